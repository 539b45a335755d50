/*
 * Binds three images that act as buttons. Each image gets an IndexedClickListener with this
 * binding as callback, and onItemClick turns the callback id into a flag on the OtpViewModel. The
 * listeners are attached only on a full rebind (bit 2, from invalidateAll). setViewModel sets bit
 * 1, which changes no view because the model is read at click time. A click is ignored while the
 * model is null or its isClickAllowed returns false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

public class ImageActionBinding extends ThreeImageBinding implements IndexedClickListener.ClickCallback
{
  // The view model setViewModel stores and the clicks read.
  public OtpViewModel viewModel;



  @Nullable
  public final View.OnClickListener onPrimaryClick;
  @Nullable
  public final View.OnClickListener onSecondaryClick;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final View.OnClickListener onTertiaryClick;
  public long dirtyFlags = -1L;

  public ImageActionBinding(DataBindingComponent bindingComponent, View root)
  {
    // Four slots, all filled from tagged views, so no id table is passed: slot 0 is the root and
    // slots 1 to 3 are the images.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ImageActionBinding(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings)
  {
    super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (ImageView) bindings[1],
            (ImageView) bindings[2]);
    this.primaryImage.setTag(null);
    this.secondaryImage.setTag(null);
    this.tertiaryImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Ids 3, 1 and 2 go to the primary, secondary and tertiary listeners, and are the cases
    // onItemClick switches on.
    this.onPrimaryClick = new IndexedClickListener(this, 3);
    this.onSecondaryClick = new IndexedClickListener(this, 1);
    this.onTertiaryClick = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only invalidateAll sets bit 2, so a pass caused by setViewModel alone (bit 1) skips this
    // block.
    if ((dirtyFlags & 2L) != 0)
    {
      this.primaryImage.setOnClickListener(this.onPrimaryClick);
      this.secondaryImage.setOnClickListener(this.onSecondaryClick);
      this.tertiaryImage.setOnClickListener(this.onTertiaryClick);
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OtpViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    // The model is stored and flagged, but executeBindings ignores bit 1, so the new model matters
    // only to later clicks.
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void onItemClick(int id, View view)
  {
    // Trace: the secondary listener was built with id 1 and sets showOnboarding, the tertiary with
    // id 2 sets showSplash, and the primary with id 3 sets showError. Each is set to TRUE only
    // when viewModel is non-null and isClickAllowed() is true; any other id does nothing.
    switch (id)
    {
      case 1:
      {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull)
        {
          // viewModel.isClickAllowed()
          boolean viewModelIsClickAllowed = viewModel.isClickAllowed();
          if (viewModelIsClickAllowed)
          {
            viewModel.showOnboarding.setValue(Boolean.TRUE);
          }
        }
        break;
      }
      case 2:
      {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull)
        {
          // viewModel.isClickAllowed()
          boolean viewModelIsClickAllowed = viewModel.isClickAllowed();
          if (viewModelIsClickAllowed)
          {
            viewModel.showSplash.setValue(Boolean.TRUE);
          }
        }
        break;
      }
      case 3:
      {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull)
        {
          // viewModel.isClickAllowed()
          boolean viewModelIsClickAllowed = viewModel.isClickAllowed();
          if (viewModelIsClickAllowed)
          {
            viewModel.showError.setValue(Boolean.TRUE);
          }
        }
        break;
      }
    }
  }

  /**
   * Always false; the model is set only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
