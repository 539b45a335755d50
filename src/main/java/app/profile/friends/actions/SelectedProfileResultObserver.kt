/*
 * Handles a cancel-request response: it hides the loader, resets the user action buttons on status
 * 200 and shows any error message. The two checks run independently, so one response can trigger
 * both.
 */
package app.profile.friends.actions

import androidx.lifecycle.Observer
import app.contacts.model.ApiResponse
import app.contacts.model.CancelRequest
import com.app.campk12.coding.profile.ui.fragment.SelectedProfileFragment

class SelectedProfileResultObserver(private val holder: SelectedProfileFragment.Holder): Observer<Any> {
    override fun onChanged(value: Any) {
        val result = value as ApiResponse
        holder.fragment.hideLoader()
        if ((result.response as CancelRequest?)?.statusCode == 200) {
            holder.fragment.userActionHandleVisibility(send = 0)
        }

        result.error?.let {
            holder.fragment.error(it.message)
        }
    }
}
