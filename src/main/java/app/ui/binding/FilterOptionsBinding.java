/*
 * Abstract base for a layout with two RadioGroups, an action view, a footer and an included
 * LabelPairBinding, whose concrete binding supplies setViewModel. The constructor keeps the
 * LabelPairBinding as stepModel, the first TextView as actionView, the first and second RadioGroup
 * parameters as firstGroup and secondGroup, and the fourth TextView as footerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.auth.viewmodels.OtpViewModel;

/**
 * Screen with two radio groups plus a title and a footer. viewModel is assigned through setViewModel.
 */
public abstract class FilterOptionsBinding extends ViewDataBinding {

    public static final int NONE = 0;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RadioGroup firstGroup;
    @NonNull
    public final LabelPairBinding stepModel;
    @NonNull
    public final RadioGroup secondGroup;
    @NonNull
    public final TextView actionView;
    @Nullable
    public OtpViewModel viewModel;

    public FilterOptionsBinding(Object object, View view, int i, LabelPairBinding labelPairBinding,
                                   TextView textView, RadioGroup radioGroup, TextView textView2, RadioButton radioButton,
                                   RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup2,
                                   TextView textView3, RadioButton radioButton4, TextView textView4) {
        // i is the observed local field count, handed to ViewDataBinding unchanged.
        super(object, view, i);
        this.stepModel = labelPairBinding;
        this.actionView = textView;
        this.firstGroup = radioGroup;
        this.secondGroup = radioGroup2;
        this.footerView = textView4;
    }

    public abstract void setViewModel(@Nullable OtpViewModel viewModel);

}
