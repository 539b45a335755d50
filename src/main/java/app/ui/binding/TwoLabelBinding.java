/*
 * Concrete binding with no variables for a ConstraintLayout holding two text views. It maps three
 * views, hands them to ConstraintBaseBinding and tags the root, and each pass only clears the
 * dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

public class TwoLabelBinding extends ConstraintBaseBinding {

    /**
     * The two ids fill slots 1 and 2; the constructor passes slot 2 before slot 1.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.center_label_align, 1);
        idToIndex.put(R.id.bottom_label_align, 2);
    }

    public long pendingFlags;

    public TwoLabelBinding(final DataBindingComponent o, final View view) {
        this(o, view, ViewDataBinding.mapBindings(o, view, 3, null, idToIndex));
    }

    private TwoLabelBinding(final DataBindingComponent o, final View view, final Object[] array) {
        super(o, view, 0, (ConstraintLayout) array[0], (TextView) array[2], (TextView) array[1]);
        this.pendingFlags = -1L;
        // rootLayout is assigned by the parent constructor, so it can be used right after super.
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so the pass only clears the flags.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses; it has no per-variable bits.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The binding has no variables, so every id is refused.
    return false;
  }
}
