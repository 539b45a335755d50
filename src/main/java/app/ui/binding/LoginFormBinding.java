/*
 * Abstract binding for the fragment_email_sign_in screen, with email and password inputs, their
 * TextInputLayouts, an error text, a logo and a continue button. It exposes a bindable
 * OtpViewModel that the concrete subclass sets, and static inflate and bind factories that use the
 * default binding component.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.customui.InputView;
import com.app.campk12.coding.customui.PasswordInputView;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.viewmodels.OtpViewModel;

/**
 * Abstract base for the login form. animationProgress is a nested binding and header is an LabelPairBinding.
 * setViewModel accepts null.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final InputView emailInput;
    public final LabelPairBinding header;
    public final ImageView logo;
    public final TextView continueBtn;
    public final PasswordInputView passwordInput;
    public final TextInputLayout textinputEmail;
    public final TextView textinputError;
    public final TextInputLayout textinputPassword;
    public final TitleSubtitleBinding animationProgress;
    @Bindable
    public OtpViewModel viewModel;
    /**
     * Stores each view under the field of the same name. Subclasses pass the views in this
     * parameter order.
     */
    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount, TitleSubtitleBinding animationProgress, LabelPairBinding header, ImageView logo, TextView continueBtn, TextInputLayout textinputEmail, InputView emailInput, TextView textinputError, TextInputLayout textinputPassword, PasswordInputView passwordInput) {
        super(bindingComponent, root, localFieldCount);
        this.animationProgress = animationProgress;
        this.header = header;
        this.logo = logo;
        this.continueBtn = continueBtn;
        this.textinputEmail = textinputEmail;
        this.emailInput = emailInput;
        this.textinputError = textinputError;
        this.textinputPassword = textinputPassword;
        this.passwordInput = passwordInput;
    }
    /**
     * The subclass must write the viewModel field for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable OtpViewModel viewModel);

    public OtpViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoginFormBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_email_sign_in, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<LoginFormBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_email_sign_in, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginFormBinding bind(@NonNull android.view.View view) {
        // The view must already come from fragment_email_sign_in, or the cast fails.
        return (LoginFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_email_sign_in);
    }
}
