/*
 * Binds a layout whose only view is a RadioButton at the root, with no variables or observed
 * fields. The constructor maps that one view, hands it to the base class as gradeValue, and
 * requests a pass. executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

public class RadioItemBinding extends AuthGradeItemBinding {

    public long dirtyFlags = -1;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no includes or id map, mapBindings returns just the root at index 0.
        super(
                bindingComponent,
                root,
                0,
                (RadioButton) mapBindings(bindingComponent, root, 1, null, null)[0]
        );

        gradeValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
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
    return false;
  }
}
