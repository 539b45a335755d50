/*
 * Binding base for the organic sign-up layout. It holds six of the layout's views, one of them an
 * included title/subtitle binding, plus the OtpViewModel variable mOption, which subclasses set
 * through setOption. inflate builds it from fragment_organic_sign_up with the default component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the organic sign-up radio layout; the OTP view model handles the caption click.
 */
public abstract class AuthRadioBindingBase extends ViewDataBinding {

    /**
     * titleSubtitle is the binding of an included layout rather than a view, so the views inside
     * it are reached through this object.
     */
    @NonNull
    public final LabelPairBinding titleSubtitle;
    @NonNull
    public final android.widget.TextView captionView;
    @NonNull
    public final android.widget.RadioButton firstOption;
    @NonNull
    public final android.widget.RadioGroup optionGroup;
    @NonNull
    public final android.widget.RadioButton secondOption;
    @NonNull
    public final android.widget.TextView errorView;
    /**
     * Starts null; setOption, implemented by the subclass, is the setter callers use.
     */
    @Nullable
    public app.auth.viewmodels.OtpViewModel mOption;

    public AuthRadioBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , LabelPairBinding titleSubtitle
            , android.widget.TextView captionView
            , android.widget.RadioButton firstOption
            , android.widget.RadioGroup optionGroup
            , android.widget.RadioButton secondOption
            , android.widget.TextView errorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleSubtitle = titleSubtitle;
        this.captionView = captionView;
        this.firstOption = firstOption;
        this.optionGroup = optionGroup;
        this.secondOption = secondOption;
        this.errorView = errorView;
    }

    public abstract void setOption(@Nullable app.auth.viewmodels.OtpViewModel option);

    @NonNull
    public static AuthRadioBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout resource and the default component decide which concrete subclass
        // inflateInternal returns.
        return ViewDataBinding.<AuthRadioBindingBase>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_organic_sign_up, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
