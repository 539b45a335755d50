/*
 * Concrete data binding built on FormBinding, with fourteen slots. Slot 7 holds a full-screen
 * loader include, and slots 5 and 6 hold two copies of a laptop-selection include. Two String
 * variables, primaryText (variable id 21) and secondaryText (id 73), drive the text of btnForgot
 * and title. The section icons and titles are fixed, and are written only on a full rebind. Dirty
 * bits 1, 2 and 4 track the three includes, bit 8 secondaryText, bit 16 primaryText, and bit 32
 * invalidateAll. Each setter sets its bit and requests a rebind, and executeBindings later applies
 * only the parts whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.campk12.coding.R;
import com.app.campk12.coding.customui.InputView;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.adapters.BindingAdapters;

public class FormScreenBinding extends FormBinding {
   /**
    * Sized to the fourteen slots passed to mapBindings.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   @NonNull
   public final ScrollView mboundView21;
   @NonNull
   public final ConstraintLayout mboundView212;

   static {
      // The loader include sits inside the view in slot 1 and fills slot 7.
      sIncludes.setIncludes(1, new String[]{"full_screen_trans_loader"}, new int[]{7}, new int[]{R.layout.full_screen_trans_loader});
      // Both section includes sit inside the ConstraintLayout in slot 4 and fill slots 5 and 6
      // with the same layout.
      sIncludes.setIncludes(4, new String[]{"layout_laptop_selection", "layout_laptop_selection"}, new int[]{5, 6}, new int[]{R.layout.layout_laptop_selection, R.layout.layout_laptop_selection});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.scan, 8);
      sViewsWithIds.put(R.id.scanText, 9);
      sViewsWithIds.put(R.id.first_input, 10);
      sViewsWithIds.put(R.id.first_input_input, 11);
      sViewsWithIds.put(R.id.password_2, 12);
      sViewsWithIds.put(R.id.password_3, 13);
   }

   public FormScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots map to the superclass parameters by position. The two BaseIconTextBinding slots and
      // the ContainerBinding3 slot become the includes that are checked and registered below.
      super(bindingComponent, root, 3, (TextView)bindings[13], (TextView)bindings[3], (BaseIconTextBinding)bindings[5], (TextView)bindings[12], (ConstraintLayout)bindings[4], (BaseIconTextBinding)bindings[6], (TextInputLayout)bindings[10], (InputView)bindings[11], (TextInputLayout)bindings[8], (InputView)bindings[9], (ContainerBinding3)bindings[7], (TextView)bindings[2]);
      // btnForgot and title get their text from executeBindings, so their lookup tags are cleared
      // like those of the other bound views.
      this.btnForgot.setTag((Object)null);
      if (this.firstSection != null) {
         setContainedBinding(this.firstSection);
      }

      this.mboundView0.setTag((Object)null);
      this.mboundView21 = (ScrollView)bindings[0];
      this.mboundView21.setTag((Object)null);
      this.mboundView212 = (ConstraintLayout)bindings[1];
      this.mboundView212.setTag((Object)null);
      if (this.secondSection != null) {
         setContainedBinding(this.secondSection);
      }

      if (this.actionSection != null) {
         setContainedBinding(this.actionSection);
      }

      this.title.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // The flags are copied and reset under the lock, so a setter that runs during this method
      // sets fresh bits for the next pass instead of being wiped out.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String secondaryText = this.secondaryText;
      String primaryText = this.primaryText;
      // 48 is 32 | 16, meaning a full rebind or a primaryText change. For example, after only
      // setPrimaryText the flags are 16: 16 & 48 updates btnForgot, while 16 & 40 is 0, so title
      // is left alone.
      if ((dirtyFlags & 48L) != 0L) {
         BindingAdapters.setText(this.btnForgot, primaryText);
      }

      // Bit 32 is set only by invalidateAll, so the icons and section titles are written on a full
      // rebind and not on a text change.
      if ((dirtyFlags & 32L) != 0L) {
         this.firstSection.setIconDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_laptop));
         this.firstSection.setTitleText(this.getRoot().getResources().getString(R.string.unlock_using_laptop));
         this.secondSection.setIconDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.check_1));
         this.secondSection.setTitleText(this.getRoot().getResources().getString(R.string.manual_input));
      }

      // 40 is 32 | 8, meaning a full rebind or a secondaryText change.
      if ((dirtyFlags & 40L) != 0L) {
         BindingAdapters.setText(this.title, secondaryText);
      }

      // The includes run after the parent has pushed its values into them, so the first two
      // sections show the new icon and title in the same pass.
      executeBindingsOn(firstSection);
      executeBindingsOn(secondSection);
      executeBindingsOn(actionSection);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Checks in order: own flags, first section, second section, loader include. The first that
      // reports pending work ends the check.
      if (this.firstSection.hasPendingBindings()) {
         return true;
      } else if (this.secondSection.hasPendingBindings()) {
         return true;
      } else return this.actionSection.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces every earlier bit with 32, which covers all of the parts that executeBindings
         // writes.
         this.mDirtyFlags = 32L;
      }

      this.firstSection.invalidateAll();
      this.secondSection.invalidateAll();
      this.actionSection.invalidateAll();
      this.requestRebind();
   }

   /**
    * Only branch 0 marks a change: field 0, the ContainerBinding3 include, sets bit 1; fields 1
    * and 2, the two BaseIconTextBinding includes, set bits 2 and 4. Anything else returns false.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int branch) {
      boolean changed = false;
      if(localFieldId==0) {
         ContainerBinding3 data = (ContainerBinding3) object;
         if(branch==0){
            synchronized (this){
               this.mDirtyFlags |= 1;
               changed = true;
            }
         }
         return changed;
      } else if(localFieldId==1) {
         BaseIconTextBinding data = (BaseIconTextBinding)object;
         if(branch==0){
            synchronized (this){
               this.mDirtyFlags |= 2;
               changed = true;
            }
         }
         return changed;
      } else if(localFieldId==2) {
         BaseIconTextBinding data = (BaseIconTextBinding)object;
         if(branch==0){
            synchronized (this){
               this.mDirtyFlags |= 4;
               changed = true;
            }
         }
         return changed;
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Passes the owner to all three includes so their observers share this binding's lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.firstSection.setLifecycleOwner(lifecycleOwner);
      this.secondSection.setLifecycleOwner(lifecycleOwner);
      this.actionSection.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setPrimaryText(@Nullable String primaryText) {
      // The value is stored first and the bit set after, so the next executeBindings reads the new
      // text. Property id 21 is the same id that setVariable dispatches on.
      this.primaryText = primaryText;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(21);
      this.requestRebind();
   }

   @Override
   public void setSecondaryText(@Nullable String secondaryText) {
      // Sets bit 8, which executeBindings checks through mask 40 before writing title. It notifies
      // property 73, the id setVariable uses.
      this.secondaryText = secondaryText;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(73);
      this.requestRebind();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for ids 21 and 73. A non-String, non-null value for either id throws a
    // ClassCastException, and any other id returns false with nothing changed.
    if (21 == variableId) {
      setPrimaryText((String) variable);
    } else if (73 == variableId) {
      setSecondaryText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
