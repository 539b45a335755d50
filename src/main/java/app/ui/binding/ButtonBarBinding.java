/*
 * Abstract binding over a bar of three buttons; the three getters return the left, center and
 * right buttons under alternate names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Button centerButton;
    public final Button rightButton;

    /**
     * Argument order matters: the first two Buttons become left and center, and button3, which
     * comes after the TextView, becomes the right button.
     */
    public ButtonBarBinding(Object obj, View view, int localFieldCount, Button button, Button button2, TextView textView, Button button3) {
        super(obj, view, localFieldCount);
        this.leftButton = button;
        this.centerButton = button2;
        this.rightButton = button3;
    }

    public Button getInstagram() { return leftButton; }

    public Button getWhatsApp() { return centerButton; }

    public Button getMoreOption() { return rightButton; }
}
