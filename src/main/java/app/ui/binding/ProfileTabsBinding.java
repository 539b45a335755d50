/*
 * Concrete binding for a profile screen with a collapsing header, built on
 * CollapsingHeaderBinding: the constructor maps thirteen slots, four of them included layouts, and
 * registers each include as contained in this binding. executeBindings hands the ProfileViewModel
 * to the card, friend-list and tabs includes, then runs the bindings of all four includes, the
 * loader among them. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the
 * same four includes, so a change to one include's wiring has to be carried across these methods.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentContainerView;

import app.profile.viewmodel.ProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ProfileTabsBinding extends CollapsingHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  public static final SparseIntArray sViewIdToLocalMap;

  static {
    // The loader include sits under the root (slot 0) and is bound into slot 5; the card,
    // friend-list and tabs includes sit under contentLayout (slot 1) in slots 2, 3 and 4.
    sIncludes.setIncludes(0, new String[] {"full_screen_loader"}, new int[] {5}, new int[] {2131493036});
    sIncludes.setIncludes(1, new String[] {"profile_card", "layout_profile_friend_list", "profile_tabs"}, new int[] {2, 3, 4}, new int[] {2131493183, 2131493093, 2131493185});
    sViewIdToLocalMap = new SparseIntArray();
    sViewIdToLocalMap.put(2131297312, 6);
    sViewIdToLocalMap.put(2131296673, 7);
    sViewIdToLocalMap.put(2131296908, 8);
    sViewIdToLocalMap.put(2131297770, 9);
    sViewIdToLocalMap.put(2131297480, 10);
    sViewIdToLocalMap.put(2131297180, 11);
    sViewIdToLocalMap.put(2131297576, 12);
  }

  /**
   * Bits: 0x1 card, 0x2 tabs, 0x4 friend list and 0x8 loader report a change, 0x10 view model set,
   * 0x20 full invalidation; the constructor's invalidateAll replaces the -1 start value with 0x20.
   */
  public long mDirtyFlags = -1L;

  public final CoordinatorLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public ProfileTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIdToLocalMap));
  }

  private ProfileTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    // Four local fields match the four includes observed through onFieldChange ids 0 to 3.
    super(bindingComponent, root, 4, (CollapsingToolbarLayout) views[7], (View) views[8],
        (NestedScrollView) views[11], (AppBarLayout) views[6], (FrameBinding) views[5],
        (DetailBinding2) views[2], (EmptyListBinding3) views[3],
        (AppCompatImageView) views[10], (FragmentContainerView) views[12],
        (TextRowBinding) views[4], (TextView) views[9]);
    this.rootLayout = (CoordinatorLayout) views[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) views[1];
    this.contentLayout.setTag(null);
    // Marks each include as contained in this binding, skipping any slot that mapped to null.
    ViewDataBinding loader = this.loader;
    if (loader != null) {
      setContainedBinding(loader);
    }
    ViewDataBinding cardLayout = this.cardLayout;
    if (cardLayout != null) {
      setContainedBinding(cardLayout);
    }
    ViewDataBinding friendLayout = this.friendLayout;
    if (friendLayout != null) {
      setContainedBinding(friendLayout);
    }
    ViewDataBinding tabsLayout = this.tabsLayout;
    if (tabsLayout != null) {
      setContainedBinding(tabsLayout);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    ProfileViewModel viewModel = this.mViewModel;

    // 0x30 covers a new view model and a full invalidation; the loader is never given the view
    // model. Example: setViewModel gives mask 0x10, so the three includes receive it, and all four
    // still run their pending bindings below.
    if ((dirtyFlags & 0x30L) != 0) {
      this.cardLayout.setViewModel(viewModel);
      this.friendLayout.setViewModel(viewModel);
      this.tabsLayout.setViewModel(viewModel);
    }
    executeBindingsOn(this.cardLayout);
    executeBindingsOn(this.friendLayout);
    executeBindingsOn(this.tabsLayout);
    executeBindingsOn(this.loader);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // An include with pending work counts as pending here even when this binding's own mask is
    // zero.
    if (cardLayout.hasPendingBindings()) {
      return true;
    }
    if (friendLayout.hasPendingBindings()) {
      return true;
    }
    if (tabsLayout.hasPendingBindings()) {
      return true;
    }
    if (loader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    // Invalidates every include too, so a full rebind redraws their views, not only this
    // binding's.
    this.cardLayout.invalidateAll();
    this.friendLayout.invalidateAll();
    this.tabsLayout.invalidateAll();
    this.loader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids map 0 card, 1 tabs, 2 friend list, 3 loader; each handler sets its bit only for
    // fieldId 0 and returns false otherwise.
    switch (localFieldId) {
      case 0 :
        return onChangeCardLayout((DetailBinding2) object, fieldId);
      case 1 :
        return onChangeTabsLayout((TextRowBinding) object, fieldId);
      case 2 :
        return onChangeFriendLayout((EmptyListBinding3) object, fieldId);
      case 3 :
        return onChangeLoader((FrameBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCardLayout(DetailBinding2 CardLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabsLayout(TextRowBinding TabsLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFriendLayout(EmptyListBinding3 FriendLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoader(FrameBinding Loader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
     this.cardLayout.setLifecycleOwner(lifecycleOwner);
     this.friendLayout.setLifecycleOwner(lifecycleOwner);
     this.tabsLayout.setLifecycleOwner(lifecycleOwner);
     this.loader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(ProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the view model must be set through setViewModel.
    return false;
  }
}
