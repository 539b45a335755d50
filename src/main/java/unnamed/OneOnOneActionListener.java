/*
 * Handles two taps on the one-on-one ready challenge screen. One shares an invite built from the
 * fragment's context. The other tracks a see-all tap and opens a bottom sheet of friends, after
 * first writing the current user's name to a static search query on
 * InEvsaVoProfileUserPagingSource.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.di.session.DuelFriendSeeAllSheet;
import app.profile.paging.InEvsaVoProfileUserPagingSource;
import app.analytics.events.AnalyticsEvent;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.DuelInitEvent;

import com.app.campk12.coding.R;
import com.app.campk12.coding.common.user.Profile;
import com.app.campk12.coding.home.ui.one_on_one.OneOnOneReadyChallengeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OneOnOneActionListener implements View.OnClickListener {
    // Selects the action: 0 share, 1 show all friends.
    public final int mode;
    /**
     * Must be a OneOnOneReadyChallengeFragment; it supplies the context, strings, analytics,
     * preferences and child fragment manager.
     */
    public final Object fragment;

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                Context requireContext = ((OneOnOneReadyChallengeFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // requireContext() throws IllegalStateException if the fragment is detached when
                // the tap arrives.
                Uri imageUri = app.util.ViewExtensionsKt.createInviteUri(requireContext);
                // When createInviteUri returns null, the tap ends without sharing or any other effect.
                if (imageUri != null) {

                    Context requireContext2 = ((OneOnOneReadyChallengeFragment) this.fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // The share text comes from the share_message_my_camp string resource and is
                    // passed with the invite Uri to shareContent.
                    String shareMessage = ((OneOnOneReadyChallengeFragment) this.fragment).getString(R.string.share_message_my_camp);
                    Intrinsics.checkNotNullExpressionValue(shareMessage, "getString(R.string.share_message_my_camp)");
                    app.util.ViewExtensionsKt.shareContent(requireContext2, "", imageUri, shareMessage);
                    return;

                }
                return;
            }
            case 1: {

                // The see-all tap is tracked before the sheet opens, with a null bundle, so the
                // event carries no parameters.
                AnalyticsTracker analyticsManager = ((OneOnOneReadyChallengeFragment) this.fragment).getAnalyticsManager();
                String event = DuelInitEvent.DUEL_INIT_MY_FRIENDS_SEE_ALL_TAP.getValue();
                Intrinsics.checkNotNullParameter(event, "event");
                analyticsManager.trackEvent(new AnalyticsEvent(event, null));

                // Falls back to an empty string when there is no stored profile or its user name
                // is null; for example, a null profile leaves searchQuery as "".
                String userName = "";
                Profile profile = ((OneOnOneReadyChallengeFragment) this.fragment).getAppPreference().getProfile();
                if (profile != null) {
                    String name = profile.getUserName();
                    if (name != null) {
                        userName = name;
                    }
                }

                Intrinsics.checkNotNullParameter(userName, "<set-?>");
                // searchQuery is static, so the value is shared by every
                // InEvsaVoProfileUserPagingSource and stays until it is overwritten. It is set
                // before the sheet is shown.
                InEvsaVoProfileUserPagingSource.searchQuery = userName;

                // Shown on the child fragment manager under the tag DuelFriendSeeAllBottomSheet;
                // each tap creates a new sheet instance.
                new DuelFriendSeeAllSheet().show(((OneOnOneReadyChallengeFragment) this.fragment).getChildFragmentManager(), "DuelFriendSeeAllBottomSheet");

                return;
            }
            default:
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }

    public OneOnOneActionListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
