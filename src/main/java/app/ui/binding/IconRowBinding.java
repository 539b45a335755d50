/*
 * Data-binding class for a row of an image and text under a RelativeLayout root. mapBindings fills
 * a four-slot array from the views' tags and the id table, and the private constructor hands those
 * slots to ToolbarBinding. It declares no variables or observed fields, so its flag methods only
 * track whether a pass is still due.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconRowBinding extends ToolbarBinding {
    // The tagged row container (slot 1) the constructor clears the tag of.
    public final LinearLayout iconView;


    /**
     * Id-to-slot table for mapBindings: views found by these ids land in slots 1 to 3, while slot
     * 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297020, 1);
        sViewsWithIds.put(2131296976, 2);
        sViewsWithIds.put(2131297651, 3);
    }

    public IconRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the length of the bindings array, one slot for the root plus three from the id
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private IconRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        this.iconView = (LinearLayout) bindings[1];
        // -1 sets every bit so the binding counts as pending; invalidateAll at the end narrows
        // this to bit 2 and schedules the first pass.
        this.dirtyFlags = -1;
        this.iconView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observables are registered here, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
