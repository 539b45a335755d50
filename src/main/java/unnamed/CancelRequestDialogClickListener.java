/*
 * Handles the yes and no buttons of a request-cancel dialog shown by InEvsaVoSeeAllFragment, with
 * one instance per button chosen by kind. Each tap logs an OtherProfileEvent first, so the choice
 * is recorded even if the callback later throws. Kind 0 then runs onCancel before dismissing the
 * dialog, while kind 1 only dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.OtherProfileEvent;
import kotlin.jvm.functions.Function0;

public final class CancelRequestDialogClickListener implements View.OnClickListener {
    public final Object dialog;
    public final Object onCancel;
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((InEvsaVoSeeAllFragment) this.fragment).getAnalyticsManager().trackEvent(new AnalyticsEvent(OtherProfileEvent.PROFILE_3P_CAMP_LIST_REQUEST_CANCEL_POPUP_CTA_YES.getValue(), null));
                ((Function0) this.onCancel).invoke();
                ((Dialog) this.dialog).dismiss();
                break;
            case 1:
                ((InEvsaVoSeeAllFragment) this.fragment).getAnalyticsManager().trackEvent(new AnalyticsEvent(OtherProfileEvent.PROFILE_3P_CAMP_LIST_REQUEST_CANCEL_POPUP_CTA_NO.getValue(), null));
                ((Dialog) this.dialog).dismiss();
                break;
            default:
                throw null;
        }
    }

    /**
     * Parameters are kind, dialog, fragment, onCancel; swapping the Object arguments still
     * compiles but fails with a ClassCastException on tap.
     */
    public CancelRequestDialogClickListener(int n, Object object, Object object2, Object object3) {
        this.kind = n;
        this.dialog = object;
        this.fragment = object2;
        this.onCancel = object3;
    }
}
