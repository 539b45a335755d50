/*
 * Binds the add-friends screen by mapping nine tagged views and passing them to
 * ChallengeListBinding: slots 1 to 6 are wrapped in a new ItemFooterBinding, slot 7 is the
 * EmptyRecyclerView and slot 8 the empty text. setSummary and setChallenge store their model and
 * set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings only reads and clears those
 * bits and writes to no view, so the stored models are read back through the getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.evsavo.request.AddFriendsViewModel;
import app.evsavo.request.EvsaVoViewModel;
import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

/**
 * The add-friends screen: its toolbar row, the friend list and the empty text.
 */
public class FragmentAddFriendsBinding extends ChallengeListBinding {

    /**
     * Stays -1, everything dirty, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentAddFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FragmentAddFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footer views belong to this layout rather than to an include, so they are bundled by
        // hand into ItemFooterBinding and their tags are cleared like the rest.
        super(bindingComponent, root, 0, new ItemFooterBinding((ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (AppCompatButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]), (EmptyRecyclerView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // With no child binding, pending work comes only from this binding's own bits.
        return false;
    }

    @Override
    public void setSummary(@Nullable AddFriendsViewModel summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public AddFriendsViewModel getSummary() {
        return mSummary;
    }

    @Override
    public void setChallenge(@Nullable EvsaVoViewModel challenge) {
        this.mChallenge = challenge;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public EvsaVoViewModel getChallenge() {
        return mChallenge;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; only the typed setters store values.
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
            // Clearing the bits is what lets hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
