/*
 * Concrete BaseTitleBinding that writes a string variable into its single text view through
 * BindingAdapters.setText. setText stores the string and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings applies the text when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.ui.binding.adapters.BindingAdapters;

public class TextBindingImpl extends BaseTitleBinding {
   public final ConstraintLayout mboundView0;
   public long mDirtyFlags = -1L;

   public TextBindingImpl(DataBindingComponent bindingComponent3, View root) {
      // No id map is given, so both slots are found by binding tags alone: slot 0 is the root and
      // slot 1 the text view.
      this(bindingComponent3, root, mapBindings(bindingComponent3, root, 2, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
   }

   private TextBindingImpl(DataBindingComponent bindingComponent3, View root, Object[] bindings) {
      super(bindingComponent3, root,0, (TextView)bindings[1]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.titleView.setTag((Object)null);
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
         this.mDirtyFlags = 2L;
      }

        this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setText(String text3) {
      this.title = text3;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String textString3 = this.title;
      // Mask 3 covers a new text (1) and a full refresh (2). After setText("Hi") the flags are 1,
      // 1&3 is nonzero, and titleView receives "Hi"; a null string is passed through as is.
      if ((dirtyFlags & 3L) != 0L) {
        BindingAdapters.setText(this.titleView,textString3);
      }

   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 6 is the id setText notifies; a value that is not a String throws ClassCastException.
    if (6 == variableId) {
      setText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
