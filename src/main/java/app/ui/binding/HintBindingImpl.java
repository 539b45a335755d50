/*
 * Concrete binding for a layout with a LinearLayout root, two text views and no bound variables.
 * For that reason executeBindings only clears the dirty flags, and setVariable accepts no id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class HintBindingImpl extends LinearTextBinding2 {
   public long mDirtyFlags = -1L;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Two views with ids are mapped to slots 1 and 2 of a three-slot array; slot 0 is the root.
      sViewsWithIds.put(2131297600, 1);
      sViewsWithIds.put(2131297472, 2);
   }

   public HintBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }
   private HintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Zero observed fields; slot 0 becomes container, slot 2 the first TextView and slot 1 the
       // second.
       super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
       this.container.setTag((Object)null);
       root.setTag(androidx.databinding.library.R.id.dataBinding, this);
       this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A single bit is enough, since no variable can change.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
