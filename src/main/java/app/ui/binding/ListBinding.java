/*
 * Binds a layout whose root is a single RecyclerView and which declares no variables, so
 * setVariable rejects every id and executeBindings only clears the dirty flags. invalidateAll
 * still sets bit 1 and requests a rebind, so hasPendingBindings reports true until that pass runs.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding  extends RecyclerListBinding  {

    public long dirtyFlags;

    public ListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single slot, and slot 0, the root itself, is the list.
        super(bindingComponent, root, 0, (RecyclerView)mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.itemList.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
