/*
 * Data binding for the OTP verification screen: it wires five click sources to OtpViewModel
 * actions and renders the phone-number text and the loader-driven edit icon. Setters and change
 * callbacks OR bits into mDirtyFlags: 0x1 is the showLoader LiveData, 0x2 the included subtitle,
 * 0x4 the view model and 0x8 full invalidation. requestRebind later runs executeBindings, which
 * takes and clears the flags under the lock and updates only the views whose bits are set. The
 * included subtitle is registered as a contained binding, so its pending state, lifecycle owner,
 * invalidation and execution follow this one.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.campk12.coding.utils.OtpInputView;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

public class AuthBinding extends OtpBinding implements IndexedClickListener.ClickCallback {
  /**
   * Describes the include set up in the static block; mapBindings fills 13 slots in all.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  /**
   * Maps view ids to slots 6 to 12 of the bindings array, so mapBindings can place those views by
   * id.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
   * first bind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback4;

  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback5;

  public AuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2: slot 0 is the showLoader LiveData and slot 1 the included
    // subtitle binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2,
        (TitleSubtitleBinding) bindings[5],
        (ImageView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (OtpInputView) bindings[8],
        (TextView) bindings[3],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (FrameLayout) bindings[9],
        (LinearLayout) bindings[10],
        (TextView) bindings[6]
        );
    // link the included layout to this binding
    ViewDataBinding subtitleBinding = this.authSubtitle;
    if (subtitleBinding != null) {
      setContainedBinding(subtitleBinding);
    }
    this.editIcon.setTag(null);
    this.cancelButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneNumber.setTag(null);
    this.verifyButton.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the library find it again for
    // this view.
    root.setTag(R.id.dataBinding, this);
    // Click ids: 1 editIcon, 2 phoneNumber, 3 resendOtp, 4 cancelButton, 5 continueBtn. They
    // must match the cases in onItemClick.
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback4 = new IndexedClickListener(this, 4);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback5 = new IndexedClickListener(this, 5);
    // Sets 0x8 and schedules the first bind, and that bind is what attaches the click listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Also reports pending work when only the included subtitle has unapplied changes.
    if (authSubtitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(OtpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside both the phone-text mask 0xc and the loader mask 0xd, so the next
      // pass recomputes both.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that LiveData in the included layout is observed with the same
    // lifecycle.
    authSubtitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the library that something changed and a rebind is needed; unknown
    // slots return false.
    switch (localFieldId) {
      case 1 :
        return onChangeAuthSubtitle((TitleSubtitleBinding) object, fieldId);
      case 0 :
        return onChangeViewModelShowLoader((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShowLoader(LiveData ViewModelShowLoader,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1, which reruns the loader block (mask 0xd). Any other id returns
    // false and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAuthSubtitle(TitleSubtitleBinding AuthSubtitle, int fieldId) {
    // fieldId 0 sets bit 0x2. No mask in executeBindings tests it, because the subtitle is
    // refreshed through executeBindingsOn at the end of every pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The copy and clear happen under the lock, so a flag set during this pass schedules another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OtpViewModel viewModel = mViewModel;
    // Mask 0xd covers showLoader (0x1), the view model (0x4) and full invalidation (0x8), while
    // 0xc covers only the last two. A showLoader change alone (flags 0x1) therefore skips the
    // phone text, and its null value is never applied.
    long loaderDirty = dirtyFlags & 0xdL;
    int loaderVisibility = 0;
    String phoneText;
    if (loaderDirty != 0L) {
      if ((dirtyFlags & 0xcL) != 0L) {
        String fullPhoneNumber;
        String phoneNumberValue;
        if (viewModel != null) {
          fullPhoneNumber = viewModel.getGetFullPhoneNumber();
          phoneNumberValue = viewModel.getPhoneNumber();
        } else {
          fullPhoneNumber = null;
          phoneNumberValue = null;
        }
        // Formats the string resource with the full phone number and the phone number as its two
        // arguments; with no view model, both arguments are null.
        phoneText = phoneNumber.getResources().getString(2131886536, fullPhoneNumber, phoneNumberValue);
      } else {
        phoneText = null;
      }
      LiveData viewModelShowLoader;
      if (viewModel != null) {
        viewModelShowLoader = viewModel.showLoader;
      } else {
        viewModelShowLoader = null;
      }
      // Re-registers slot 0 on the current view model's showLoader. Swapping the view model moves
      // observation to the new LiveData, and a null view model drops it.
      updateLiveDataRegistration(0, viewModelShowLoader);
      // safeUnbox turns a null value into false, so a missing LiveData or an unset value hides the
      // icon.
      boolean showLoader = ViewDataBinding.safeUnbox(viewModelShowLoader != null ? (Boolean) viewModelShowLoader.getValue() : null);
      if (loaderDirty != 0L) {
        dirtyFlags |= showLoader ? 32L : 16L;
      }
      // Visibility 0 is VISIBLE and 8 is GONE, so the edit icon shows only while showLoader is
      // true. For example, a value of true gives 0 and a value of null gives 8.
      if (!showLoader) {
        loaderVisibility = 8;
      }
    } else {
      phoneText = null;
    }
    // Listeners are attached only on a full invalidation (0x8), that is, on the first bind and
    // after each invalidateAll.
    if ((dirtyFlags & 8L) != 0L) {
      this.editIcon.setOnClickListener(mCallback1);
      this.cancelButton.setOnClickListener(mCallback4);
      this.phoneNumber.setOnClickListener(mCallback2);
      this.resendOtp.setOnClickListener(mCallback3);
      this.continueBtn.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
        this.editIcon.setVisibility(loaderVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, phoneText);
    }
    // The included subtitle runs its own pending bindings on every pass, whatever the flags.
    executeBindingsOn(authSubtitle);
  }

  /**
   * Ids 1 and 2 both re-enable OTP input, 3 (resend) asks for a new code, 4 enables resend and 5
   * (continue) asks the fragment to verify the typed code. With a null view model every click does nothing.
   */
  @Override
  public final void onItemClick(int _sourceId , View callbackArg_0) {
    OtpViewModel viewModel = mViewModel;

    switch(_sourceId) {
      case 1: {
        if (viewModel != null) {
            viewModel.enableOtpInput();
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
            viewModel.enableOtpInput();
        }
        break;
      }
      case 3: {
        // Nothing happens unless isValidInput passes, and showPhoneInput is set to true before
        // requestOtp runs.
        if (viewModel != null && viewModel.isValidInput()) {
                viewModel.showPhoneInput.setValue(Boolean.TRUE);
                viewModel.requestOtp();
        }
        break;
      }
      case 4: {
        if (viewModel != null) {
            viewModel.enableResend();
        }
        break;
      }
      case 5: {
        // The confirm request is raised only when isClickAllowed returns true.
        if (viewModel != null && viewModel.isClickAllowed()) {
            viewModel.showConfirm.setValue(Boolean.TRUE);
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x8 alone falls inside every mask that executeBindings
        // tests (0xd, 0xc and 8).
        mDirtyFlags = 0x8L;
    }
    authSubtitle.invalidateAll();
    requestRebind();
  }

    static {
        // Layout index 0 includes auth_animation_progress_tick into binding slot 5, which is the
        // TitleSubtitleBinding passed to super.
        sIncludes.setIncludes(0, new String[]{"auth_animation_progress_tick"}, new int[]{5}, new int[]{2131492915});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297647, 6);
        sViewsWithIds.put(2131296755, 7);
        sViewsWithIds.put(2131297237, 8);
        sViewsWithIds.put(2131297645, 9);
        sViewsWithIds.put(2131297646, 10);
        sViewsWithIds.put(2131297386, 11);
        sViewsWithIds.put(2131297644, 12);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false: this binding takes its view model only through setViewModel, never
    // through the generic setter.
    return false;
  }
}
