/*
 * Data binding for a frame layout whose views are only located and never bound to data. The
 * constructor collects nine slots: the FrameLayout root in slot 0 and eight id-mapped views passed
 * to the superclass. executeBindings only clears the dirty flags, so hasPendingBindings is true
 * only between invalidateAll and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SimpleFrameBinding extends ResultBodyBinding{

    /**
     * Maps eight view ids to slots 1 to 8, which the superclass constructor receives.
     */
    public static final android.util.SparseIntArray sViewsWithIds520;
    static {
        sViewsWithIds520 = new android.util.SparseIntArray();
        sViewsWithIds520.put(2131296634, 1);
        sViewsWithIds520.put(2131296755, 2);
        sViewsWithIds520.put(2131297764, 3);
        sViewsWithIds520.put(2131296595, 4);
        sViewsWithIds520.put(2131296786, 5);
        sViewsWithIds520.put(2131297323, 6);
        sViewsWithIds520.put(2131297325, 7);
        sViewsWithIds520.put(2131296964, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootFrame;

    public SimpleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds520));
    }

    private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (RelativeLayout) bindings[1], (View) bindings[2],
                (LinearLayout) bindings[5], (TextView) bindings[8], (ProgressBar) bindings[6], (TextView) bindings[7],
                (TextView) bindings[3]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true whatever the id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
