/*
 * Concrete ButtonBarBinding for a ConstraintLayout with three buttons, a text view and no bound
 * variables. Its dirty-flag methods only track whether the single pass after construction has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.app.campk12.coding.R;

public class QuizActionsBindingImpl extends ButtonBarBinding {
   public final ConstraintLayout mboundView0;
   public long mDirtyFlags = -1L;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Ids for the four child views, mapped to slots 1 through 4 of a five-slot array; slot 0 is
      // the root layout.
      sViewsWithIds.put(2131296963, 2);
      sViewsWithIds.put(2131297482, 1);
      sViewsWithIds.put(R.id.score, 3);
      sViewsWithIds.put(2131297139, 4);
   }

   public QuizActionsBindingImpl(DataBindingComponent bindingComponent3, View root) {
      this(bindingComponent3, root, mapBindings(bindingComponent3, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }
   private QuizActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slots 2, 4 and 3 are the buttons and slot 1 the TextView, in the order the base
       // constructor takes them; no fields are observed.
       super(bindingComponent, root, 0, (Button)bindings[2], (Button)bindings[4], (TextView)bindings[1], (Button)bindings[3]);
       this.mboundView0 = (ConstraintLayout)bindings[0];
       this.mboundView0.setTag((Object)null);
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
         // The next executeBindings clears this bit, after which hasPendingBindings reports false
         // until invalidateAll runs again.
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
