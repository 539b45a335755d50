/*
 * Abstract data-binding base holding three image views and an OtpViewModel field. The constructor
 * keeps the views in public final fields. setViewModel is abstract, so storing the model in
 * mViewModel and any rebind it needs are left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.auth.viewmodels.OtpViewModel;

public abstract class ThreeImageBinding extends ViewDataBinding {
    public final android.widget.ImageView primaryImage;
    public final android.widget.ImageView secondaryImage;
    public final android.widget.ImageView tertiaryImage;
    public OtpViewModel mViewModel;

    public ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView primaryImage
        , android.widget.ImageView secondaryImage
        , android.widget.ImageView tertiaryImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
    }
    public abstract void setViewModel(OtpViewModel ViewModel);
}
