/*
 * Abstract data-binding holder for a challenge screen with an app bar binding, a bottom-sheet
 * binding, a list and several text and image views. The constructor keeps eleven of the many views
 * it receives in final fields. Public variable fields sit beside abstract setters that a subclass
 * implements. Alias getters at the end return some of those same fields under other names, so both
 * names reach one view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.session.OneOnOneReadyChallengeViewModel;
import app.model.ProductConfigResponse;

/**
 * Binding entry for ChallengeDetailBinding3.
 */
public abstract class ChallengeDetailBinding3 extends ViewDataBinding {
    public static final int sNone = 0;
    @NonNull
    public final ListingBinding appBar;
    @NonNull
    public final BottomSheetReadyBinding bottomBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;
    /**
     * Plain public values that start null; whether a setter below writes them is up to the
     * subclass, and isShowBadge and isShowProgress return whatever was last stored here.
     */
    public String title;
    public Boolean showEmpty;
    public ProductConfigResponse viewState;
    public Boolean showProgress;
    public OneOnOneReadyChallengeViewModel user;
    public Drawable icon;
    public Boolean showBadge;

    /**
     * Where parameter names repeat, countText is filled from countText1 and iconImage from
     * iconImage, so the countText and iconImage1 arguments are dropped; the flows, inner layouts
     * and the remaining text views are not stored either.
     */
    public ChallengeDetailBinding3(Object bindingComponent, View root, int localFieldCount, ListingBinding appBar, BottomSheetReadyBinding bottomBar, FrameLayout container, ImageView coverImage, TextView titleText, ImageView iconImage1, Flow subAvatars, Flow corners, TextView countText, ImageView iconImage, TextView subtitleText, ConstraintLayout avatarLayout, TextView avatarText, ConstraintLayout titleLayout, TextView title, TextView subtitle, RecyclerView listView, TextView countText1, TextView corner, TextView goldText, TextView goalText, TextView quizText, TextView orText, View bartLayout, View boardLayout, TextView emptyText, ConstraintLayout messageLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.container = container;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.countText = countText1;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    /**
     * Each setter takes a nullable value; how it is stored and bound is decided by the concrete
     * subclass.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setShowEmpty(@Nullable Boolean showEmpty);
    public abstract void setViewState(@Nullable ProductConfigResponse viewState);
    public abstract void setShowProgress(@Nullable Boolean showProgress);
    public abstract void setUser(@Nullable app.di.session.OneOnOneReadyChallengeViewModel user);
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);
    public abstract void setShowBadge(@Nullable Boolean showBadge);

    // Names the duel lobby (OneOnOneReadyChallengeFragment and its helpers) reads these members by.
    public ListingBinding getBottomSheetFriendList() { return appBar; }
    public RecyclerView getRecentGameRecyclerView() { return listView; }
    /**
     * Returns the view that came in as countText1, not the countText constructor argument.
     */
    public TextView getRecentGameSubText() { return countText; }
    /**
     * Hands back the titleText view itself, so text set through getCoin lands in the same view as
     * titleText.
     */
    public TextView getCoin() { return titleText; }
    /**
     * Both return the boxed field as is, so a caller must check for null before unboxing.
     */
    public Boolean isShowBadge() { return showBadge; }
    public Boolean isShowProgress() { return showProgress; }
}
