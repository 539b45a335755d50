/*
 * Binds a list screen whose empty state comes from an included layout. The constructor registers
 * that included binding and tags the root view. Each executeBindings pass clears the flags and
 * runs the included binding. Bit 1 marks a change reported by the included binding and bit 8 marks
 * a full refresh; neither changes a view here directly. The view model and handler setters are
 * outside this dirty-flag cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.storage.AppPreferences;
import app.evsavo.request.RequestViewModel;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

public class EmptyListBinding2 extends EmptyListBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      // The included request-empty layout sits in slot 1, inside the root at slot 0; the remaining
      // views fill slots 2 to 4 by id.
      INCLUDES.setIncludes(0, new String[]{"layout_request_empty"}, new int[]{1}, new int[]{2131493095});
      VIEW_IDS.put(2131297734, 2);
      VIEW_IDS.put(2131297566, 3);
      VIEW_IDS.put(2131297427, 4);
   }

   public EmptyListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
   }

   private EmptyListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ConstraintBaseBinding)bindings[1], (EmptyRecyclerView)bindings[4],
            (SwipeRefreshLayout)bindings[3], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      ViewDataBinding emptyState = this.emptyState;
      if(emptyState != null) {
         setContainedBinding(emptyState);
      }

      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout = rootLayout;
      rootLayout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // The flags are cleared without being read, because the only work done is delegating to the
      // included binding.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.emptyState);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.emptyState.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.emptyState.invalidateAll();
      this.requestRebind();
   }

   /**
    * Only local field 0 (the included binding) with field id 0 sets bit 1; any other combination
    * returns false.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if(localFieldId != 0) {
         return false;
      }

      ConstraintBaseBinding emptyRequest = (ConstraintBaseBinding)object;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.emptyState.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Stores the preferences object without setting a dirty bit or requesting a rebind, and
    * executeBindings never reads it.
    */
   @Override
   public void setViewModel(AppPreferences viewModel) { this.mViewModel = viewModel; }

   @Override
   public void setHandler(RequestViewModel handler) {}

  /**
   * Always returns false, so no variable is accepted by id; the typed setters are the only way to
   * pass one in.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
