/*
 * Concrete data binding for the activity_auth layout, built on ContentBinding. It has one
 * variable, an OtpViewModel (variable id 83), whose showNoInternet and isLoading LiveData values
 * switch the visibility of the container and of the loader include. mapBindings fills seven slots.
 * Slot 3 is wrapped by a plain view-binding helper for a four-image grid, and slot 4 is a
 * full_screen_loader include. Dirty bits: 1 for the loader include, 2 for showNoInternet, 4 for
 * isLoading, 8 for a new view model, and 16 for a full invalidation. executeBindings turns the set
 * bits into visibility updates, so a change to one LiveData touches only its own view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.campk12.coding.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.auth.viewmodels.OtpViewModel;

public class LoaderScreenBinding extends ContentBinding {
   /**
    * Sized to the seven slots passed to mapBindings.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout mboundView31;

   static {
      // The loader include sits directly under the root in slot 0 and fills slot 4.
      sIncludes.setIncludes(0, new String[]{"full_screen_loader"}, new int[]{4}, new int[]{R.layout.full_screen_loader});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.container, 3);
      sViewsWithIds.put(R.id.progress_indicator, 5);
      sViewsWithIds.put(R.id.title, 6);
   }

   public LoaderScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private LoaderScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindThumbnailGrid is static, so it can run on the slot array before the superclass
      // constructor. It may return null when slot 3 is empty.
      super(bindingComponent, root, 3, bindThumbnailGrid(bindings), (FrameLayout)bindings[2], (FrameBinding)bindings[4], (TextView)bindings[6], (LinearProgressIndicator)bindings[1], (FragmentContainerView)bindings[5]);
      this.container.setTag((Object)null);
      if (this.loadingBinding != null) {
         setContainedBinding(this.loadingBinding);
      }

      this.mboundView31 = (ConstraintLayout)bindings[0];
      this.mboundView31.setTag((Object)null);
      this.container.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OtpViewModel viewModel = this.mViewModel;
      int noInternetVM = 0;
      int isLoadingVM = 0;
      // 30 is 2 | 4 | 8 | 16: any LiveData change, a new model or a full rebind starts the
      // evaluation. Bit 1, a change in the loader include, does not.
      if ((dirtyFlags & 30L) != 0L) {
         // 26 is 2 | 8 | 16, so a change to isLoading alone (bit 4) skips re-reading
         // showNoInternet.
         if ((dirtyFlags & 26L) != 0L) {
            LiveData<Boolean> viewModelShowNoInternet = null;
            if (viewModel != null) {
               viewModelShowNoInternet = viewModel.showNoInternet;
            }

            // Observes the LiveData under local field 1, so each change calls onFieldChange(1) and
            // sets bit 2. Passing null, when there is no model, drops any earlier observation.
            this.updateLiveDataRegistration(1, viewModelShowNoInternet);
            // safeUnbox turns a null LiveData or a null value into false.
            boolean isOnesBitDown = ViewDataBinding.safeUnbox(viewModelShowNoInternet != null ? (Boolean)viewModelShowNoInternet.getValue() : null);
            if ((dirtyFlags & 26L) != 0L) {
               if (isOnesBitDown) {
                  dirtyFlags |= 64L;
               } else {
                  dirtyFlags |= 32L;
               }
            }

            // If showNoInternet is true the container gets 0, otherwise it gets 8. A null model or
            // value therefore hides it.
            noInternetVM = isOnesBitDown ? 0 : 8;
            // View.GONE ==> 8, View.VISIBLE ==> 0
         }

         // 28 is 4 | 8 | 16: isLoading changed, a new model, or a full rebind.
         if ((dirtyFlags & 28L) != 0L) { // isLoading
            LiveData<Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
               viewModelIsLoading = viewModel.isLoading;
            }

            // Local field 2 routes isLoading changes to bit 4 through onFieldChange.
            this.updateLiveDataRegistration(2, viewModelIsLoading);
            boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean)viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 28L) != 0L) {
               if (isLoading) {
                  dirtyFlags |= 256L;
               } else {
                  dirtyFlags |= 128L;
               }
            }

            // The loader is shown only while isLoading holds true. A null model or value hides it.
            isLoadingVM = isLoading ? 0 : 8;
         }
      }

      // The views are updated only when their masks match. For example, flags of 4 (isLoading
      // changed) give 4 & 28 ≠ 0, so the loader is updated, but 4 & 26 = 0, so the container keeps
      // its visibility.
      if ((dirtyFlags & 28L) != 0L) {
         this.loadingBinding.getRoot().setVisibility(isLoadingVM);
      }

      if ((dirtyFlags & 26L) != 0L) {
         this.container.setVisibility(noInternetVM);
      }

      // Runs the include after its root visibility has been set.
      executeBindingsOn(this.loadingBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Only the loader include is checked after the flags, because it is the only include
      // registered.
      return loadingBinding.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces earlier bits with 16, which matches all three masks in executeBindings, so the
         // next pass re-reads both LiveData values.
         this.mDirtyFlags = 16L;
      }

      this.loadingBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * Only branch 0 marks a change: field 0 (the loader include) sets bit 1, field 1
    * (showNoInternet) sets bit 2, and field 2 (isLoading) sets bit 4. Other ids return false.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int branch) {
      boolean changed = false;
      if(localFieldId==0) {
         FrameBinding data = (FrameBinding)object;
         if(branch==0){
            synchronized (this){
               this.mDirtyFlags |= 1;
               changed = true;
            }
         }
         return changed;
      } else if(localFieldId==1) {
         LiveData<Boolean> data = (LiveData)object;
         if(branch==0){
            synchronized (this){
               this.mDirtyFlags |= 2;
               changed = true;
            }
         }
         return changed;
      } else if(localFieldId==2) {
         LiveData<Boolean> data = (LiveData)object;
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
      super.setLifecycleOwner(lifecycleOwner);
      // The lifecycle owner is also what lets the observed LiveData deliver changes back to this
      // binding.
      this.loadingBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setViewModel(@Nullable OtpViewModel viewModel) {
      // Bit 8 makes the next pass re-register both LiveData observations against the new model,
      // and drop them if the model is null.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(83);
      this.requestRebind();
   }

   public OtpViewModel getViewModel() {
       return mViewModel;
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 83 is accepted, and the value is cast to OtpViewModel. Any other id returns false.
    if (83 == variableId) {
      setViewModel((OtpViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static LoaderScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoaderScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.activity_auth, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoaderScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<LoaderScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.activity_auth, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoaderScreenBinding bind(@NonNull android.view.View view) {
        return (LoaderScreenBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.activity_auth);
    }

   /**
    * Returns null when slot 3 is empty. Otherwise it looks up iv_1 to iv_4 in order, throws a
    * NullPointerException naming the first missing id, and casts the view to ConstraintLayout when
    * building the grid binding.
    */
   private static ThumbnailGridBinding bindThumbnailGrid(Object[] bindings) {
      {
         if (bindings[3] != null) {
            final View view = (View)bindings[3];
            // Remembers the id being looked up, so the error message can name the view that is
            // missing.
            int id;
            missingId: {
               id = R.id.iv_1;
               ImageView iv1 = (ImageView) view.findViewById(id);
               if (iv1 == null) {
                  break missingId;
               }

               id = R.id.iv_2;
               ImageView iv2 = (ImageView) view.findViewById(id);
               if (iv2 == null) {
                  break missingId;
               }

               id = R.id.iv_3;
               ImageView iv3 = (ImageView) view.findViewById(id);
               if (iv3 == null) {
                  break missingId;
               }

               id = R.id.iv_4;
               ImageView iv4 = (ImageView) view.findViewById(id);
               if (iv4 == null) {
                  break missingId;
               }

               return new ThumbnailGridBinding((ConstraintLayout) view, iv1, iv2, iv3, iv4);
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }
         return null;
      }
   }
}
