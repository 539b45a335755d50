/*
 * Data binding for the correct-answer view. It maps a root and two text views from three slots and
 * tracks two nullable variables, position and first item, through a dirty-flag mask. Each typed
 * setter stores its value, sets its bit and calls requestRebind. executeBindings later takes the
 * mask and zeroes it under the object's lock, and hasPendingBindings reports whether any bit is
 * still set. Bit 0x1 is the position, 0x2 the first item and 0x4 the full rebind set by
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di.quizlist.QuizViewModel;

/**
 * The view shown after a correct answer: the answer text and the coins won.
 */
public class QuizCorrectAnswerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView coinsView;
    @Nullable
    private Integer mPosition;
    @Nullable
    private QuizViewModel mFirstItem;
    private long mDirtyFlags = -1;

    public QuizCorrectAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root, 1 for the title text and 2 for the coins text.
        // mapBindings fills them before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private QuizCorrectAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.coinsView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assignment rather than OR, so any pending 0x1 or 0x2 bits are dropped in
            // favour of the single full-rebind bit.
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

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // OR keeps bits that are already pending. For example, calling setPosition and then
            // setFirstItem before a rebind leaves 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setFirstItem(@Nullable QuizViewModel firstItem) {
        this.mFirstItem = firstItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public QuizViewModel getFirstItem() {
        return mFirstItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so position and first item can be set only through the typed
        // setters, not through the generic variable path.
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
    }
}
