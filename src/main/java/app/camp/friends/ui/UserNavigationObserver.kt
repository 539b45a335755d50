/*
 * Navigates when a (userId, userName) pair is emitted. The signed-in user's own id goes to the
 * profile destination and any other id to the friend destination. Both carry a bundle with the two
 * values and the FRIEND source.
 */
package app.camp.friends.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.HomeSectionEvent
import app.util.hideKeyboard
import com.app.campk12.coding.R
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class UserNavigationObserver<T>(private val fragment: EvsaVoFragment): Observer<T> {
    override fun onChanged(response: T) {
        val user = response as Pair<String, String>?
        if (user != null) {
            val (userId, userName) = user
            fragment.hideKeyboard()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("userName", userName)
            bundle.putString("source", HomeSectionEvent.FRIEND.name)
            val savedProfile = fragment.appPreference.profile
            // A null saved profile makes this false, so the friend destination is used.
            if (userId == savedProfile?.userId)
                fragment.findNavController().navigate(R.id.navigation_profile, bundle)
            else fragment.findNavController().navigate(R.id.navigation_friend, bundle)
            // Clearing the selection stops the same pair from navigating again when the observer
            // fires later.
            fragment.viewModel.selectedUser.value = null
        }
    }
}
