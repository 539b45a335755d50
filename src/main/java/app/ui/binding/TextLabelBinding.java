/*
 * Binds one String to a TextView inside a ConstraintLayout root. setText stores the text, marks
 * bit 0x1 and requests a rebind; executeBindings then hands the text to BindingAdapters.setText
 * when that bit or the full-refresh bit 0x2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.ui.binding.adapters.BindingAdapters;

public class TextLabelBinding extends TextFieldBinding {

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
           // 0x2 falls within mask 0x3, so the next pass re-applies the current text.
           this.dirtyFlags = 2L;
       }
        requestRebind();
    }

    public TextLabelBinding(DataBindingComponent dataBindingComponent, View root) {
        // Two slots: the root layout and the TextView.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, null));
    }

    private TextLabelBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(dataBindingComponent, root, 0
            , (TextView) bindings[1]);

        this.rootLayout =
            (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setText during the pass marks the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

            String textValue = this.textValue;
        if ((dirtyFlags & 0x3L) != 0) {
             // A null text is passed on unchanged.
             BindingAdapters.setText(this.titleView, textValue);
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
    public void setText(String Text) {
        this.textValue = Text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 6 is the only one accepted.
    if (6 == variableId) {
      setText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
