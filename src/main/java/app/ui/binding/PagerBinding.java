/*
 * Binds a layout holding a ViewPager2 and a LinearLayout toggle. It has no variables and no
 * observed fields, so it only keeps the mapped views and one dirty flag. setVariable refuses every
 * id, onFieldChange reports no change, and executeBindings just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.app.campk12.coding.R;

public class PagerBinding extends PagerBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.bottom_pager, 1);
        viewIdIndex.put(R.id.login_type_toggle, 2);
    }

    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    public PagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three entries and no includes: index 0 is the root FrameLayout, index 1 the pager and
        // index 2 the toggle from viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ViewPager2) bindings[1],
                (LinearLayout) bindings[2]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, since the layout declares no variables.
    return false;
  }
}
