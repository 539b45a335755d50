/*
 * Binds the sign-up phone page's views and sends its two user interactions to an OtpViewModel. The
 * constructor maps the inflated tree into a nine-slot array using the static include and id
 * tables, and casts each slot into a field. It registers the two included layouts as contained
 * bindings, then attaches a text watcher and a click listener that read mViewModel only when an
 * event fires. Until setViewModel has been called, typing and taps are dropped and not replayed
 * later. All rebinding work is handed to the two included bindings, because this class binds no
 * expressions of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth.viewmodels.OtpViewModel;

import com.app.campk12.coding.R;
import com.app.campk12.coding.customui.InputView;
import com.hbb20.CountryCodePicker;

/**
 * The sign-up phone page (layout_signup_phone): country picker, number field, terms text,
 * continue button, the sign-in group and the progress include.
 */
public class LayoutSignupPhoneBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine is the size of the bindings array that mapBindings fills: slot 0 is the root, slots
        // 1 and 8 hold the includes, and slots 2 to 7 hold the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside the view at index 0, which is the root. Their layouts get slots
        // 1 and 8, and the constructor's casts to ConstraintLayoutBinding2 and ImageActionBinding
        // rely on that.
        sIncludes.setIncludes(0, new String[]{"auth_animation_progress_tick", "social_sign_in_layout"}, new int[]{1, 8}, new int[]{R.layout.auth_animation_progress_tick, R.layout.social_sign_in_layout});
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index the view lands in; for example, country_code ends up in
        // bindings[2] and is cast to CountryCodePicker. Changing a number here without changing
        // the matching cast breaks construction.
        sViewsWithIds.put(R.id.country_code, 2);
        sViewsWithIds.put(R.id.number_container, 3);
        sViewsWithIds.put(R.id.number_view, 4);
        sViewsWithIds.put(R.id.t_and_c, 5);
        sViewsWithIds.put(R.id.continue_btn, 6);
        sViewsWithIds.put(R.id.sign_in_group, 7);
    }

    @NonNull
    public final ConstraintLayoutBinding2 animationProgress;
    @NonNull
    public final CountryCodePicker countryCode;
    @NonNull
    public final FrameLayout numberContainer;
    @NonNull
    public final InputView numberView;
    @NonNull
    public final TextView tAndC;
    @NonNull
    public final AppCompatButton continueBtn;
    @NonNull
    public final Group signInGroup;
    /** The Facebook and Google images (SocialAuthHelper on this screen observes their clicks). */
    @NonNull
    public final ImageActionBinding socialSignIn;
    @Nullable
    protected OtpViewModel mViewModel;

    public LayoutSignupPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 here must match the size given to IncludedLayouts, or the slot indexes the
        // tables use fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutSignupPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, but onFieldChange always returns false, so no observed
        // field ever triggers a rebind.
        super(bindingComponent, root, 1);
        this.animationProgress = (ConstraintLayoutBinding2) bindings[1];
        this.countryCode = (CountryCodePicker) bindings[2];
        this.numberContainer = (FrameLayout) bindings[3];
        this.numberView = (InputView) bindings[4];
        this.tAndC = (TextView) bindings[5];
        this.continueBtn = (AppCompatButton) bindings[6];
        this.signInGroup = (Group) bindings[7];
        this.socialSignIn = (ImageActionBinding) bindings[8];
        // Both included bindings are registered as contained, so they are tied to this binding's
        // rebinding instead of standing alone.
        setContainedBinding(this.animationProgress);
        setContainedBinding(this.socialSignIn);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // The two bindings of the layout: the number into viewModel.phoneNumber, continue -> enableResend.
        numberView.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            // Each edit pushes the whole current text, not just the change, so the view model
            // always holds the full number as typed.
            public void afterTextChanged(android.text.Editable s) { if (mViewModel != null) mViewModel.setPhoneNumber(s.toString()); }
        });
        // A tap before setViewModel is ignored; there is no queue of clicks.
        continueBtn.setOnClickListener(v -> { if (mViewModel != null) mViewModel.enableResend(); });
        // Schedules the first pass so the included bindings bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both children are marked dirty before this binding asks for a rebind, so the coming
        // executeBindings has work to do in each of them.
        animationProgress.invalidateAll();
        socialSignIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This class keeps no dirty flags of its own, so it is pending only when one of its
        // includes is pending.
        return animationProgress.hasPendingBindings() || socialSignIn.hasPendingBindings();
    }

    public void setViewModel(@Nullable OtpViewModel viewModel) {
        this.mViewModel = viewModel;
        // Only socialSignIn receives the view model, and animationProgress gets none. No rebind is
        // requested here, because the listeners read mViewModel when they fire.
        socialSignIn.setViewModel(viewModel);
    }

    @Nullable
    public OtpViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so the model can only be set through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the pending bindings of each included layout, animation first, then social sign-in.
        executeBindingsOn(animationProgress);
        executeBindingsOn(socialSignIn);
    }

    @NonNull
    public static LayoutSignupPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout_signup_phone with the default binding component and returns the binding
        // the library creates for it.
        return ViewDataBinding.<LayoutSignupPhoneBinding>inflateInternal(inflater, R.layout.layout_signup_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
