/*
 * Keeps the edit and clear icons of one of three profile form fields in step with that field's
 * focus, reading state from the fragment's view binding and its view model. When the field gains
 * focus with non-empty text, the clear icon replaces the edit icon. When it loses focus, the clear
 * icon is hidden and the edit icon follows the view model's edit-enabled flag. Each binding access
 * goes through the fragment, so the listener must only fire while the fragment's binding is set,
 * or Intrinsics.checkNotNull throws.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.EditFormBinding;

import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one field, so the form needs a separate instance per field, each constructed
 * with its own mode.
 */
public final class EditProfileFocusListener implements View.OnFocusChangeListener {
    // Selects the input field: 0 school, 1 hobby, 2 grade.
    public final int mode;
    /**
     * Must be an EditProfileFragment; it is cast on every access, and each step re-reads its
     * binding rather than keeping a reference.
     */
    public final Object fragment;

    /**
     * The View argument is not used; the field to update comes only from mode, so each instance
     * must be registered on the field its mode names.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        boolean hasText;

        switch (this.mode) {
            // Grade field: unlike the school and hobby cases, gaining focus also ends with a
            // performClick on the input view.
            case 2: {
                if (hasFocus) {
                    EditFormBinding editFormBinding = ((EditProfileFragment) this.fragment).binding;
                    // Throws NullPointerException when the fragment's binding field is null at the
                    // moment focus changes.
                    Intrinsics.checkNotNull(editFormBinding);
                    AppCompatEditText appCompatEditText = editFormBinding.gradeView.inputView;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.gradeView.inputView");
                    CharSequence text = appCompatEditText.getText();
                    // getText() must return non-null here; an absent Editable throws instead of
                    // being treated as empty.
                    Intrinsics.checkNotNull(text);
                    Intrinsics.checkNotNullExpressionValue(text, "binding.gradeView.inputView.text!!");
                    // Any non-empty text counts: "9" has length 1 > 0, so hasText is true, while
                    // "" gives false.
                    if (text.length() > 0) {
                        hasText = true;
                    } else {
                        hasText = false;
                    }
                    // With text present, the clear icon replaces the edit icon; with empty text,
                    // both icons keep whatever visibility they already had.
                    if (hasText) {
                        EditFormBinding editFormBinding2 = ((EditProfileFragment) this.fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding2);
                        ImageView imageView = editFormBinding2.gradeView.editIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.gradeView.editIcon");
                        app.support.BindingAdapters.hide(imageView);
                        EditFormBinding editFormBinding3 = ((EditProfileFragment) this.fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding3);
                        ImageView imageView2 = editFormBinding3.gradeView.clearIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.gradeView.clearIcon");
                        app.support.BindingAdapters.show(imageView2);
                    }

                    EditFormBinding editFormBinding4 = ((EditProfileFragment) this.fragment).binding;
                    Intrinsics.checkNotNull(editFormBinding4);
                    // Runs whether or not there is text, after the icon updates, so the input's
                    // click handling fires every time the grade field gains focus.
                    editFormBinding4.gradeView.inputView.performClick();
                    return;
                } else if (((EditProfileFragment) this.fragment).getViewModel().isEditEnabled().getValue().booleanValue()) {
                    EditFormBinding editFormBinding5 = ((EditProfileFragment) this.fragment).binding;
                    Intrinsics.checkNotNull(editFormBinding5);
                    ImageView imageView3 = editFormBinding5.gradeView.editIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.gradeView.editIcon");
                    app.support.BindingAdapters.show(imageView3);
                } else {
                    EditFormBinding editFormBinding6 = ((EditProfileFragment) this.fragment).binding;
                    Intrinsics.checkNotNull(editFormBinding6);
                    ImageView imageView4 = editFormBinding6.gradeView.editIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.gradeView.editIcon");
                    app.support.BindingAdapters.hide(imageView4);
                }
                // Reached from both focus-lost branches, so after losing focus the clear icon is
                // always hidden, whatever the text.
                EditFormBinding editFormBinding7 = ((EditProfileFragment) this.fragment).binding;
                Intrinsics.checkNotNull(editFormBinding7);
                ImageView imageView5 = editFormBinding7.gradeView.clearIcon;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.gradeView.clearIcon");
                app.support.BindingAdapters.hide(imageView5);
                return;
            }
            // Hobby field: same icon rules as the grade case, but gaining focus triggers no click
            // on the input view.
            case 1: {

                if (hasFocus) {

                    EditFormBinding editFormBinding = ((EditProfileFragment) fragment).binding;
                    Intrinsics.checkNotNull(editFormBinding);
                    AppCompatEditText appCompatEditText = editFormBinding.hobbyView.inputView;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.hobbyView.inputView");

                    CharSequence text = appCompatEditText.getText();
                    Intrinsics.checkNotNull(text);
                    Intrinsics.checkNotNullExpressionValue(text, "binding.hobbyView.inputView.text!!");

                    if (text.length() > 0) {
                        hasText = true;
                    } else {
                        hasText = false;
                    }

                    // Example: hobby text "chess" has length 5, so the edit icon is hidden and the
                    // clear icon is shown.
                    if (hasText) {

                        EditFormBinding editFormBinding2 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding2);

                        ImageView imageView = editFormBinding2.hobbyView.editIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.hobbyView.editIcon");
                        app.support.BindingAdapters.hide(imageView);

                        EditFormBinding editFormBinding3 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding3);

                        ImageView imageView2 = editFormBinding3.hobbyView.clearIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.hobbyView.clearIcon");
                        app.support.BindingAdapters.show(imageView2);

                    }
                } else {
                    // Edit icon visibility mirrors the view model's edit-enabled flag as it stands
                    // at the moment focus is lost.
                    if (((EditProfileFragment) fragment).getViewModel().isEditEnabled().getValue().booleanValue()) {
                        EditFormBinding editFormBinding4 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding4);
                        ImageView imageView3 = editFormBinding4.hobbyView.editIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.hobbyView.editIcon");
                        app.support.BindingAdapters.show(imageView3);
                    } else {
                        EditFormBinding editFormBinding5 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding5);
                        ImageView imageView4 = editFormBinding5.hobbyView.editIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.hobbyView.editIcon");
                        app.support.BindingAdapters.hide(imageView4);
                    }
                    // The clear icon is hidden after either branch above, so it never stays
                    // visible once the hobby field loses focus.
                    EditFormBinding editFormBinding6 = ((EditProfileFragment) fragment).binding;
                    Intrinsics.checkNotNull(editFormBinding6);
                    ImageView imageView5 = editFormBinding6.hobbyView.clearIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView5, "binding.hobbyView.clearIcon");
                    app.support.BindingAdapters.hide(imageView5);
                }
                return;
            }
            // School field: identical to the hobby case apart from reading and updating
            // schoolView.
            case 0: {

                if (hasFocus) {
                    EditFormBinding editFormBinding = ((EditProfileFragment) fragment).binding;
                    Intrinsics.checkNotNull(editFormBinding);
                    AppCompatEditText appCompatEditText = editFormBinding.schoolView.inputView;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.schoolView.inputView");
                    CharSequence text = appCompatEditText.getText();
                    Intrinsics.checkNotNull(text);
                    Intrinsics.checkNotNullExpressionValue(text, "binding.schoolView.inputView.text!!");
                    // Empty school text leaves hasText false, so gaining focus changes no icon.
                    if (text.length() > 0)
                        hasText = true;
                    else
                        hasText = false;

                    if (hasText) {
                        EditFormBinding editFormBinding2 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding2);
                        ImageView imageView = editFormBinding2.schoolView.editIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.schoolView.editIcon");
                        app.support.BindingAdapters.hide(imageView);

                        EditFormBinding editFormBinding3 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding3);
                        ImageView imageView2 = editFormBinding3.schoolView.clearIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.schoolView.clearIcon");
                        app.support.BindingAdapters.show(imageView2);
                    }
                } else {
                    // The flag is read fresh from the view model on each focus loss, not stored in
                    // this listener.
                    if (((EditProfileFragment) fragment).getViewModel().isEditEnabled().getValue().booleanValue()) {
                        EditFormBinding editFormBinding4 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding4);
                        ImageView imageView3 = editFormBinding4.schoolView.editIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.schoolView.editIcon");
                        app.support.BindingAdapters.show(imageView3);
                    } else {
                        EditFormBinding editFormBinding5 = ((EditProfileFragment) fragment).binding;
                        Intrinsics.checkNotNull(editFormBinding5);
                        ImageView imageView4 = editFormBinding5.schoolView.editIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.schoolView.editIcon");
                        app.support.BindingAdapters.hide(imageView4);
                    }
                    EditFormBinding editFormBinding6 = ((EditProfileFragment) fragment).binding;
                    Intrinsics.checkNotNull(editFormBinding6);
                    ImageView imageView5 = editFormBinding6.schoolView.clearIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView5, "binding.schoolView.clearIcon");
                    app.support.BindingAdapters.hide(imageView5);
                }
                return;
            }
            default:
                // Any mode outside 0 to 2 throws NullPointerException.
                throw null;
        }
    }

    /**
     * mode is expected to be 0, 1 or 2 and fragment an EditProfileFragment; neither is checked
     * until a focus change arrives.
     */
    public EditProfileFocusListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
