/*
 * Data binding for an authentication layout with a radio group and a caption, plus an included
 * title/subtitle layout held as titleSubtitle. The constructor maps the views, registers the
 * include and calls invalidateAll, which sets the full-rebind bit 0x4 and requests a rebind.
 * executeBindings then loads two resource strings into the include and attaches the caption's
 * click listener. setOption stores the OtpViewModel that onItemClick reads when the caption is
 * tapped, calling enableResend when it is set. dirtyFlags is shared between setters, onFieldChange
 * and executeBindings, and every access is made under the object's lock.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

public class AuthRadioBinding extends AuthRadioBindingBase implements IndexedClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 7 matches the slot count passed to mapBindings. The include sits under the root
    // (index 0) and lands in slot 2, which the constructor casts to LabelPairBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0, new String[] {"auth_title_subtitle_layout"}, new int[] {2}, new int[] {R.layout.auth_title_subtitle_layout});
    sViewsWithIds = new SparseIntArray();
    // Each put sends a view id to a binding slot. The constructor reads slot 3 as the RadioGroup,
    // 4 and 5 as RadioButtons and 6 as a TextView.
    sViewsWithIds.put(2131297555, 3);
    sViewsWithIds.put(2131297258, 4);
    sViewsWithIds.put(2131297557, 5);
    sViewsWithIds.put(2131297568, 6);
  }

  public final ConstraintLayout rootLayout;

  public final View.OnClickListener clickCallback;

  /**
   * Starting at -1 sets every bit, so any check made before the constructor's invalidateAll sees
   * pending work.
   */
  public long dirtyFlags = -1L;

  public AuthRadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // the views are mapped once and handed to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 7, AuthRadioBinding.sIncludes, AuthRadioBinding.sViewsWithIds));
  }

  private AuthRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1,
        (LabelPairBinding) bindings[2],
        (TextView) bindings[1],
        (RadioButton) bindings[4],
        (RadioGroup) bindings[3],
        (RadioButton) bindings[5],
        (TextView) bindings[6]);
    // setContainedBinding makes this binding the included binding's container, so that binding's
    // rebind requests go through this one.
    setContainedBinding(this.titleSubtitle);
    // Clearing the tag removes the marker that mapBindings used to find this view.
    this.captionView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops the bits 0x1 and 0x2, which a full pass with 0x4 covers
      // anyway.
      dirtyFlags = 0x4L;
    }
    // The include is invalidated too, so its own bindings are redone on the same pass.
    titleSubtitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding still counts as pending while the include has work, even when this object's
    // flags are 0.
    if (titleSubtitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setOption(@Nullable OtpViewModel Option) {
    this.mOption = Option;
    synchronized (this) {
      // executeBindings tests only 0x4, so this bit makes hasPendingBindings true but draws
      // nothing. The option is read only at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOptionTitleSubtitle((LabelPairBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOptionTitleSubtitle(LabelPairBinding OptionTitleSubtitle, int fieldId) {
    // Only a whole-object change of the include marks 0x1. A change of any single field id returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so anything it observes follows this screen's
    // lifecycle.
    this.titleSubtitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during the pass set
    // fresh bits for the next one instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String titleText = null;
    // Both strings load only on a full rebind. After a lone setOption (flags 0x2), this block and
    // the listener block are skipped, and only executeBindingsOn below runs.
    if ((dirtyFlags & 0x4L) != 0) {

      titleText = getRoot().getResources().getString(2131886436);

      this.titleSubtitle.setLabel(titleText);
      java.lang.String subtitleText = null;

      subtitleText = getRoot().getResources().getString(2131886685);

      this.titleSubtitle.setValue(subtitleText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.captionView.setOnClickListener(AuthRadioBinding.this.clickCallback);
    }
    // The include's pending bindings are flushed after the label and value are set, so it draws
    // the new strings in this same pass.
    executeBindingsOn(titleSubtitle);
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The option is read once per click. If it is null the click does nothing.
    OtpViewModel viewModel = this.mOption;

    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.enableResend();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id returns false, because the option is set only through setOption.
    return false;
  }
}
