/*
 * Handles two AddFriendsFragment buttons: kind 0 syncs contacts and kind 1 shares an image. Each
 * branch logs its CampAddFriendsEvent first, so the tap is recorded even when the branch stops
 * early. Contact sync builds the list only when READ_CONTACTS is already held. Otherwise it asks
 * for the permission and leaves list setup to whatever handles the permission result.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.CampAddFriendsEvent;
import app.contacts.repository.AddFriendsRepository;
import app.contacts.repository.DeleteContactInfoCoroutineKt;
import app.support.BindingAdapters;

public final class AddFriendsClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AddFriendsFragment) this.fragment).getAnalyticsManager().trackEvent(new AnalyticsEvent(CampAddFriendsEvent.CAMP_ADD_FRIENDS_SYNC_CONTACTS_TAP.getValue(), null));
                AddFriendsFragment fragment = (AddFriendsFragment) this.fragment;
                int i = AddFriendsFragment.DEFAULT_INDEX;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held,
                // so any other value means it is missing and the branch requests it instead of
                // calling setupList.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") != 0) {
                    AddFriendsRepository addFriendsRepository = ((AddFriendsFragment) this.fragment).getFriendsViewModel().getAddFriendsRepository();
                    // Launches deleteContactInfoCoroutine on the IO dispatcher in a new standalone
                    // scope. The launch is not awaited, so the permission request below goes ahead
                    // at once, and the job is not tied to the fragment's lifecycle.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DeleteContactInfoCoroutineKt.deleteContactInfoCoroutine(addFriendsRepository, continuation));
                    ((AddFriendsFragment) this.fragment).requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1);
                    break;
                }
                ((AddFriendsFragment) this.fragment).setupList();
                break;
            case 1:
                ((AddFriendsFragment) this.fragment).getAnalyticsManager().trackEvent(new AnalyticsEvent(CampAddFriendsEvent.CAMP_ADD_FRIENDS_SHARE_LINK_CTA.getValue(), null));
                Context context = ((AddFriendsFragment) this.fragment).requireContext();
                Uri shareImageUri = BindingAdapters.getShareImageUri(context);
                // A null URI ends the branch silently: nothing is shared and no error is shown,
                // although the tap was already logged.
                if (shareImageUri == null) break;
                Context context2 = ((AddFriendsFragment) this.fragment).requireContext();
                String string = ((AddFriendsFragment) this.fragment).getString(2131886637);
                BindingAdapters.shareFile(context2, "", shareImageUri, string);
                break;
            default:
                throw null;
        }
    }

    public AddFriendsClickListener(int n, Object object) {
        this.kind = n;
        this.fragment = object;
    }
}
