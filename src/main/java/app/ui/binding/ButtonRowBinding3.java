/*
 * Concrete binding with no variables for the dialog_opponent_is_not_online layout. It maps three
 * views, hands the text view and the button to ButtonFrameBinding, and each binding pass only
 * clears the dirty flags. inflate and bind build instances through the default
 * DataBindingComponent, and the constructor tags the root and schedules a pass before the instance
 * is returned.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

public class ButtonRowBinding3 extends ButtonFrameBinding {

    /**
     * The two ids fill slots 1 and 2; slot 0 is the root, which needs no id entry.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.center_file_align, 1);
        idToIndex.put(R.id.button_unlock_file_solution, 2);
    }

    public final RelativeLayout rootLayout;
    public long pendingFlags;

    public ButtonRowBinding3(final DataBindingComponent o, final View view) {
        // 3 slots: the root plus the two ids above.
        this(o, view, ViewDataBinding.mapBindings(o, view, 3, null, idToIndex));
    }

    private ButtonRowBinding3(final DataBindingComponent o, final View view, final Object[] array) {
        super(o, view, 0, (TextView) array[1], (AppCompatButton) array[2]);
        // -1 marks everything dirty until invalidateAll sets 1.
        this.pendingFlags = -1L;
        this.rootLayout = (RelativeLayout) array[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only resets the flags, which makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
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
            // 1 is the only flag this class uses.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The binding has no variables, so every id is rejected.
    return false;
  }

    @NonNull
    public static ButtonRowBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonRowBinding3>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_opponent_is_not_online, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonRowBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attach.
        return ViewDataBinding.<ButtonRowBinding3>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_opponent_is_not_online, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ButtonRowBinding3 bind(@NonNull android.view.View view) {
        // The view must come from dialog_opponent_is_not_online, because the framework uses the
        // layout id to pick the binding class to build.
        return (ButtonRowBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.dialog_opponent_is_not_online);
    }
}
