package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.HomeViewModel;
import app.storage.AppPreferences;

/**
 * Abstract base for the profile layout binding. View fields are final and fixed here; setUser and
 * setViewModel are left to a subclass.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final PagerBindingBase topBar;
    public final AppCompatImageView iconCenter;
    public final TextView joinedView;
    public final TextView labelRight;
    public final TextView countryView;
    public final View bottomDivider;
    public final TextView nameView;
    public final ClickableViews cardTop;
    public final ConstraintLayout headerLayout;
    public final TextView phoneView;
    public final TextView subtitleView;
    public final ConstraintLayout footerLayout;
    public final TextView postsView;
    public final TextView statusView;
    public final View topDivider;
    public final ClickableViews cardBottom;
    public final TextView cityView;
    public final TextView labelCenter;
    public final TextView labelLeft;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public AppPreferences mUser;
    public final TextView addressView;
    public final ConstraintLayout rootLayout;
    public final TextView followingView;
    public final TextView titleView;
    public final TextView badgeView;
    public final AppCompatImageView avatarView;
    public final TextView websiteView;
    public final TextView regionView;
    public final AppCompatImageView iconRight;
    public HomeViewModel mViewModel;
    public final TextView followersView;
    public final AppCompatImageView iconLeft;
    public final LinearLayout container;
    public final AppCompatImageView editIcon;
    public final TextView emailView;
    public final TextView bioView;
    public final ScoreCardBinding panel;

    /**
     * Views are taken by position. Many arguments share a type, so swapping two TextViews or two
     * AppCompatImageViews still compiles but puts the wrong view in a field.
     */
    public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, View view,
            PagerBindingBase topBar, TextView textView, TextView textView2, View view2, View view3, View view4,
            LinearLayout linearLayout, Guideline guideline, AppCompatImageView appCompatImageView,
            TextView textView3, AppCompatImageView appCompatImageView2, TextView textView4, View view5,
            TextView textView5, AppCompatImageView appCompatImageView3, ScoreCardBinding panel,
            ConstraintLayout rootLayout, TextView badgeView, ClickableViews cardTop, ClickableViews cardBottom,
            TextView nameView, TextView emailView, Guideline guideline2, AppCompatImageView avatarView,
            TextView phoneView, TextView addressView, TextView cityView, TextView regionView,
            TextView countryView, TextView websiteView, TextView bioView, AppCompatImageView editIcon,
            TextView joinedView, TextView followersView, TextView followingView, TextView postsView,
            ConstraintLayout headerLayout, ConstraintLayout footerLayout, TextView statusView) {

        super(_bindingComponent, _root, _localFieldCount);

        // The unnamed arguments map in order. textView and textView2 become title and subtitle.
        // view2 and view4 become the top and bottom dividers. appCompatImageView, textView3,
        // appCompatImageView2, textView4, textView5 and appCompatImageView3 become the left,
        // center and right icon and label fields.
        this.topBar = topBar;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.topDivider = view2;
        this.bottomDivider = view4;
        this.container = linearLayout;
        this.iconLeft = appCompatImageView;
        this.labelLeft = textView3;
        this.iconCenter = appCompatImageView2;
        this.labelCenter = textView4;
        this.labelRight = textView5;
        this.iconRight = appCompatImageView3;
        this.panel = panel;
        this.rootLayout = rootLayout;
        this.badgeView = badgeView;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.nameView = nameView;
        this.emailView = emailView;
        this.avatarView = avatarView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.cityView = cityView;
        this.regionView = regionView;
        this.countryView = countryView;
        this.websiteView = websiteView;
        this.bioView = bioView;
        this.editIcon = editIcon;
        this.joinedView = joinedView;
        this.followersView = followersView;
        this.followingView = followingView;
        this.postsView = postsView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.statusView = statusView;
    }

    /**
     * Abstract; the concrete subclass decides how the user is applied to the views.
     */
    public abstract void setUser(AppPreferences user);

    public abstract void setViewModel(HomeViewModel viewModel);

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.home_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.home_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding bind(@NonNull android.view.View view) {
        return (ActivityProfileBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.home_fragment);
    }
}
