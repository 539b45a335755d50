/*
 * Abstract binding for a listing screen with a RecyclerView, a create button, link and footer
 * texts, and an empty-state layout. It stores seven of the views passed and holds a
 * OneOnOneReadyChallengeViewModel variable. The getters at the end expose the same fields under
 * other names; getRvDuelFriend and getRvFriendList both return the one RecyclerView.
 * setListingState forwards to the abstract setChallenges.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class ListingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView create;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView linkView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.TextView seeAllView;
    // variables
    @Nullable
    public app.di.session.OneOnOneReadyChallengeViewModel mListingModel;

    /**
     * Nine of the sixteen views passed get no field: the title, the flow, the icon, the footer
     * layout, the link name, the description and the three dividers.
     */
    public ListingBinding(@Nullable Object qBindingComponent,
                             @NonNull View qRoot
        , int localFieldCount
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qRootLayout
        , @Nullable android.widget.TextView qTitleView
        , @Nullable android.widget.TextView qCreate
        , @Nullable androidx.constraintlayout.helper.widget.Flow qControlFlow
        , @Nullable android.widget.ImageView qIconView
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qContentLayout
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qFooterLayout
        , @Nullable android.widget.TextView qLinkView
        , @Nullable androidx.recyclerview.widget.RecyclerView qRecyclerView
        , @Nullable android.widget.TextView qEmptyTitle
        , @Nullable android.widget.TextView qLinkNameView
        , @Nullable android.widget.TextView qDescriptionView
        , @Nullable android.widget.TextView qFooterView
        , @Nullable android.view.View qControlDivider
        , @Nullable android.view.View qControldivider
        , @Nullable android.view.View qControldivider2
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.rootLayout = qRootLayout;
        this.create = qCreate;
        this.contentLayout = qContentLayout;
        this.linkView = qLinkView;
        this.recyclerView = qRecyclerView;
        this.footerView = qFooterView;
        // seeAllView is filled from qEmptyTitle, so getTvProfileFriendSeeAll returns the view
        // passed in that slot.
        this.seeAllView = qEmptyTitle;
    }
    /**
     * No field in this class holds the Challenges value; where setChallenges keeps it is up to the
     * subclass.
     */
    public abstract void setListingModel(@Nullable app.di.session.OneOnOneReadyChallengeViewModel ListingModel);
    public abstract void setChallenges(@Nullable app.model.Challenges Challenges);
    // Names the duel lobby's friend strip reads these views by.
    public androidx.recyclerview.widget.RecyclerView getRvDuelFriend() { return recyclerView; }
    public androidx.recyclerview.widget.RecyclerView getRvFriendList() { return recyclerView; }
    public android.widget.TextView getPlayWithBtn() { return create; }
    /**
     * getChallengeWithCode returns footerView and getLayoutEmptyMyFriendListParent returns
     * contentLayout. Code using either name and code using the field therefore act on the same
     * view.
     */
    public android.widget.TextView getChallengeWithCode() { return footerView; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayoutEmptyMyFriendListParent() { return contentLayout; }
    public android.widget.TextView getTvProfileFriendSeeAll() { return seeAllView; }
    public void setListingState(@Nullable app.model.Challenges challenges) { setChallenges(challenges); }
}
