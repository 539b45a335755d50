/*
 * Handles one profile update result. On failure or success it hides the loader, shows an alert and
 * stops observing; success also closes the dialog and tells the listener the bio was saved. Other
 * result kinds are ignored, and the observer stays attached for them.
 */
package app.friend.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.util.hideView
import app.support.showAlertDialog

class UpdateResultObserver<T>(
        private val owner: ProfileEditFragment,
        private val resultData: LiveData<T>
) : Observer<T> {
    override fun onChanged(result: T) {
        val data = result as ApiResult<*>
        if (data is ApiResult.Failure) {
            owner.binding!!.loader.root.hideView()
            owner.context?.let {
                showAlertDialog(it, data.message, "OK")
            }
            resultData.removeObserver(this)
        } else if (data is ApiResult.Success) {
            owner.binding!!.loader.root.hideView()
            owner.dismiss()
            owner.context?.let {
                showAlertDialog(it, "Updated successfully.", "OK")
            }
            resultData.removeObserver(this)
            owner.listener.onBioSaved("")
        }
    }
}
