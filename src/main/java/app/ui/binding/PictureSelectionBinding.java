/*
 * Concrete binding for a picture-selection screen built on ProfileBinding: the public constructor
 * maps the inflated hierarchy into nine slots, and the private one casts the slots into the
 * superclass fields and wires one included layout. Setters and observed changes set bits in a
 * dirty mask and request a rebind; executeBindings takes and clears the mask under the lock,
 * attaches a click listener to avatarView, then runs the included layout's own bindings. The
 * avatar's listener is an IndexedClickListener that takes this binding as its callback, and
 * onItemClick asks the view model to enable saving.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;


import app.profile.viewmodel.ProfileEditViewModel;
import app.ui.click.IndexedClickListener;

public class PictureSelectionBinding extends ProfileBinding implements IndexedClickListener.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  /**
   * Maps six view resource ids to their slots 3 to 8 in the array mapBindings fills.
   */
  public static final SparseIntArray sViewIdToLocalMap;

  static {
    // The mode-sheet include sits under slot 0 and is bound into slot 2, which the private
    // constructor casts to LinearTextBinding2.
    sIncludes.setIncludes(0, new String[] {"picture_selection_mode_sheet"}, new int[] {2}, new int[] {2131493179});
    sViewIdToLocalMap = new SparseIntArray();
    sViewIdToLocalMap.put(2131297660, 3);
    sViewIdToLocalMap.put(2131296726, 4);
    sViewIdToLocalMap.put(2131296781, 5);
    sViewIdToLocalMap.put(2131296947, 6);
    sViewIdToLocalMap.put(2131297473, 7);
    sViewIdToLocalMap.put(2131296814, 8);
  }

  /**
   * Bits: 0x1 the included layout reported a change, 0x2 a view model was set, 0x4 a full
   * invalidation; the -1 start value is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public final CoordinatorLayout mboundView0;

  public final View.OnClickListener onClickCallback;

  public PictureSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewIdToLocalMap));
  }

  private PictureSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 1, (ImageView) views[1], (LinearTextBinding2) views[2],
        (ImageView) views[4], (TextView) views[5], (TextView) views[8], (ImageView) views[6],
        (TextView) views[7], (View) views[3]);
    this.avatarView.setTag(null);
    ViewDataBinding toolbar = this.toolbar;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    this.mboundView0 = (CoordinatorLayout) views[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view under the data-binding tag id, so it can be looked up
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.onClickCallback = new IndexedClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void onItemClick(int index, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    ProfileEditViewModel viewModel = this.viewModel;

    // index and view are ignored; with no view model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.enableSaveIfValid();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only a full invalidation (0x4) attaches the listener; a setViewModel call alone (mask 0x2)
    // skips this and only re-runs the included layout's bindings.
    if ((dirtyFlags & 4) != 0) {
      this.avatarView.setOnClickListener(onClickCallback);
    }
     executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((LinearTextBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(LinearTextBinding2 Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
     this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(ProfileEditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the generic setter always returns false and the view model
    // must go through setViewModel.
    return false;
  }
}
