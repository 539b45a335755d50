/*
 * Observes the result of a removal request. On a 200 status it hides the row's loading overlay,
 * clears the DbUser's added and request-sent flags, and rebinds the row from the adapter item at
 * that position. An error only hides the overlay.
 */
package app.camp.friends.ui

import android.view.View
import androidx.lifecycle.Observer
import app.contacts.model.ApiResponse
import app.contacts.model.CancelRequest
import app.contacts.model.DbUser
import app.invite.adapter.SeeAllUserAdapter
import app.extensions.hideLoading
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class FriendRemovedObserver<T>(
    private val view: View?,
    private val holder: SeeAllUserAdapter.SeeAllUserHolder?,
    fragment: EvsaVoFragment,
    private val position: Int,
    userId: String,
    private val user: DbUser
) :
    Observer<T> {
    override fun onChanged(response: T) {
        val resource = response as ApiResponse
        val result = resource.response as CancelRequest?
        if (result != null && result.statusCode == 200) {
            view?.hideLoading()
            user.loading = false
            user.addToCamp = false
            user.requestSent = false

            holder?.let {
                // A negative position skips the rebind, and the DbUser flags are reset either way.
                // The rebind uses the adapter's item, not the captured user.
                if (position >= 0) {
                    val usr = it.getAdapter().peek(position)
                    usr?.let { user ->
                        it.binding.setSessionModel(user)
                    }
                }
            }
        }
        // This is checked apart from the status branch, and the user's flags stay unchanged on
        // this path.
        if (resource.error != null) {
            view?.hideLoading()
        }
    }
}
