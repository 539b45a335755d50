/*
 * Declares the views and variables for the home_fragment layout. It has one final field per view
 * or included card binding it keeps, plus two variables, mUser and mViewModel, that a concrete
 * subclass fills through setUserRepository and setVm. The static inflate and bind methods go
 * through the data binding library with its default component and return the generated binding for
 * that layout as this type. Callers inflate or bind first and then set the variables; the getters
 * only hand back what the fields hold at that moment.
 */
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
 * Abstract base for the profile layout binding. View fields are final and fixed here; setUserRepository and
 * setVm are left to a subclass.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final PagerBindingBase bookFreeClassCard;
    public final AppCompatImageView firstPerformerEmptyView;
    public final TextView thirdPerformerCoin;
    public final TextView firstPerformerSkill;
    public final TextView countryView;
    public final View dot3;
    public final TextView nameView;
    public final CardItemBinding oneOnOneDashboardCard;
    public final ConstraintLayout topPerformersEmptyView;
    public final TextView secondPerformerCoin;
    public final TextView coinsCount;
    public final ConstraintLayout topPerformersView;
    public final TextView topPerformerTitle;
    public final TextView statusView;
    public final View dot1;
    public final CardItemBinding quizDashboardCard;
    public final TextView secondPerformerSkill;
    public final TextView firstPerformerName;
    public final TextView firstPerformerCoin;
    /**
     * Backs getUserRepository. Nothing in this class assigns it, so it stays null until a subclass
     * setter or other code writes the public field.
     */
    public AppPreferences mUser;
    public final TextView secondPerformerName;
    public final ConstraintLayout notification;
    public final TextView thirdPerformerSkill;
    public final TextView coin;
    public final TextView notificationCount;
    public final AppCompatImageView secondPerformer;
    public final TextView websiteView;
    public final TextView skillView;
    public final AppCompatImageView leaderboard;
    /**
     * Backs getVm and follows the same rule as mUser.
     */
    public HomeViewModel mViewModel;
    public final TextView thirdPerformerName;
    public final AppCompatImageView firstPerformer;
    public final LinearLayout container;
    public final AppCompatImageView thirdPerformer;
    public final TextView emailView;
    public final TextView bioView;
    public final ScoreCardBinding liveEventViewStub;

    /**
     * Arguments arrive in layout order and are matched to fields only by position. The generic
     * names map like this: textView to coin, textView2 to coinsCount, view2 to dot1, view4 to
     * dot3, linearLayout to container, appCompatImageView to firstPerformer, textView3 to
     * firstPerformerCoin, appCompatImageView2 to firstPerformerEmptyView, textView4 to
     * firstPerformerName, textView5 to firstPerformerSkill and appCompatImageView3 to leaderboard.
     * Swapping two arguments of the same type still compiles but wires the wrong view.
     */
    public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, View view,
            PagerBindingBase bookFreeClassCard, TextView textView, TextView textView2, View view2, View view3, View view4,
            LinearLayout linearLayout, Guideline guideline, AppCompatImageView appCompatImageView,
            TextView textView3, AppCompatImageView appCompatImageView2, TextView textView4, View view5,
            TextView textView5, AppCompatImageView appCompatImageView3, ScoreCardBinding liveEventViewStub,
            ConstraintLayout notification, TextView notificationCount, CardItemBinding oneOnOneDashboardCard, CardItemBinding quizDashboardCard,
            TextView nameView, TextView emailView, Guideline guideline2, AppCompatImageView secondPerformer,
            TextView secondPerformerCoin, TextView secondPerformerName, TextView secondPerformerSkill, TextView skillView,
            TextView countryView, TextView websiteView, TextView bioView, AppCompatImageView thirdPerformer,
            TextView thirdPerformerCoin, TextView thirdPerformerName, TextView thirdPerformerSkill, TextView topPerformerTitle,
            ConstraintLayout topPerformersEmptyView, ConstraintLayout topPerformersView, TextView statusView) {

        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.bookFreeClassCard = bookFreeClassCard;
        this.coin = textView;
        this.coinsCount = textView2;
        this.dot1 = view2;
        this.dot3 = view4;
        this.container = linearLayout;
        this.firstPerformer = appCompatImageView;
        this.firstPerformerCoin = textView3;
        this.firstPerformerEmptyView = appCompatImageView2;
        this.firstPerformerName = textView4;
        this.firstPerformerSkill = textView5;
        this.leaderboard = appCompatImageView3;
        this.liveEventViewStub = liveEventViewStub;
        this.notification = notification;
        this.notificationCount = notificationCount;
        this.oneOnOneDashboardCard = oneOnOneDashboardCard;
        this.quizDashboardCard = quizDashboardCard;
        this.nameView = nameView;
        this.emailView = emailView;
        this.secondPerformer = secondPerformer;
        this.secondPerformerCoin = secondPerformerCoin;
        this.secondPerformerName = secondPerformerName;
        this.secondPerformerSkill = secondPerformerSkill;
        this.skillView = skillView;
        this.countryView = countryView;
        this.websiteView = websiteView;
        this.bioView = bioView;
        this.thirdPerformer = thirdPerformer;
        this.thirdPerformerCoin = thirdPerformerCoin;
        this.thirdPerformerName = thirdPerformerName;
        this.thirdPerformerSkill = thirdPerformerSkill;
        this.topPerformerTitle = topPerformerTitle;
        this.topPerformersEmptyView = topPerformersEmptyView;
        this.topPerformersView = topPerformersView;
        this.statusView = statusView;
    }

    /**
     * Left to the concrete binding. getUserRepository reads only mUser, so an implementation that
     * does not write mUser leaves the getter returning null.
     */
    public abstract void setUserRepository(AppPreferences user);

    /**
     * Same contract as setUserRepository, paired with mViewModel and getVm.
     */
    public abstract void setVm(HomeViewModel viewModel);

    public AppPreferences getUserRepository() {
        return mUser;
    }

    public HomeViewModel getVm() {
        return mViewModel;
    }

    /**
     * Inflates home_fragment and returns its generated binding typed as this class. With
     * attachToRoot false, the root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.home_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view is created detached and has no parent layout parameters.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.home_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from home_fragment and casts the result to this type.
     */
    public static ActivityProfileBinding bind(@NonNull android.view.View view) {
        return (ActivityProfileBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.home_fragment);
    }
}
