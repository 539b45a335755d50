/*
 * Concrete binding for a layout whose only view is a root LinearLayout and which declares no
 * variables, so its binding cycle only manages the dirty flag. The constructor maps a one-slot
 * array, tags the root with this binding and calls invalidateAll. executeBindings then just clears
 * the flag, and setVariable refuses every id.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends SimpleBinding   {

    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public LinearContainerBinding(@Nullable DataBindingComponent qBindingComponent,
                                  @NonNull View qRoot
    ) {
        // No untagged-id table is passed, so mapping fills only slot 0, the LinearLayout.
        this(qBindingComponent, qRoot, ViewDataBinding.mapBindings(qBindingComponent, qRoot, 1, null, null));
    }

    private LinearContainerBinding(DataBindingComponent qBindingComponent, View qRoot, Object[] bindings) {
        super(qBindingComponent, qRoot, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        qRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. With no expressions to run, it only makes hasPendingBindings
            // true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag under the lock ends the pending state; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false for every id reports that this layout has no variable with that id.
    return false;
  }
}
