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

/**
 * Abstract binding for a layout with an AppBarLayout over a NestedScrollView, bound to a
 * ProfileViewModel through setViewModel, which subclasses implement.
 */
public abstract class CollapsingHeaderBinding extends ViewDataBinding {
   public static final int DEFAULT_TYPE = 0;
   @Nullable
   public ProfileViewModel mViewModel;
   @NonNull
   public final NestedScrollView userNameEditText;
   @NonNull
   public final AppBarLayout appBarLayout;
   /**
    * This field, the two after it and headerViewText are nested bindings for included layouts, not
    * views. Their views are reached through each binding's own fields or getRoot().
    */
   @NonNull
   public final FrameBinding header;
   @NonNull
   public final ProfileSectionBinding headerBackIcon;
   @NonNull
   public final ProfilePanelBinding headerIconPlaceholderView;
   @NonNull
   public final AppCompatImageView headerView;
   @NonNull
   public final ProfileBlockBinding headerViewText;
   @NonNull
   public final TextView headerViewTitle;

   public CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout ivUrl, View sdvLoader, NestedScrollView userNameEditText, AppBarLayout appBarLayout, FrameBinding header, ProfileSectionBinding headerBackIcon, ProfilePanelBinding headerIconPlaceholderView, AppCompatImageView headerView, FragmentContainerView errorContainer, ProfileBlockBinding headerViewText, TextView headerViewTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.userNameEditText = userNameEditText;
      this.appBarLayout = appBarLayout;
      this.header = header;
      this.headerBackIcon = headerBackIcon;
      this.headerIconPlaceholderView = headerIconPlaceholderView;
      this.headerView = headerView;
      this.headerViewText = headerViewText;
      this.headerViewTitle = headerViewTitle;
   }

   public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

   public ProfileViewModel getViewModel() {
       return mViewModel;
   }

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CollapsingHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.profile_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<CollapsingHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.profile_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CollapsingHeaderBinding bind(@NonNull android.view.View view) {
        return (CollapsingHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.profile_fragment);
    }
}
