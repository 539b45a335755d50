/*
 * Abstract data-binding base for a form layout. It holds typed view handles and one OtpViewModel
 * variable, which a concrete subclass sets through setModel and callers read back with getModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.viewmodels.OtpViewModel;

import com.app.campk12.coding.customui.InputView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    public static final int EMPTY = 0;

    public InputFormBinding(Object bindingComponent, View rootView, int localFieldCount, LabelPairBinding toolbar, TextView subtitleView, TextView titleView, RecyclerView listView, TextInputLayout inputLayout, InputView inputView) {
        super(bindingComponent, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.listView = listView;
        this.inputView = inputView;
    }

    public OtpViewModel model;
    public final LabelPairBinding toolbar;
    public final TextView titleView;
    public final RecyclerView listView;
    public final InputView inputView;

    public abstract void setModel(OtpViewModel otpViewModel);

    /**
     * Returns the stored field directly, so the result is null until a model has been assigned.
     */
    public OtpViewModel getModel() {
        return model;
    }
}
