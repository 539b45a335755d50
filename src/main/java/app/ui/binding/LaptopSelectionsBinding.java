/*
 * Binds a layout whose ConstraintLayout root holds two included copies of the same selection
 * panel, exposed as the left and right BaseIconTextBinding children. A full invalidation sets bit
 * 4; the next executeBindings then gives each panel a fixed icon and title, and every pass runs
 * both panels' own bindings. A change reported by either child only sets bit 1 or 2. There are no
 * bindable variables.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LaptopSelectionsBinding extends DualPanelBinding {

    /**
     * Describes the includes: slots 1 and 2 of the mapped view array are filled by included
     * layouts that sit inside the view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts EMPTY_SELECTIONS;
    public final ConstraintLayout root;
    /**
     * Bit 1 marks a left-panel change, bit 2 a right-panel change and bit 4 a full refresh. The
     * starting -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public LaptopSelectionsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, EMPTY_SELECTIONS, null));
    }

    private LaptopSelectionsBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, 2,
            (BaseIconTextBinding) objects[1],
            (BaseIconTextBinding) objects[2]);
        setContainedBinding(this.leftPanel);
        this.root =  (ConstraintLayout) objects[0];
        this.root.setTag(null);
        setContainedBinding(this.rightPanel);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        final String[] includeLayoutNames = {"layout_laptop_selection", "layout_laptop_selection"};
        final int[] includeIndexes = {1, 2};
        final int[] includeLayoutIds = {2131493088, 2131493088};
        EMPTY_SELECTIONS = new ViewDataBinding.IncludedLayouts(3);
        EMPTY_SELECTIONS.setIncludes(0, includeLayoutNames, includeIndexes, includeLayoutIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onLeftPanelChange((BaseIconTextBinding) object, fieldId);
            case 1: return onRightPanelChange((BaseIconTextBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onLeftPanelChange(BaseIconTextBinding leftPanel, int fieldId) {
        // Only field id 0 sets the panel's dirty bit. Any other id is reported as unhandled by
        // returning false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRightPanelChange(BaseIconTextBinding rightPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh reapplies the fixed icons and titles. Passes triggered by bits 1 or
        // 2 skip this block and go straight to the child passes below.
        if ((dirtyFlags & 4L) != 0) {
            this.leftPanel.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131165972));
            this.leftPanel.setTitleText(getRoot().getResources().getString(2131886386));
            this.rightPanel.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131166017));
            this.rightPanel.setTitleText(getRoot().getResources().getString(2131886532));
        }
        executeBindingsOn(this.leftPanel);
        executeBindingsOn(this.rightPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in either included panel also counts, even when this binding's own flags
        // are clear.
        if (leftPanel.hasPendingBindings()) return true;
        if (rightPanel.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 overwrites bits 1 and 2, which is harmless because a full pass runs both
            // child bindings anyway. The children are invalidated as well, so their own state is
            // rebuilt.
            this.dirtyFlags = 4L;
        }
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
