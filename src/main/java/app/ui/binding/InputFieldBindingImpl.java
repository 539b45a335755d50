/*
 * Binds the grade sheet by having mapBindings fill seven slots. Slots 0 to 2 come from binding
 * tags; the grade root, grade field and Continue button are found by id; and the
 * full_screen_trans_loader include fills slot 5. setText and setHint store their string and set
 * bits 0x1 and 0x2. executeBindings copies the strings into counterView and helper, then runs the
 * loader include's bindings. invalidateAll and hasPendingBindings also act on that include, held
 * as progressBar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;
import com.app.campk12.coding.customui.InputView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The grade sheet (input_field): text is its title, hint its description, then the grade field,
 * the loader include and Continue.
 */
public class InputFieldBindingImpl extends InputFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"full_screen_trans_loader"}, new int[]{5}, new int[]{R.layout.full_screen_trans_loader});
        // These views are found by id instead of a binding tag, which is why the constructor does
        // not clear their tags.
        sViewsWithIds.put(R.id.student_grade_root, 3);
        sViewsWithIds.put(R.id.student_grade_view, 4);
        sViewsWithIds.put(R.id.continue_btn, 6);
    }
    private long mDirtyFlags = -1;

    public InputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow InputFieldBinding's parameter order, not slot order: slot 6, the
        // Continue button, comes first, and slot 5 is the include's binding.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[2], (ViewDataBinding) bindings[5],
                (TextInputLayout) bindings[3], (InputView) bindings[4], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Reads the field set by the super constructor, so it has to come after super(...); it
        // links the loader include to this binding.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while either this binding or the loader include still has work.
        return progressBar.hasPendingBindings();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setHint the bits are 0x2; 0x2 & 0x5 is 0, so the text is left alone,
        // while 0x2 & 0x6 is nonzero, so the hint is written.
        if ((dirtyFlags & 0x5L) != 0) {
            counterView.setText(mText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            helper.setText(mHint);
        }
        // Runs the loader include's pending bindings in the same pass.
        executeBindingsOn(progressBar);
    }
}
