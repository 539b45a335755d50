/*
 * Abstract binding that exposes an image view, an included text-field binding, an included title
 * binding and a text view, plus an OtpViewModel variable that a concrete subclass sets through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.viewmodels.OtpViewModel;

public abstract class ItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final ImageView imageView;
    public final TextFieldBinding headerView;
    public final BaseTitleBinding footerView;
    public final TextView textView;
    public OtpViewModel viewModel;

    public ItemBinding3(Object obj, View view, int i, ImageView imageView2, TextView textView, TextFieldBinding textFieldBinding, BaseTitleBinding textBinding, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.headerView = textFieldBinding;
        this.footerView = textBinding;
        this.textView = textView2;
    }

    public abstract void setViewModel(OtpViewModel otpViewModel);
}
