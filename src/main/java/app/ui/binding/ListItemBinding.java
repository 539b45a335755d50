/*
 * Data binding for a list item layout with no bound variables: it only locates views, passes them
 * to ButtonPairBinding and tags the root so the binding can be found from it. invalidateAll sets
 * bit 0x2 and requests a rebind, hasPendingBindings reports true while any bit is set, and
 * executeBindings just clears the bits, so no view is written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.app.campk12.coding.R;

public class ListItemBinding extends ButtonPairBinding {
    /**
     * Maps view ids to slots 1 to 5 of the six-element array from mapBindings; slot 0 is the
     * container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.drag_container, 1);
        viewIdMap.put(R.id.logo, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.resend, 4);
        viewIdMap.put(R.id.edit, 5);
    }
    // views
    public final FrameLayout container;

    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        this.container = (FrameLayout) bindings[0];

        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false and stores nothing.
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, which turns hasPendingBindings false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
