/*
 * Concrete binding for a list header layout with no variables: the constructor looks up its views
 * once, hands three of them to ListHeaderBinding and registers itself on the root, and the rebind
 * cycle only clears dirty flags because nothing is bound.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding entry for CommentListBinding.
 */
public class CommentListBinding extends ListHeaderBinding  {

    /**
     * Maps view ids to slots 1 to 3 of the array mapBindings fills; slot 0 holds the
     * ConstraintLayout kept as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297421, 1);
        sViewsWithIds.put(2131297420, 2);
        sViewsWithIds.put(2131296900, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for rootLayout and three for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on the root find this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // With no variables a rebind has nothing to write; resetting the flags is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run after super() returns, so the
     * constructor's invalidateAll call then replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
