/*
 * Base for the search result list binding. It sits under ChallengeDetailBinding4 so that layouts
 * including it through that type can still drive it. Its constructor hands all fourteen views to
 * the parent and also keeps its own final references to the same instances. Three nullable
 * variables (score, rank, results) are written through abstract setters the subclass implements.
 * setChallenge is redirected to setResults, so a SearchUser given as the challenge becomes the
 * result set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the search result lists: primary and secondary user lists with their titles, and the score.
 * It is the ChallengeDetailBinding4 that including layouts cast layout_search_user_list to.
 */
public abstract class CampListBindingBase extends ChallengeDetailBinding4 {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    /**
     * Typed as the app's EmptyRecyclerView rather than the plain RecyclerView used by the two
     * lists below, so callers can use that class's own methods on this view.
     */
    @NonNull
    public final com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView emptyListView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView primaryListView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryListView;
    @NonNull
    public final android.widget.TextView scoreView;
    @NonNull
    public final android.widget.TextView emptyTitleView;
    @NonNull
    public final android.widget.TextView secondaryTitleView;
    @NonNull
    public final android.widget.TextView emptyMessageView;
    @NonNull
    public final android.widget.TextView primaryMoreView;
    @NonNull
    public final android.widget.TextView secondaryMoreView;
    @NonNull
    public final android.widget.TextView primaryTitleView;
    @NonNull
    public final android.widget.TextView scoreBadgeView;
    /**
     * A nullable Integer, so null (never set) is distinct from a score of 0.
     */
    @Nullable
    public Integer mScore;
    @Nullable
    public Integer mRank;
    @Nullable
    public app.contacts.model.SearchUser mResults;

    /**
     * Passes the views to ChallengeDetailBinding4 in the order it receives them, then stores them
     * again here. If the parent's parameter order changes, this call must change with it, or views
     * end up in the wrong parent fields.
     */
    public CampListBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton actionButton
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
            , com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView emptyListView
            , androidx.recyclerview.widget.RecyclerView primaryListView
            , androidx.recyclerview.widget.RecyclerView secondaryListView
            , android.widget.TextView scoreView
            , android.widget.TextView emptyTitleView
            , android.widget.TextView secondaryTitleView
            , android.widget.TextView emptyMessageView
            , android.widget.TextView primaryMoreView
            , android.widget.TextView secondaryMoreView
            , android.widget.TextView primaryTitleView
            , android.widget.TextView scoreBadgeView
    ) {
        super(bindingComponent, root, localFieldCount, actionButton, rootLayout, emptyLayout, emptyListView, primaryListView, secondaryListView, scoreView, emptyTitleView, secondaryTitleView, emptyMessageView, primaryMoreView, secondaryMoreView, primaryTitleView, scoreBadgeView);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.emptyListView = emptyListView;
        this.primaryListView = primaryListView;
        this.secondaryListView = secondaryListView;
        this.scoreView = scoreView;
        this.emptyTitleView = emptyTitleView;
        this.secondaryTitleView = secondaryTitleView;
        this.emptyMessageView = emptyMessageView;
        this.primaryMoreView = primaryMoreView;
        this.secondaryMoreView = secondaryMoreView;
        this.primaryTitleView = primaryTitleView;
        this.scoreBadgeView = scoreBadgeView;
    }

    public abstract void setScore(@Nullable Integer score);

    public abstract void setRank(@Nullable Integer rank);

    public abstract void setResults(@Nullable app.contacts.model.SearchUser results);

    /** The challenge of the included search list is its results. */
    @Override
    public void setChallenge(@Nullable app.contacts.model.SearchUser challenge) {
        // A caller that only knows ChallengeDetailBinding4 and calls setChallenge(user) gets the
        // same update as setResults(user); a null argument is passed through unchanged.
        setResults(challenge);
    }
}
