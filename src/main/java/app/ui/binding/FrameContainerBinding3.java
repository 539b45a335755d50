/*
 * Binds a layout made of one FrameLayout with no variables or observed fields, so a pass only
 * clears the dirty bits that invalidateAll sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class FrameContainerBinding3 extends FrameBinding2  {

    public long dirtyFlags = -1L;

    public FrameContainerBinding3(DataBindingComponent dataBindingComponent, View root) {
            super(dataBindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);

        this.frameContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit only keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
