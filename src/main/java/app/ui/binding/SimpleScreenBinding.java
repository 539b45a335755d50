/*
 * Concrete data binding built on HeaderBinding, with no variables, includes or observed fields.
 * mapBindings fills two slots: the ConstraintLayout root in slot 0 and toolbarTitle in slot 1. The
 * only flag bit, 1, is set by invalidateAll and cleared by executeBindings, which makes no changes
 * to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

public class SimpleScreenBinding extends HeaderBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout mboundView0;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbarTitle, 1);
   }

   public SimpleScreenBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots with no includes; only toolbarTitle is mapped by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SimpleScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True from construction, which calls invalidateAll, until the first executeBindings
         // clears bit 1.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int branch) {
      // Nothing is observed, so no field change is ever accepted. setVariable below rejects every
      // id in the same way.
      return false;
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
