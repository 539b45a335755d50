/*
 * Binds a screen whose root ConstraintLayout contains one included card, held as the toolbar
 * field, and four text views mapped by id. The constructor maps the six views, registers the
 * included binding and calls invalidateAll to schedule a first full bind. executeBindings reads
 * and clears the dirty bits under the lock and sets the toolbar's icons only on a full rebind. It
 * then lets the included binding run its own pending work. The binding has no variables.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DailyQuizHomeBinding extends BaseToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // 0x1: toolbar changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    static {
        // The include sits in the root at index 0 and fills binding slot 1.
        sIncludes.setIncludes(0, new String[]{"daily_quiz_home_card"}, new int[]{1}, new int[]{2131492958});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array given to the private constructor.
        sViewsWithIds.put(2131297647, 2);
        sViewsWithIds.put(2131297560, 3);
        sViewsWithIds.put(2131296755, 4);
        sViewsWithIds.put(2131296704, 5);
    }

    public DailyQuizHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DailyQuizHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order it expects, 5, 4, 1, 3, 2, not in slot order.
        super(bindingComponent, root, 1, (TextView) bindings[5], (TextView) bindings[4],
                (QuizDetailBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers the included binding so that its changes arrive through onFieldChange with
        // local field id 0.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setStartIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131165902));
            this.toolbar.setEndIcon(new ColorDrawable(getColorFromResource(getRoot(), 2131034536)));
        }
        // Runs outside the flag check, so the included card flushes its own bindings even when
        // nothing here is dirty.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, which replaces the initial -1 during
            // construction.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((QuizDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true to request a rebind, but executeBindings reads only
     * 0x2, so that pass runs just the included binding.
     */
    private boolean onChangeToolbar(QuizDetailBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected with false.
    return false;
  }
}
