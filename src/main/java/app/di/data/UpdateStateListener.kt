package app.di.data

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo as a
import com.google.android.play.core.appupdate.AppUpdateOptions as c

class UpdateStateListener<ResultT>(
    private val callback: (a, Int?) -> Unit
) : OnSuccessListener<a> {

    override fun onSuccess(result: a) {
        // Any result that is not an a makes this cast throw ClassCastException.
        val info = result as a
        // Pass the info and its status on for the two states the callback handles
        if ((info.updateAvailability() == 2
                    && info.isUpdateTypeAllowed(c.defaultOptions(0))) ||
            info.installStatus() == 11) {

            callback.invoke(info, info.installStatus())

        }
    }
}
