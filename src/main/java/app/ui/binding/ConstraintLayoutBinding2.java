/*
 * Data binding for a layout whose only mapped view is its constraint-layout root. It binds no
 * values, so its flags only record whether a pass is pending: invalidateAll sets bit 0x2 and
 * schedules a rebind, hasPendingBindings reports any set bit, and executeBindings just clears the
 * bits.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutBinding2 extends TitleSubtitleBinding {
    
    public final ConstraintLayout rootLayout;
    
    public long dirtyFlags = -1;
    
    public ConstraintLayoutBinding2(DataBindingComponent bindingComponent, View view) {
        // Only one slot is mapped, slot 0, which is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }
    
    private ConstraintLayoutBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this instance so the data-binding library can look the binding up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
