/*
 * Abstract binding base for a profile card. It stores two images and four text views and declares
 * setStats and setProfile, which a subclass implements to bind FriendDetails and a Profile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.common.user.Profile;

import app.profile.api.FriendDetails;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    public FriendDetails stats;

    public Profile profile;

    public final ImageView avatarView;
    public final ImageView badgeView;

    public final TextView nameView;
    public final TextView levelView;
    public final TextView scoreView;
    public final TextView tvDuelWaitingCountDown;

    /**
     * Fields come from parameters with different names. button and secondaryButton fill the two
     * image fields. The badgeView parameter fills nameView, detailLabel fills levelView,
     * detailView fills scoreView and the nameView parameter fills tvDuelWaitingCountDown. The two
     * Flow helpers and avatarView, levelView, scoreView, endView, top and center are not kept.
     */
    public ProfileCardBinding2(
            Object bindingComponent,
            View view,
            int id,
            Flow achievements,
            Flow achievementsAlt,
            ImageView button,
            ImageView secondaryButton,
            ImageView avatarView,
            TextView nameView,
            TextView levelView,
            TextView scoreView,
            TextView badgeView,
            TextView detailLabel,
            TextView detailView,
            TextView endView,
            View top,
            View center
    ) {

        super(bindingComponent, view, id);

        this.avatarView = button;
        this.badgeView = secondaryButton;

        this.nameView = badgeView;
        this.levelView = detailLabel;
        this.scoreView = detailView;
        this.tvDuelWaitingCountDown = nameView;

    }

    public abstract void setStats(FriendDetails stats);

    public static final int EMPTY_FLAGS = 0;

    public abstract void setProfile(Profile profile);

}
