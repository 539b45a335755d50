/*
 * Holds the views of a labeled text input and exposes them under several names for different
 * screens. titleView and continueBtn point at the same label view, progressBar at the error
 * include and studentGradeView at the input. setIcon and setEnabled act on the input directly,
 * while text and hint are left to a subclass and read back from mText and mHint.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.customui.InputView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public String mText;
    public final TextView counterView;
    public final TextView helper;
    public final InputView inputView;
    public String mHint;
    public final ViewDataBinding errorView;
    public final TextView label;

    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label, TextView helper,
            ViewDataBinding error, TextInputLayout layout, InputView inputView, TextView counter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.helper = helper;
        this.errorView = error;
        this.inputView = inputView;
        this.counterView = counter;
        this.titleView = label;
        // findViewById returns null when the inflated layout has no view with that id, so editIcon
        // and clearIcon can be null.
        this.editIcon = _root.findViewById(com.app.campk12.coding.R.id.input_edit_icon);
        this.clearIcon = _root.findViewById(com.app.campk12.coding.R.id.input_clear_icon);
        this.continueBtn = label;
        this.progressBar = error;
        this.studentGradeView = inputView;
    }

    // The grade sheet's names for its Continue button, loader include and grade field.
    public final TextView continueBtn;
    public final ViewDataBinding progressBar;
    public final InputView studentGradeView;

    public abstract void setText(String text);

    /*
     * The profile editor's field (edit_profile_input_view): its title, the edit/clear icons the
     * text watchers toggle, the leading icon and enabled state the editor sets, and its view model.
     */
    public final TextView titleView;
    public final android.widget.ImageView editIcon, clearIcon;
    public app.profile.viewmodel.ProfileEditViewModel viewModel;

    public void setIcon(android.graphics.drawable.Drawable icon) {
        // Places the drawable at the start edge at its intrinsic size and clears the other three
        // edges.
        inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    public void setEnabled(Boolean enabled) {
        // A null argument disables the field, since only Boolean.TRUE enables it.
        inputView.setEnabled(Boolean.TRUE.equals(enabled));
    }

    public void setViewModel(app.profile.viewmodel.ProfileEditViewModel viewModel) {
        // Only stores the model; nothing in this class reads it.
        this.viewModel = viewModel;
    }

    public String getText() {
        return mText;
    }

    public abstract void setHint(String hint);

    public String getHint() {
        return mHint;
    }

}
