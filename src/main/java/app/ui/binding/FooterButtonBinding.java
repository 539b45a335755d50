/*
 * Binds a single string into the label view of a button layout. setText, or setVariable with id
 * 21, stores the string, marks dirty bit 0x1 and requests a rebind; executeBindings later clears
 * the bits under the lock and writes the text through BindingAdapters when either the text bit or
 * the invalidation bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.app.campk12.coding.R;

import app.ui.binding.adapters.BindingAdapters;

public class FooterButtonBinding extends ButtonTextBinding {
    // The text setText stores.
    public String Text;

    /**
     * Keys are view ids without binding tags; values are their slots 2 to 4 in the five-element
     * array from mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.drag_container, 2);
        viewIdMap.put(R.id.logo, 3);
        viewIdMap.put(R.id.button, 4);
    }
    // views
    public final FrameLayout container;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, so the first
     * pass writes the label even if no text was set, passing null.
     */
    public long dirtyFlags = -1L;

    public FooterButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FooterButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2]);
        this.container = (FrameLayout) bindings[0];

        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is handled, and its value is cast to String; other ids return false.
        if (21 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.Text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Text = this.Text;

        // Mask 0x3 covers the text bit and the invalidation bit, so either one triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                BindingAdapters.setText(this.label, Text);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
