/*
 * Data-binding class for the phone sign-in screen, bound to one OtpViewModel. mapBindings fills a
 * sixteen-slot array from the root, three included layouts and nine id-mapped views; the private
 * constructor gives them to PhoneNumberBinding, renames the ones it uses and registers the
 * includes. Taps on the back arrow and next button go through onItemClick to the view model, and
 * typed text flows back through textListener. Each rebind pass pushes the view model's back-arrow
 * visibility, error subtitle and phone number to the views before running the includes.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.auth.viewmodels.OtpViewModel;
import app.ui.binding.adapters.BindingAdapters;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.customui.InputView;
import com.hbb20.CountryCodePicker;

@SuppressWarnings("unchecked")
public class SignInBinding extends PhoneNumberBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener nextClickListener;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener backClickListener;
    public long dirtyFlags;
    public InverseBindingListener textListener;
    // The screen's names for the views the base binding holds.
    public LabelPairBinding titleSubtitleBinding;
    public TitleSubtitleBinding progressTickBinding;
    public ThreeImageBinding socialSignIn;
    public ImageView backArrow;
    public TextView nextButton;
    public InputView phoneInput;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // The three include names map to slots 4, 5 and 6 under the root, with their layout
        // resource ids in the same order; slots 7 to 15 come from the id table.
        includedLayouts.setIncludes(0, new String[]{"auth_title_subtitle_layout", "auth_animation_progress_tick", "social_sign_in_layout"}, new int[]{4, 5, 6}, new int[]{2131492917, 2131492915, 2131493208});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297215, 7);
        sViewsWithIds.put(2131296717, 8);
        sViewsWithIds.put(2131296486, 9);
        sViewsWithIds.put(2131296716, 10);
        sViewsWithIds.put(2131297568, 11);
        sViewsWithIds.put(2131297067, 12);
        sViewsWithIds.put(2131297232, 13);
        sViewsWithIds.put(2131297402, 14);
        sViewsWithIds.put(2131297491, 15);
    }

    public SignInBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private SignInBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 5 observed fields, ids 0 to 4: the two LiveData values and the three includes, as
        // onFieldChange dispatches them.
        super(dataBindingComponent, view, 5, (TitleSubtitleBinding) bindings[5], (ImageView) bindings[9], (LabelPairBinding) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (CountryCodePicker) bindings[10], (FrameLayout) bindings[8], (View) bindings[12], (ConstraintLayout) bindings[7], (InputView) bindings[2], (TextView) bindings[13], (View) bindings[14], (Group) bindings[15], (ThreeImageBinding) bindings[6], (TextView) bindings[11]);
        this.titleSubtitleBinding = authState;
        this.progressTickBinding = closeIcon;
        this.socialSignIn = threeImages;
        this.backArrow = iconView;
        this.nextButton = labelView;
        this.phoneInput = phoneNumber;
        // Two-way link for the phone field: each text change is read back and handed to the
        // current state's setPhoneNumber, and dropped when no state is set.
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SignInBinding.this.phoneInput);
                OtpViewModel otpViewModel = SignInBinding.this.mState;
                if (otpViewModel != null) {
                    otpViewModel.setPhoneNumber(phoneNumber);
                }
            }
        };
        this.dirtyFlags = -1;
        // setContainedBinding routes each include's rebind requests through this binding.
        setContainedBinding(this.progressTickBinding);
        setContainedBinding(this.titleSubtitleBinding);
        this.backArrow.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        setContainedBinding(this.socialSignIn);
        view.setTag(R.id.dataBinding, this);
        // Index 1 is the back arrow and 2 the next button, matching onItemClick.
        this.backClickListener = new IndexedClickListener(this, 1);
        this.nextClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Each tap reads the state at click time and does nothing while it is null.
     */
    @Override
    public void onItemClick(int i, View view) {
        OtpViewModel otpViewModel;
        if (i == 1) {
            OtpViewModel currentViewModel = this.mState;
            if (currentViewModel != null) {
                currentViewModel.onBackClicked();
            }
        } else if (i == 2 && (otpViewModel = this.mState) != null) {
            otpViewModel.onNextClicked();
        }
    }

    /**
     * Dirty bits: 1 back-arrow LiveData, 2 error LiveData, 4, 8 and 16 the includes, 32 the state,
     * 64 invalidateAll. Each mask combines the bit a value depends on with 96 (32|64): 97 for the
     * arrow, 98 for the subtitle, 96 for the phone text, 99 for any of them.
     */
    @Override
    public void executeBindings() {
        long dirty;
        String subtitle;
        String phoneNumber;
        boolean stateError;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int backArrowVisibility = 0;
        OtpViewModel otpViewModel = this.mState;
        if ((dirty & 99) != 0) {
            if ((dirty & 97) != 0) {
                LiveData<Boolean> liveData = otpViewModel != null ? otpViewModel.backArrowVisible : null;
                // Registered as field 0 so later value changes come back through onChangeState; a
                // null value unboxes to false and hides the arrow (GONE, 8).
                updateLiveDataRegistration(0, liveData);
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((dirty & 97) != 0) {
                    if (visible) {
                        dirty |= 1024;
                    } else {
                        dirty |= 512;
                    }
                }
                if (!visible) {
                    backArrowVisibility = 8;
                }
            }
            // The phone text is read only on a state change or full invalidate, so LiveData ticks
            // leave what the user is typing in place.
            if ((dirty & 96) == 0 || otpViewModel == null) {
                phoneNumber = null;
            } else {
                phoneNumber = otpViewModel.getPhoneNumber();
            }
            if ((dirty & 98) != 0) {
                LiveData<Boolean> errorData = otpViewModel != null ? otpViewModel.stateError : null;
                // Registered as field 1; true picks the error subtitle string, false or null the
                // other one.
                updateLiveDataRegistration(1, errorData);
                stateError = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
                if ((dirty & 98) != 0) {
                    if (stateError) {
                        dirty |= 256;
                    } else {
                        dirty |= 128;
                    }
                }
                if (stateError) {
                    subtitle = getRoot().getResources().getString(2131886736);
                } else {
                    subtitle = getRoot().getResources().getString(2131886603);
                }
            } else {
                subtitle = null;
            }
        } else {
            // Values for a pass with none of bits 1, 2, 32 or 64 set; the view updates guarded by
            // those masks are skipped then.
            backArrowVisibility = 0;
            phoneNumber = null;
            subtitle = null;
        }
        // Bit 64 comes only from invalidateAll, so the fixed title, both click listeners and the
        // text watcher are set up on the full pass.
        if ((dirty & 64) != 0) {
            this.titleSubtitleBinding.setTitle(getRoot().getResources().getString(2131886547));
            this.backArrow.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            // The three TextWatcher callbacks are null; textListener is passed as the
            // attribute-changed listener that drives the two-way update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.textListener);
        }
        if ((dirty & 98) != 0) {
            this.titleSubtitleBinding.setSubtitle(subtitle);
        }
        if ((97 & dirty) != 0) {
            this.backArrow.setVisibility(backArrowVisibility);
        }
        // Example: after the first pass, setState with a model whose phone number is "123" and
        // whose stateError holds true gives dirty 32, which passes 97, 98 and 96; the arrow is
        // hidden if its LiveData is null or false, the error subtitle is shown, "123" goes into
        // the input and the social sign-in include gets the same model.
        if ((dirty & 96) != 0) {
            BindingAdapters.setText(this.phoneInput, phoneNumber);
            this.socialSignIn.setViewModel(otpViewModel);
        }
        // Includes run after this binding's own updates, including the subtitle passed to
        // titleSubtitleBinding.
        executeBindingsOn(this.titleSubtitleBinding);
        executeBindingsOn(this.progressTickBinding);
        executeBindingsOn(this.socialSignIn);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleSubtitleBinding.hasPendingBindings() || this.progressTickBinding.hasPendingBindings() || this.socialSignIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with 64; the includes are invalidated too
            // before one rebind is requested.
            this.dirtyFlags = 64;
        }
        this.titleSubtitleBinding.invalidateAll();
        this.progressTickBinding.invalidateAll();
        this.socialSignIn.invalidateAll();
        requestRebind();
    }

    /**
     * fieldId 0 means the whole object changed; each handler sets its bit and returns true, which
     * schedules a rebind. localFieldId 3 carries a LabelPairBinding and 4 a TitleSubtitleBinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeState((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeStateError((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSocialSignIn((ThreeImageBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeProgressTickBinding((LabelPairBinding) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeTitleSubtitleBinding((TitleSubtitleBinding) object, fieldId);
    }

    /**
     * The owner reaches each include so their LiveData observers share its lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleSubtitleBinding.setLifecycleOwner(lifecycleOwner);
        this.progressTickBinding.setLifecycleOwner(lifecycleOwner);
        this.socialSignIn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks bit 32 and notifies property 83, the one id setVariable accepts.
     */
    @Override
    public void setState(OtpViewModel otpViewModel) {
        this.mState = otpViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    private boolean onChangeState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStateError(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSocialSignIn(ThreeImageBinding threeImageBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeProgressTickBinding(LabelPairBinding authState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTitleSubtitleBinding(TitleSubtitleBinding titleSubtitleBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (83 == variableId) {
      setState((OtpViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
