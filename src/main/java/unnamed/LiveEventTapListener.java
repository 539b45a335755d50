/*
 * Handles a tap on one of a home screen live event's two action buttons. The mode picks the list
 * entry, and the HomeFragment's view model fills placeholders in that entry's link. The result
 * goes to UrlOpener.fillPlaceholders along with the fragment's context and app preference. An
 * hs_live_event_tap event is then tracked, carrying the button type.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.data.model.Action;
import app.analytics.events.AnalyticsEvent;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.CtaAction;
import app.analytics.events.UrlOpener;

import com.app.campk12.coding.home.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LiveEventTapListener implements View.OnClickListener {
    // Selects which live event button (first or second) this listener handles.
    public final int mode;
    /**
     * A List of Action: mode 0 reads index 0 and mode 1 reads index 1, so the second button needs
     * at least two entries or get throws IndexOutOfBoundsException.
     */
    public final Object items;
    public final Object holder;
    public final Object fragment;
    public final Object owner;

    @Override
    public final void onClick(View it) {

        switch (this.mode) {

            case 0: {

                // The link is processed in two steps: first the view model fills its placeholders,
                // then UrlOpener receives the result together with the app preference.
                String actionButton = ((HomeFragment) fragment).getViewModel().fillLinkPlaceholders(((Action) ((List) items).get(0)).getActionLink());


                // requireContext() throws IllegalStateException if the fragment is not attached
                // when the tap arrives.
                Context requireContext = ((HomeFragment) fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                UrlOpener.fillPlaceholders(requireContext, actionButton, ((HomeFragment) fragment).getAppPreference());

                //analytics
                AnalyticsTracker analyticsManager = ((HomeFragment) fragment).getAnalyticsManager();
                CtaAction liveEventAction = CtaAction.ACTION_1;
                Bundle bundle = new Bundle();
                bundle.putString("button_type", liveEventAction.getValue());
                // Tracked only after the UrlOpener call returns, so an exception there skips the
                // event.
                analyticsManager.trackEvent(new AnalyticsEvent("hs_live_event_tap", bundle));
                return;
            }
            case 1: {
                String actionButton = ((HomeFragment) fragment).getViewModel().fillLinkPlaceholders(((Action) ((List) items).get(1)).getActionLink());


                Context requireContext = ((HomeFragment) fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                UrlOpener.fillPlaceholders(requireContext, actionButton, ((HomeFragment) fragment).getAppPreference());

                //analytics
                AnalyticsTracker analyticsManager = ((HomeFragment) fragment).getAnalyticsManager();
                // The second button reports CtaAction.ACTION_2's value as button_type, which lets
                // the tracked events tell the two buttons apart.
                CtaAction liveEventAction = CtaAction.ACTION_2;
                Bundle bundle = new Bundle();
                bundle.putString("button_type", liveEventAction.getValue());
                analyticsManager.trackEvent(new AnalyticsEvent("hs_live_event_tap", bundle));
                return;
            }
            default:
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }

    public LiveEventTapListener(int mode, Object items, Object holder, Object fragment, Object owner) {
        this.mode = mode;
        this.items = items;
        this.holder = holder;
        this.fragment = fragment;
        this.owner = owner;
    }
}
