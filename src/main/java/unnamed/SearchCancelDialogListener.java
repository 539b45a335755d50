/*
 * Yes and no buttons of the dialog that asks whether to cancel a search request. Both log an
 * analytics event chosen by the ordinal of the view model's selected tab. Yes then runs the stored
 * action before dismissing; no only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.CampAddFriendsEvent;
import app.analytics.events.CampEvsaVoEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the cancel-search dialog; f$0 is the Dialog, f$1 the EvsaVoFragment and f$2
 * the action run on "yes".
 */
public final class SearchCancelDialogListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public SearchCancelDialogListener(int i, Object obj, Object obj2, Object obj3) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: "yes" runs the cancel action, 1: "no" only closes the dialog; the event depends on the tab
        switch (this.$r8$classId) {
            case 0:
                EvsaVoFragment evsaVoFragment = (EvsaVoFragment) this.f$1;
                int flag = EvsaVoFragment.FLAG;
                // The tab ordinal picks the event: 0 logs the my-camp yes event, 1 logs nothing,
                // and any other ordinal logs the add-friends yes event. With ordinal 2, for
                // instance, the add-friends event is sent.
                int ordinal = evsaVoFragment.getViewModel().getSelectedTab().ordinal();
                if (ordinal == 0) {
                    AnalyticsTracker analyticsManager = ((EvsaVoFragment) this.f$1).getAnalyticsManager();
                    String value = CampEvsaVoEvent.CAMP_MY_CAMP_SEARCH_REQUEST_CANCEL_POPUP_CTA_YES.getValue();
                    // checkNotNullParameter throws NullPointerException if the enum yields a null
                    // string, before any event is tracked.
                    Intrinsics.checkNotNullParameter(value, "event");
                    analyticsManager.trackEvent(new AnalyticsEvent(value, null));
                } else if (ordinal != 1) {
                    AnalyticsTracker analyticsManager2 = ((EvsaVoFragment) this.f$1).getAnalyticsManager();
                    String value2 = CampAddFriendsEvent.CAMP_ADD_FRIENDS_SEARCH_REQUEST_CANCEL_POPUP_CTA_YES.getValue();
                    Intrinsics.checkNotNullParameter(value2, "event");
                    analyticsManager2.trackEvent(new AnalyticsEvent(value2, null));
                }
                ((Function0) this.f$2).invoke();
                ((Dialog) this.f$0).dismiss();
                break;
            case 1:
                EvsaVoFragment evsaVoFragment2 = (EvsaVoFragment) this.f$1;
                int flag2 = EvsaVoFragment.FLAG;
                // The tab mapping is the same as for yes, with the no events, and ordinal 1 again
                // logs nothing.
                int ordinal2 = evsaVoFragment2.getViewModel().getSelectedTab().ordinal();
                if (ordinal2 == 0) {
                    AnalyticsTracker analyticsManager3 = ((EvsaVoFragment) this.f$1).getAnalyticsManager();
                    String value3 = CampEvsaVoEvent.CAMP_MY_CAMP_SEARCH_REQUEST_CANCEL_POPUP_CTA_NO.getValue();
                    Intrinsics.checkNotNullParameter(value3, "event");
                    analyticsManager3.trackEvent(new AnalyticsEvent(value3, null));
                } else if (ordinal2 != 1) {
                    AnalyticsTracker analyticsManager4 = ((EvsaVoFragment) this.f$1).getAnalyticsManager();
                    String value4 = CampAddFriendsEvent.CAMP_ADD_FRIENDS_SEARCH_REQUEST_CANCEL_POPUP_CTA_NO.getValue();
                    Intrinsics.checkNotNullParameter(value4, "event");
                    analyticsManager4.trackEvent(new AnalyticsEvent(value4, null));
                }
                ((Dialog) this.f$0).dismiss();
                break;
            default:
                throw null;
        }
    }
}
