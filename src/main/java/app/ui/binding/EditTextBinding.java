/*
 * A data binding for one input field that pushes a hint into its label and a text into its input
 * view. It also sets up a listener that copies typed text back. Setters record what changed as
 * bits in mDirtyFlags and request a rebind; executeBindings then reads and clears the bits and
 * updates only the views those bits cover. The constructor maps the views and starts with a full
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.campk12.coding.customui.InputView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One labelled input field of the profile editor, with helper and counter texts.
 */
public class EditTextBinding extends InputFieldBinding {

    /**
     * Bit 0x1 means text changed, 0x2 hint changed, 0x4 full rebind. The initial -1 makes
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public EditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots; slot 0 is the root and slots 1 to 5 are the child views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third view argument of the superclass is passed as null. Each mapped view's tag is
        // cleared, because mapBindings used the tags for lookup.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], null, (TextInputLayout) bindings[3], (InputView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x4 both replaces any earlier bits and selects every branch in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public String getHint() {
        return mHint;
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
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after the first bind, setHint leaves flags at 0x2. 0x2 & 0x6 is non-zero,
            // so the label updates; 0x2 & 0x5 is zero, so the input's text is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, this.mHint);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, this.mText);
        }
        // Two-way text: what is typed becomes text (property 37), which the editor copies into the profile.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener assigns mText directly instead of calling setText. Typing therefore
            // sets no dirty bit and does not push the text back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, () -> {
                mText = this.inputView.getText().toString();
                notifyPropertyChanged(37);
            });
        }
    }
}
