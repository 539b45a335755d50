/*
 * Binds the camp tab's intro overlay, which has no variables. mapBindings finds six tagged views,
 * and slots 1 to 5 go to FrameContainerBinding in slot order. invalidateAll sets the single dirty
 * bit 0x1 and requests a rebind, and executeBindings only clears it. hasPendingBindings is
 * therefore true only between an invalidation and the next pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The intro overlay of the camp tab: a title over a frame and two texts.
 */
public class LayoutIntroEvsaVoTabBinding extends FrameContainerBinding {

    /**
     * Stays -1 until the constructor's invalidateAll sets 0x1, the only bit this binding uses.
     */
    private long mDirtyFlags = -1;

    public LayoutIntroEvsaVoTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private LayoutIntroEvsaVoTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which ViewDataBinding already holds; slots 1 to 5 follow
        // FrameContainerBinding's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; this layout declares nothing to set.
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
            // Nothing is bound, so clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
