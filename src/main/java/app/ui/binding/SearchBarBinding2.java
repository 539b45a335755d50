/*
 * Declares a search bar binding with a text field and clear, close and search buttons, plus
 * variable fields for icon, hint, text and view model. The constructor only stores the four views.
 * Every setter is abstract, so the concrete binding decides what a value does to the views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileEditViewModel;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    public final ImageView clearButton;
    public final ImageView closeButton;
    public Drawable mIcon;
    public String mHint;
    public final AppCompatEditText inputField;
    public String mText;
    public final ImageView searchButton;
    public ProfileEditViewModel mViewModel;

    public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView clearButton, ImageView closeButton,
            ImageView searchButton, AppCompatEditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.searchButton = searchButton;
        this.inputField = inputField;
    }

    public abstract void setHint(String hint);

    public abstract void setViewModel(ProfileEditViewModel viewModel);

    public abstract void setIcon(Drawable icon);

    /**
     * Takes a Boolean, so an implementation has to handle null as well as true and false.
     */
    public abstract void setEnabled(Boolean enabled);

    public abstract void setText(String text);

}
