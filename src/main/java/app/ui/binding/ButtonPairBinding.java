/*
 * Abstract data-binding base that exposes one button and one title text view from its layout,
 * leaving the binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatButton space;
    public final TextView title;
    /**
     * Of the five views passed in, only the button and the first text view are kept; textView2,
     * textView3 and imageView are not stored.
     */
    public ButtonPairBinding(Object obj, View view, int i, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        super(obj, view, i);
        this.space = appCompatButton;
        this.title = textView;
    }
}
