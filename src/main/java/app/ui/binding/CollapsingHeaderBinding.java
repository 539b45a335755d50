/*
 * Abstract data binding for the profile_fragment layout, holding a nullable ProfileViewModel
 * variable that subclasses set through setViewModel. The constructor stores eight views and
 * includes, then exposes the same objects again under extra alias fields. Because of the aliases,
 * one object such as the header include can be reached through three fields. Static inflate and
 * bind methods create or attach the binding through the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.profile.viewmodel.ProfileViewModel;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
   public static final int DEFAULT_TYPE = 0;
   /**
    * getVm reads this field directly.
    */
   @Nullable
   public ProfileViewModel mViewModel;
   @NonNull
   public final NestedScrollView userNameEditText;
   @NonNull
   public final AppBarLayout appBarLayout;
   @NonNull
   public final FrameBinding header;
   @NonNull
   public final DetailBinding2 headerBackIcon;
   @NonNull
   public final EmptyListBinding3 headerIconPlaceholderView;
   @NonNull
   public final AppCompatImageView headerView;
   @NonNull
   public final TextRowBinding headerViewText;
   @NonNull
   public final TextView headerViewTitle;
   /*
    * The same includes and views under the names ProfileTabsBinding (loader, cardLayout, friendLayout,
    * tabsLayout) and the profile screens use; vm and profile are the variables they assign.
    */
   public final FrameBinding loader, profileLoader;
   /**
    * Each alias is final and set once in the constructor, so it always refers to the same object
    * as its primary field.
    */
   public final DetailBinding2 cardLayout, profileRoot;
   public final EmptyListBinding3 friendLayout, profileUserListRoot, friendsLayout;
   public final TextRowBinding tabsLayout, tabs;
   public final NestedScrollView nestedScroll;
   public final AppBarLayout profileContainer;
   public final AppCompatImageView settingsBtn, settings;
   public final TextView seeAllBtn, userName;
   /**
    * This class never assigns profile, so it stays null unless other code sets it.
    */
   @Nullable
   public com.app.campk12.coding.common.user.Profile profile;

   public ProfileViewModel getVm() { return mViewModel; }
   /**
    * setVm goes through the abstract setViewModel, so setting the model by either name takes the
    * same path.
    */
   public void setVm(ProfileViewModel vm) { setViewModel(vm); }

   /**
    * ivUrl, sdvLoader and errorContainer are accepted but not stored, so they cannot be reached
    * through this class.
    */
   public CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout ivUrl, View sdvLoader, NestedScrollView userNameEditText, AppBarLayout appBarLayout, FrameBinding header, DetailBinding2 headerBackIcon, EmptyListBinding3 headerIconPlaceholderView, AppCompatImageView headerView, FragmentContainerView errorContainer, TextRowBinding headerViewText, TextView headerViewTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.userNameEditText = userNameEditText;
      this.appBarLayout = appBarLayout;
      this.header = header;
      this.headerBackIcon = headerBackIcon;
      this.headerIconPlaceholderView = headerIconPlaceholderView;
      this.headerView = headerView;
      this.headerViewText = headerViewText;
      this.headerViewTitle = headerViewTitle;
      // Chained assignment: loader, profileLoader and header all end up holding the same include.
      this.loader = this.profileLoader = header;
      this.cardLayout = this.profileRoot = headerBackIcon;
      this.friendLayout = this.profileUserListRoot = this.friendsLayout = headerIconPlaceholderView;
      this.tabsLayout = this.tabs = headerViewText;
      this.nestedScroll = userNameEditText;
      this.profileContainer = appBarLayout;
      this.settingsBtn = this.settings = headerView;
      // seeAllBtn is read from inside the empty-list include, so a null headerIconPlaceholderView
      // would make this constructor throw a NullPointerException.
      this.seeAllBtn = headerIconPlaceholderView.emptyAction;
      this.userName = headerViewTitle;
   }

   /**
    * getVm returns mViewModel, so it shows a new model only if the implementation stores that
    * model in the field.
    */
   public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CollapsingHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.profile_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<CollapsingHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.profile_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CollapsingHeaderBinding bind(@NonNull android.view.View view) {
        // Attaches to an existing profile_fragment view and casts the result to this abstract
        // type.
        return (CollapsingHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.profile_fragment);
    }
}
