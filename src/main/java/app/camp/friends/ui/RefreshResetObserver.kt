/*
 * When the hasContacts flag arrives true, loads the contacts and resets the flag to false, so each
 * true value triggers one load.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class RefreshResetObserver<T>(private val fragment: EvsaVoFragment): Observer<T> {
    override fun onChanged(response: T) {
        val hasContacts = response as Boolean
        if (hasContacts) {
            fragment.loadContacts()
            fragment.viewModel.hasContacts.value = false
        }
    }
}
