/*
 * Declares the abstract binding for a two-choice picker layout, keeping an included label-pair
 * header, the caption and footer text views and the radio group. It also holds one view-model
 * variable, which a concrete subclass sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.viewmodels.OtpViewModel;

public abstract class OptionPickerBinding extends ViewDataBinding {

    public OtpViewModel mOption;
    public final LabelPairBinding header;

    public final TextView captionView;

    public final TextView footerView;

    public final RadioGroup optionGroup;
    public OptionPickerBinding(Object bindingComponent, View root, int localFieldCount
            , LabelPairBinding header
            , TextView captionView
            , RadioButton firstOption
            , RadioGroup optionGroup
            , RadioButton secondOption
            , TextView footerView
    ) {
        // The local field count is handed to the superclass, which sizes its observer slots from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.captionView = captionView;
        this.optionGroup = optionGroup;
        this.footerView = footerView;
    }
    public abstract void setOption(OtpViewModel option);

    /**
     * Returns `mOption` as last assigned; it is null until then.
     */
    public OtpViewModel getOption() {
        return mOption;
    }

    public static final int DEFAULT_TYPE = 0;
}
