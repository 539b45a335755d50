/*
 * Binds a quiz-complete panel layout with no bindable variables, so it only wires views. The
 * constructor collects the layout's views into an array of eight slots and passes them to the base
 * class. It turns slot 1 into a RecyclerPairBinding when that view exists. The dirty-flag methods
 * exist only to satisfy the binding lifecycle: invalidateAll marks a rebind, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.campk12.coding.R;

import java.util.Objects;

public class ButtonsPanelBinding extends QuizCompleteBinding  {

    /**
     * Maps view ids to slot positions in the array that mapBindings fills. Slot 0 is always the
     * root. Each entry here decides which slot the matching view lands in, so the casts in the
     * private constructor depend on these numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_horizontal, 1);
        sViewsWithIds.put(R.id.text_summary, 2);
        sViewsWithIds.put(R.id.text_time_taken, 3);
        sViewsWithIds.put(R.id.text_xp, 4);
        sViewsWithIds.put(2131296667, 5);
        sViewsWithIds.put(R.id.text_new_xp, 6);
        sViewsWithIds.put(R.id.button_try_again, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ButtonsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root (0) plus slots 1 to 7 from sViewsWithIds. No included layouts
        // are passed, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. If a slot number changes in
     * sViewsWithIds, the matching index here must change too, or the cast fails or binds the wrong
     * view.
     */
    private ButtonsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , createPair(bindings)
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with the dataBinding id lets the library find this binding again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    // Binds the included list layout, if present
    private static RecyclerPairBinding createPair(Object[] bindings) {
        // Slot 1 is null when the layout has no view with that id, and the base then receives
        // null.
        if (bindings[1] != null) {
            View includedRoot = (View) bindings[1];
            Objects.requireNonNull(includedRoot, "rootView");
            // The included root is itself the list, so the same RecyclerView is passed as both
            // arguments. Any other view type throws ClassCastException here.
            RecyclerView view = (RecyclerView) includedRoot;
            return new RecyclerPairBinding(view, view);
        } else {
            return null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor and before the body, so invalidateAll in
     * the constructor overwrites this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }
}
