/*
 * Responds to a click according to whether READ_CONTACTS is currently granted. Without the
 * permission it shows a dialog; with it, it loads the contacts.
 */
package app.camp.friends.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class EvsaVoContactsClickListener(private val fragment: EvsaVoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog is attached to the fragment's child manager under a fixed tag, and
            // contacts are not loaded on this path.
            ContactsPermissionDialog().show(fragment.childFragmentManager, "SyncContactsBottomSheet")
        } else {
            fragment.loadContacts()
        }
    }
}
