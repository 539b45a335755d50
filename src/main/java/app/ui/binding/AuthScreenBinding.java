/*
 * Binds the one-time-password screen. The constructor maps the view tree into fields, registers
 * two included layouts, creates two click listeners and calls invalidateAll for a first full pass.
 * setViewModel, invalidateAll and onFieldChange (for the observed showLoader LiveData and the
 * included layouts) only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits under the lock, updates just the views they select and runs the included bindings.
 * Clicks come back through onItemClick and are forwarded to the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.customui.InputView;
import com.app.campk12.coding.customui.PasswordInputView;
import com.google.android.material.textfield.TextInputLayout;

public class AuthScreenBinding extends LoginFormBinding implements IndexedClickListener.ClickCallback {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final View.OnClickListener mCallback1;
   // Dirty bits: 1 showLoader, 2 title layout, 4 progress tick, 8 view model, 16 invalidate all
   public long mDirtyFlags;
   public final View.OnClickListener mCallback2;
   public final ConstraintLayout rootLayout;
   public final ScrollView scrollView;

   static  {
      // Inside the container at slot 1, the two included layouts land in slots 4 and 5; VIEW_IDS
      // below places the other views that have ids in slots 6 to 10.
      INCLUDES.setIncludes(1, new String[]{"auth_title_subtitle_layout", "auth_animation_progress_tick"}, new int[]{4, 5},
            new int[]{2131492917, 2131492915});
      VIEW_IDS.put(2131296811, 6);
      VIEW_IDS.put(2131296812, 7);
      VIEW_IDS.put(2131297263, 8);
      VIEW_IDS.put(2131297265, 9);
      VIEW_IDS.put(2131296873, 10);
   }

   public AuthScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
   }

   private AuthScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3, (TitleSubtitleBinding)bindings[5], (TitleSubtitleBinding)bindings[4],
            (ImageView)bindings[2], (TextView)bindings[3], (TextInputLayout)bindings[6], (InputView)bindings[7],
            (TextView)bindings[10], (TextInputLayout)bindings[8], (PasswordInputView)bindings[9]);
      // Setting -1 marks every bit dirty until invalidateAll, at the end of the constructor,
      // narrows it to the full-refresh bit.
      this.mDirtyFlags = -1L;
      // Each included binding is registered as contained by this one, and executeBindings later
      // runs it with executeBindingsOn.
      ViewDataBinding includedBinding = this.animationProgress;
      if(includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      includedBinding = this.header;
      if(includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      this.logo.setTag(null);
      this.continueBtn.setTag(null);
      ScrollView scrollView = (ScrollView)bindings[0];
      this.scrollView = scrollView;
      scrollView.setTag(null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[1];
      this.rootLayout = rootLayout;
      rootLayout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // The ids 1 and 2 are what onItemClick switches on.
      this.mCallback2 = new IndexedClickListener(this, 2);
      this.mCallback1 = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Source 1 comes from the logo's listener and calls enableOtpInput; source 2 comes from the
    * continue button and calls enableResend. With no view model, or with any other id, a click
    * does nothing.
    */
   @Override
   public final void onItemClick(int sourceId, View view) {
      if(sourceId != 1) {
         if(sourceId == 2) {
            OtpViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               viewModel.enableResend();
            }
         }
      } else {
         OtpViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.enableOtpInput();
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing the flags in one locked step means a bit set while this pass runs
      // stays set for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OtpViewModel viewModel = this.viewModel;
      // Mask 25 is bits 1, 8 and 16: a new showLoader value, a new view model or a full refresh.
      // After setViewModel alone the flags are 8, and 8 & 25 is 8, so the LiveData registration
      // and logo visibility are redone while the header text and click listeners are left alone.
      long viewModelFlags = dirtyFlags & 25L;
      int logoVisibility = 0;
      if(viewModelFlags != 0L) {
         LiveData showLoader = null;
         if(viewModel != null) {
            showLoader = viewModel.showLoader;
         }

         this.updateLiveDataRegistration(0, showLoader);
         // A null LiveData or a null value unboxes to false, so the logo gets 8 (View.GONE); only
         // a true value leaves it at 0 (View.VISIBLE).
         boolean loaderShown = ViewDataBinding.safeUnbox(showLoader != null ? (Boolean)showLoader.getValue() : null);
         if(viewModelFlags != 0L) {
            dirtyFlags |= loaderShown ? 64L : 32L;
         }

         if(!loaderShown) {
            logoVisibility = 8;
         }
      }

      // Bit 16 comes only from invalidateAll or the constructor's -1, so the header strings and
      // both click listeners are applied once per full refresh.
      if((16L & dirtyFlags) != 0L) {
         this.header.setLabel(getRoot().getResources().getString(2131886327));
         this.header.setValue(getRoot().getResources().getString(2131886642));
         this.logo.setOnClickListener(this.mCallback1);
         this.continueBtn.setOnClickListener(this.mCallback2);
      }

      if((dirtyFlags & 25L) != 0L) {
         this.logo.setVisibility(logoVisibility);
      }

      executeBindingsOn(this.header);
      executeBindingsOn(this.animationProgress);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.header.hasPendingBindings()) {
         return true;
      }

      if(this.animationProgress.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Setting exactly bit 16 is enough for a full pass, because 16 also falls inside the 25 mask.
    * The included layouts are invalidated before the rebind is requested.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      this.header.invalidateAll();
      this.animationProgress.invalidateAll();
      this.requestRebind();
   }

   /**
    * Local field 0 is the showLoader LiveData, 1 the title layout and 2 the progress tick. Each
    * sets its own bit, and only when the field id is 0; any other local field returns false.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }

            TitleSubtitleBinding progressTick = (TitleSubtitleBinding)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         TitleSubtitleBinding titleSubtitle = (TitleSubtitleBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      LiveData showLoader = (LiveData)object;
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
      this.header.setLifecycleOwner(lifecycleOwner);
      this.animationProgress.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setViewModel(OtpViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      // Property 83 is the same id that setVariable routes to this setter.
      this.notifyPropertyChanged(83);
      this.requestRebind();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (83 == variableId) {
      setViewModel((OtpViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
