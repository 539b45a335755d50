/*
 * Abstract data-binding base for the bottom_dialog_unlock_hint layout, holding a button, a label
 * and a text variable. Subclasses implement setText, and the static inflate and bind methods
 * create or attach the concrete binding through the default DataBindingComponent.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatButton title;
    public final TextView label;
    public String mText;
    /**
     * The button becomes title and the second text view becomes label; the first text view and the
     * image view are accepted but not stored.
     */
    public ButtonTextBinding(Object obj, View view, int i, AppCompatButton appCompatButton, TextView textView, TextView textView2, ImageView imageView) {
        super(obj, view, i);
        this.title = appCompatButton;
        this.label = textView2;
    }
    public abstract void setText(String str);

    /**
     * Returns mText as is; this class never assigns it, so it stays null until subclass code sets
     * it.
     */
    public String getText() {
        return mText;
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root; with attachToRoot false the root only supplies layout
        // parameters.
        return ViewDataBinding.<ButtonTextBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_dialog_unlock_hint, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ButtonTextBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_dialog_unlock_hint, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast assumes the view came from
     * bottom_dialog_unlock_hint.
     */
    public static ButtonTextBinding bind(@NonNull android.view.View view) {
        return (ButtonTextBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.bottom_dialog_unlock_hint);
    }
}
