/*
 * Data binding for a variable-free full-screen loader: the constructor maps the single
 * FrameLayout, tags the root with this binding and marks it dirty, and executeBindings only clears
 * that flag, so hasPendingBindings stays true until the first rebind runs.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SolidBgFullScreenLoaderBinding extends FrameBaseBinding {
    
    public long dirtyFlags = -1;
    
    public SolidBgFullScreenLoaderBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag set; any non-zero value counts as pending.
                dirtyFlags = 0x1L;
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
    // No variable ids exist here, so every setVariable call is declined.
    return false;
  }
}
