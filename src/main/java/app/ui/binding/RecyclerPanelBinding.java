/*
 * Concrete data binding for dialog_duel_request_action that only maps its views. The constructor
 * fills an eight-slot array, passes seven views to the superclass, keeps the root RelativeLayout
 * and registers this binding on it. There are no variables or bound expressions, so
 * executeBindings just clears the bit set by invalidateAll. Static inflate and bind helpers go
 * through ViewDataBinding with the default component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding extends RecyclerBinding2{

    /**
     * Maps view ids to slots 1 through 7; slot 0 is the root, the only view whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297022, 1);
        sViewsWithIds.put(2131297621, 2);
        sViewsWithIds.put(2131297786, 3);
        sViewsWithIds.put(2131297426, 4);
        sViewsWithIds.put(2131297019, 5);
        sViewsWithIds.put(2131297785, 6);
        sViewsWithIds.put(2131297699, 7);
    }
    /**
     * Only 0x2 is set here, by invalidateAll, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }
    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[6]
            , (View) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Clearing the bits with nothing to apply makes hasPendingBindings return false after the
        // first pass, until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id returns false.
    return false;
  }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_duel_request_action and returns its binding; when attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<RecyclerPanelBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_duel_request_action, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as above, with no parent and no attachment.
        return ViewDataBinding.<RecyclerPanelBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_duel_request_action, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerPanelBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view; the cast assumes the view came from
        // dialog_duel_request_action.
        return (RecyclerPanelBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.dialog_duel_request_action);
    }
}
