/*
 * Concrete data binding for the fragment_challenge_waiting layout, built on DualItemBinding.
 * mapBindings fills nine slots: slot 0 is the ScrollView root, slot 1 a ConstraintLayout, slots 2
 * and 3 two includes of the same player layout, and slots 4 to 8 views found by id. The layout has
 * no variables, so executeBindings only clears the flags and runs the two includes. Dirty bit 1
 * marks a change in the first include, bit 2 one in the second, and bit 16 a full invalidation.
 * Lifecycle owners, invalidation and pending checks are passed down to both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.campk12.coding.R;

public class ChallengeScreenBinding extends DualItemBinding {
   /**
    * Sized to the same nine slots passed to mapBindings below.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   @NonNull
   public final ScrollView mboundView0;
   @NonNull
   public final ConstraintLayout mboundView11;

   static {
      // Both includes sit inside the view in slot 1 and fill slots 2 and 3 with the same layout,
      // so the two StatusRowBinding instances are independent copies.
      sIncludes.setIncludes(1, new String[]{"layout_challenge_waitng_player", "layout_challenge_waitng_player"}, new int[]{2, 3}, new int[]{R.layout.layout_challenge_waitng_player, R.layout.layout_challenge_waitng_player});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.headerTitle, 4);
      sViewsWithIds.put(R.id.tiv_user_avatar, 5);
      sViewsWithIds.put(R.id.tiv_player, 6);
      sViewsWithIds.put(R.id.tiv_opponent_player, 7);
      sViewsWithIds.put(R.id.divider, 8);
   }

   public ChallengeScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private ChallengeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are matched to the superclass parameters by position. A layout whose view types
      // differ from these casts fails here with a ClassCastException.
      super(bindingComponent, root, 2, (ProgressBar)bindings[7], (TextView)bindings[8], (ImageView)bindings[4], (StatusRowBinding)bindings[2], (StatusRowBinding)bindings[3], (TextView)bindings[6], (ImageView)bindings[5]);
      this.mboundView0 = (ScrollView)bindings[0];
      // Clears the tag that mapBindings used to find this view, once the view has been captured.
      this.mboundView0.setTag((Object)null);
      this.mboundView11 = (ConstraintLayout)bindings[1];
      this.mboundView11.setTag((Object)null);
      // Registers the include as a child of this binding, so the include's state is tied to this
      // parent.
      if (this.leftItem != null) {
         setContainedBinding(this.leftItem);
      }

      if (this.rightItem != null) {
         setContainedBinding(this.rightItem);
      }

      // Tags the root with this binding, so a later bind on the same view can find the existing
      // instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // The flags are read and written under the same lock in every method, so a change made on
      // another thread is not lost between the read and the reset.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.leftItem);
      executeBindingsOn(this.rightItem);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reports pending work if this binding's own flags are set, or if either include has pending
      // bindings, checked left then right.
      if (this.leftItem.hasPendingBindings()) {
         return true;
      } else {
         return this.rightItem.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Overwrites any earlier bits with 16, since a full rebind covers every partial change.
         this.mDirtyFlags = 16L;
      }

      this.leftItem.invalidateAll();
      this.rightItem.invalidateAll();
      this.requestRebind();
   }

   /**
    * Only branch 0 marks a change. Local field 0 sets bit 1 and field 1 sets bit 2. For example,
    * field 1 with branch 0 turns flags 0 into 2 and returns true, while any other field id or
    * branch returns false.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int branch) {
      boolean changed = false;
      if(localFieldId==0) {
         StatusRowBinding data = (StatusRowBinding)object;
         if(branch==0){
            synchronized (this){
               this.mDirtyFlags |= 1;
               changed = true;
            }
         }
         return changed;
      } else if(localFieldId==1) {
         StatusRowBinding data = (StatusRowBinding)object;
         if(branch==0){
            synchronized (this){
               this.mDirtyFlags |= 2;
               changed = true;
            }
         }
         return changed;
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.leftItem.setLifecycleOwner(lifecycleOwner);
      this.rightItem.setLifecycleOwner(lifecycleOwner);
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    @NonNull
    public static ChallengeScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChallengeScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_waiting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChallengeScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ChallengeScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_waiting, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout; the result is cast to this class.
     */
    public static ChallengeScreenBinding bind(@NonNull android.view.View view) {
        return (ChallengeScreenBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_challenge_waiting);
    }
}
