/*
 * Binds a row that shows a contact user's name. setViewModel stores the user, sets dirty bit 1 and
 * requests a rebind, and executeBindings then copies the name into textTitle. The static inflate
 * and bind methods create this binding for the layout_add_friends_invite_friends layout. No fields
 * are observed, so onFieldChange never flags anything.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;


import app.contacts.model.SyncContactUser;

public class CardActionBinding extends CourseButtonBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static  {
      VIEW_IDS.put(2131296974, 2);
      VIEW_IDS.put(2131297690, 3);
      VIEW_IDS.put(2131296552, 4);
   }

   public CardActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
   }

   private CardActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatButton)bindings[4], (AppCompatImageView)bindings[2],
            (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[1]);
      // Setting -1 marks everything dirty until invalidateAll, just below, narrows the flags to 4.
      this.mDirtyFlags = -1L;
      this.footer.setTag((Object)null);
      this.textTitle.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String name = null;
      SyncContactUser viewModel = this.viewModel;
      // Mask 5 covers bit 1 (new user) and bit 4 (full refresh), so either one resets the title.
      // With a null user, name stays null and the title is set to null text.
      long viewModelFlags = dirtyFlags & 5L;
      if(viewModelFlags != 0L && viewModel != null) {
         name = viewModel.getName();
      }

      if(viewModelFlags != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, name);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone drives a full pass, because it falls inside the mask of 5 that
         // executeBindings tests.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * With a local field count of 0, nothing is registered for observation, so there is never a
    * change to report.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(SyncContactUser viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Property 72 is the id that setVariable routes to this setter.
      this.notifyPropertyChanged(72);
      this.requestRebind();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (72 == variableId) {
      setViewModel((SyncContactUser) variable);
    } else {
      // Any other id returns false, which tells the caller the variable was not taken.
      return false;
    }
    return true;
  }

    /**
     * Inflates the layout into the given parent and attaches it only when attachToRoot is true;
     * the overload below inflates with no parent and does not attach.
     */
    @NonNull
    public static CardActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CardActionBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.layout_add_friends_invite_friends, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<CardActionBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.layout_add_friends_invite_friends, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated from the same layout, instead of inflating a new
     * one.
     */
    public static CardActionBinding bind(@NonNull android.view.View view) {
        return (CardActionBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.layout_add_friends_invite_friends);
    }
}
