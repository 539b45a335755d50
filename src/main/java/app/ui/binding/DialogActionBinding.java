/*
 * Abstract data-binding base for a dialog-style layout. Of the views it receives, it keeps the
 * action button, title and subtitle as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The close, back, action and cancel images and the loading text are accepted here but not
     * stored.
     */
    public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatImageView closeView, AppCompatImageView backView, AppCompatImageView actionView, TextView titleText, TextView subtitleText, TextView loadingText, AppCompatImageView cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public static final int DEFAULT_VALUE = 0;
}
