/*
 * Handles taps on the two buttons of a cancel-request confirmation dialog in AddFriendsFragment,
 * and kind picks which button this instance serves. Both branches first log a CampAddFriendsEvent
 * through the fragment's analytics manager and end by dismissing the dialog. Only the confirming
 * branch (kind 0) runs the onCancel callback between those two steps. Fields are typed Object and
 * cast at click time, so a wrong argument type shows up as a ClassCastException on the first tap,
 * not at construction.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.CampAddFriendsEvent;
import kotlin.jvm.functions.Function0;

public final class AddFriendsCancelClickListener implements View.OnClickListener {
    public final Object dialog;
    public final Object onCancel;
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AddFriendsFragment) this.fragment).getAnalyticsManager().trackEvent(new AnalyticsEvent(CampAddFriendsEvent.CAMP_ADD_FRIENDS_REQUEST_CANCEL_POPUP_CTA_YES.getValue(), null));
                ((Function0) this.onCancel).invoke();
                ((Dialog) this.dialog).dismiss();
                break;
            case 1:
                ((AddFriendsFragment) this.fragment).getAnalyticsManager().trackEvent(new AnalyticsEvent(CampAddFriendsEvent.CAMP_ADD_FRIENDS_REQUEST_CANCEL_POPUP_CTA_NO.getValue(), null));
                ((Dialog) this.dialog).dismiss();
                break;
            default:
                throw null;
        }
    }

    /**
     * Arguments arrive as kind, dialog, fragment, onCancel, which is not the order the fields are
     * declared in.
     */
    public AddFriendsCancelClickListener(int n, Object object, Object object2, Object object3) {
        this.kind = n;
        this.dialog = object;
        this.fragment = object2;
        this.onCancel = object3;
    }
}
