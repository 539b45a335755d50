/*
 * Abstract base for the OTP verification screen. It holds an included TitleSubtitleBinding, eleven
 * views and an OtpViewModel that subclasses assign in setViewModel. The constructor stores its
 * twelve arguments by position. inflate returns the concrete binding for
 * fragment_otp_verification.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.app.campk12.coding.R;

/**
 * Base of the OTP verification screen.
 */
public abstract class OtpBinding extends ViewDataBinding {

    @NonNull
    public final TitleSubtitleBinding authSubtitle;
    @NonNull
    public final android.widget.ImageView editIcon;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView resendOtp;
    @NonNull
    public final android.widget.TextView phoneNumber;
    @NonNull
    public final com.app.campk12.coding.utils.OtpInputView otpView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView verifyButton;
    @NonNull
    public final android.widget.FrameLayout continueFrame;
    @NonNull
    public final android.widget.LinearLayout timerViewRoot;
    @NonNull
    public final android.widget.TextView continueBtn;
    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns this field as it
     * stands.
     */
    @Nullable
    public app.auth.viewmodels.OtpViewModel mViewModel;

    public OtpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , TitleSubtitleBinding authSubtitle
            , android.widget.ImageView editIcon
            , android.widget.TextView titleView
            , android.widget.TextView resendOtp
            , android.widget.TextView phoneNumber
            , com.app.campk12.coding.utils.OtpInputView otpView
            , android.widget.TextView subtitleView
            , android.widget.TextView cancelButton
            , android.widget.TextView verifyButton
            , android.widget.FrameLayout continueFrame
            , android.widget.LinearLayout timerViewRoot
            , android.widget.TextView continueBtn
    ) {
        // Most arguments are TextViews, so swapping two of them at the call site still compiles
        // but gives views the wrong names. Only the argument order keeps them correct.
        super(bindingComponent, root, localFieldCount);
        this.authSubtitle = authSubtitle;
        this.editIcon = editIcon;
        this.titleView = titleView;
        this.resendOtp = resendOtp;
        this.phoneNumber = phoneNumber;
        this.otpView = otpView;
        this.subtitleView = subtitleView;
        this.cancelButton = cancelButton;
        this.verifyButton = verifyButton;
        this.continueFrame = continueFrame;
        this.timerViewRoot = timerViewRoot;
        this.continueBtn = continueBtn;
    }

    /**
     * Subclasses decide whether assigning the view model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable app.auth.viewmodels.OtpViewModel viewModel);

    public app.auth.viewmodels.OtpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_otp_verification and returns it typed as this abstract base.
        return ViewDataBinding.<OtpBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
