/*
 * Handles clicks for an EditProfileFragment, picking one of four actions by the integer given when
 * the listener is built. The fragment is held as a plain Object that each case casts back. Id 0
 * hides the keyboard and, when the fragment's view model reports it can save, sets that model's
 * upload-failed value to true. Ids 1 to 3 each empty one text input of the fragment's form
 * binding.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment;

import app.ui.binding.EditFormBinding;
import app.profile.viewmodel.ProfileEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.support.BindingAdapters;

public final class ProfileFieldClickListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * Must be an EditProfileFragment for every id used here; any other object makes the cast in
     * onClick throw ClassCastException.
     */
    public final Object this$0;

    public ProfileFieldClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: open the grade picker, 1-3: clear the grade, school or hobby field
        switch (this.$r8$classId) {
            case 0:
                // The keyboard is hidden before any check, even when the picker does not open.
                BindingAdapters.hideKeyboard((EditProfileFragment) this.this$0);
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.this$0;
                int flag = EditProfileFragment.EMPTY_FLAG;
                ProfileEditViewModel viewModel = editProfileFragment.getViewModel();
                // Only the canSave result decides whether the value is set; when it is false, the
                // click only hides the keyboard.
                if (viewModel.canSave()) {
                    viewModel.getUploadFailed().setValue(Boolean.TRUE);
                }
                break;
            case 1:
                EditFormBinding binding = ((EditProfileFragment) this.this$0).binding;
                // If the fragment's binding is null when the click arrives, this throws
                // NullPointerException before any view is touched.
                Intrinsics.checkNotNull(binding);
                AppCompatEditText appCompatEditText = binding.firstInput.inputView;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.gradeView.inputView");
                Editable text = appCompatEditText.getText();
                // getText can return null, and then nothing is cleared; otherwise clear() empties
                // the existing Editable in place rather than setting new text.
                if (text != null) {
                    text.clear();
                }
                break;
            // Id 2 clears thirdInput and id 3 clears secondInput, so the ids do not follow the
            // binding's field order.
            case 2:
                EditFormBinding binding2 = ((EditProfileFragment) this.this$0).binding;
                Intrinsics.checkNotNull(binding2);
                AppCompatEditText appCompatEditText2 = binding2.thirdInput.inputView;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.schoolView.inputView");
                Editable text2 = appCompatEditText2.getText();
                if (text2 != null) {
                    text2.clear();
                }
                break;
            case 3:
                EditFormBinding binding3 = ((EditProfileFragment) this.this$0).binding;
                Intrinsics.checkNotNull(binding3);
                AppCompatEditText appCompatEditText3 = binding3.secondInput.inputView;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "binding.hobbyView.inputView");
                Editable text3 = appCompatEditText3.getText();
                if (text3 != null) {
                    text3.clear();
                }
                break;
            default:
                // Throwing null raises a NullPointerException, so any id outside 0 to 3 fails on
                // click.
                throw null;
        }
    }
}
