/*
 * Abstract data-binding base for a status row with title, label and value texts, an icon and a
 * root layout. It is bound to a Result model and a checked flag through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.Result;

public abstract class StatusBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout rootLayout;
    public final TextView value;
    public final TextView title;
    public Result mModel;
    // The challenge status row's names for the same views.
    public final TextView titleView, labelView, valueView;
    public final ImageView iconView;
    /**
     * Each kept view is stored twice, once under each set of names; imageView, imageView3, flow
     * and view2 are accepted but not stored.
     */
    public StatusBinding(Object obj, View view, int i, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, Flow flow, TextView textView3, View view2) {
        super(obj, view, i);
        this.title = textView;
        this.rootLayout = constraintLayout;
        this.icon = imageView2;
        this.label = textView2;
        this.value = textView3;
        this.titleView = textView;
        this.iconView = imageView2;
        this.labelView = textView2;
        this.valueView = textView3;
    }
    public abstract void setChecked(Boolean bool);
    public abstract void setModel(Result result);
    /**
     * Returns mModel, which this class never assigns; it is null until subclass code sets it.
     */
    public Result getModel() { return mModel; }
}
