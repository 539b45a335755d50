/*
 * Abstract data-binding base for the feed_challenge_pager_item_layout page. It keeps typed
 * references to the coins text, opponent name and picture, user type and the two score texts. It
 * also declares two variables, a challenge and a user, that subclasses set through the abstract
 * setters. The getters read the mChallenge and mUser fields, so they return whatever the subclass
 * setters stored there. inflate obtains the concrete class through inflateInternal.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.feed.domain.ChallengesFeed;
import com.app.campk12.coding.feed.domain.FeedUser;

/**
 * One page of the feed's duel pager (feed_challenge_pager_item_layout): the user, the opponent,
 * the coins and the two scores. ChallengeFeedBinding is its one implementation.
 */
public abstract class FeedItemBinding9 extends ViewDataBinding {
    @NonNull
    public final TextView coins;
    @NonNull
    public final TextView opponentName;
    @NonNull
    public final ImageView opponentProfilePic;
    @NonNull
    public final TextView looserParticipateScore;
    @NonNull
    public final TextView userType;
    @NonNull
    public final TextView winnerParticipateScore;
    @Nullable
    public ChallengesFeed mChallenge;
    @Nullable
    public FeedUser mUser;

    /**
     * Only six of the eight view arguments are stored as fields; localFieldCount goes to
     * ViewDataBinding.
     */
    public FeedItemBinding9(Object bindingComponent, View root, int localFieldCount, TextView coins, TextView opponentName,
            ImageView opponentProfilePic, TextView looserParticipateScore, ImageView resultIcon, TextView userType,
            FrameLayout container, TextView winnerParticipateScore) {
        super(bindingComponent, root, localFieldCount);
        this.coins = coins;
        this.opponentName = opponentName;
        this.opponentProfilePic = opponentProfilePic;
        this.looserParticipateScore = looserParticipateScore;
        this.userType = userType;
        this.winnerParticipateScore = winnerParticipateScore;
    }

    public abstract void setChallenge(@Nullable ChallengesFeed challenge);

    /**
     * Returns null until a subclass's setChallenge has stored a value in mChallenge.
     */
    @Nullable
    public ChallengesFeed getChallenge() {
        return mChallenge;
    }

    public abstract void setUser(@Nullable FeedUser user);

    @Nullable
    public FeedUser getUser() {
        return mUser;
    }

    @NonNull
    public static FeedItemBinding9 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default data-binding component and returns the mapper's concrete
        // binding, cast to this base type.
        return ViewDataBinding.<FeedItemBinding9>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_challenge_pager_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
