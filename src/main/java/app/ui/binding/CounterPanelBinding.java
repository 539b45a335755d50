/*
 * Binds a dialog-style layout whose FrameLayout root sits in slot 0 of the mapped view array and
 * whose eight id-mapped child views fill slots 1 to 8, all handed to the DialogActionBinding
 * constructor. The binding has no variables or observed fields, so its dirty flags only record
 * whether a first pass is still owed: invalidateAll raises bit 0x1, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class CounterPanelBinding extends DialogActionBinding {
    /**
     * Maps each child view id to its slot in the mapped array; filled in the static block when the
     * class is initialised, before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to exactly 0x1 until
     * executeBindings resets it to zero.
     */
    public long dirtyFlags = -1L;

    public CounterPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private CounterPanelBinding(DataBindingComponent bindingComponent, View main, Object[] othere) {
        // The casts must follow the slot numbers in sViewsWithIds, e.g. the view registered for
        // slot 8 is cast to AppCompatButton and passed first.
        super(bindingComponent, main, 0, (AppCompatButton) othere[8],
                (AppCompatImageView) othere[2], (AppCompatImageView) othere[6],
                (AppCompatImageView) othere[4], (TextView) othere[7],
                (TextView) othere[5], (TextView) othere[3],
                (AppCompatImageView) othere[1]);
        this.frameRoot = (FrameLayout) othere[0];
        this.frameRoot.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag so it can be
        // found from the view.
        main.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // Nine slots in total, with no included layouts.
        return ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297775, 1);
        sViewsWithIds.put(2131296985, 2);
        sViewsWithIds.put(2131297715, 3);
        sViewsWithIds.put(2131296987, 4);
        sViewsWithIds.put(2131297714, 5);
        sViewsWithIds.put(2131296986, 6);
        sViewsWithIds.put(2131297713, 7);
        sViewsWithIds.put(2131296571, 8);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
