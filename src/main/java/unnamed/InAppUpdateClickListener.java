/*
 * Buttons of the in-app update prompt in MainActivity. Id 0 replaces the activity's current
 * install-state listener with a new InstallStateListener and starts the Play Core update flow with
 * the stored AppUpdateInfo. Id 1 only unregisters the listener. The activity's updateListener
 * field is the shared state: id 0 reads it to remove the old listener and writes the new one at
 * the end.
 */
package unnamed;

import android.view.View;

import com.app.campk12.coding.main.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.di.data.AppUpdateHelper;
import app.challenge.request.InstallStateListener;
import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public InAppUpdateClickListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // Replace the previous install listener and start the update flow.
                final MainActivity mainActivity = (MainActivity) this.f$0;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.f$1;
                InstallStateUpdatedListener installStateUpdatedListener = mainActivity.updateListener;
                // With no earlier listener this step is skipped. Otherwise inAppUpdateManager must
                // be initialised, the update is marked dismissed in preferences, and the old
                // listener is unregistered.
                if (installStateUpdatedListener != null) {
                    AppUpdateHelper appUpdateHelper = mainActivity.inAppUpdateManager;
                    if (appUpdateHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inAppUpdateManager");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(installStateUpdatedListener, "listener");
                    appUpdateHelper.getAppPreference().markUpdateDismissed();
                    appUpdateHelper.getAppUpdateManager().unregisterListener(installStateUpdatedListener);
                }
                final InstallStateListener installStateListener = new InstallStateListener(mainActivity);
                // Any exception in this block, including the one for an uninitialised
                // inAppUpdateManager, is caught, and its only handling is to unregister the update
                // listener.
                try {
                    AppUpdateHelper appUpdateHelper2 = mainActivity.inAppUpdateManager;
                    if (appUpdateHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inAppUpdateManager");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                    Intrinsics.checkNotNullParameter(mainActivity, "activity");
                    Intrinsics.checkNotNullParameter(installStateListener, "listener");
                    appUpdateHelper2.getAppUpdateManager().registerListener(installStateListener);
                    // Update type 0 is the flexible type in Play Core, and 91 is the request code
                    // under which the flow reports its result to the activity.
                    appUpdateHelper2.getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, 0, mainActivity, 91);
                } catch (Exception unused) {
                    mainActivity.unregisterUpdateListener();
                }
                // This assignment sits outside the try, so updateListener holds the new listener
                // even when starting the flow threw.
                mainActivity.updateListener = installStateListener;
                break;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.f$0;
                int flag = MainActivity.FLAG;
                mainActivity2.unregisterUpdateListener();
                break;
            default:
                throw null;
        }
    }
}
