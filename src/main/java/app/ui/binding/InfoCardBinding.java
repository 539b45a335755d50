/*
 * Binds a card layout that has no variables: it only locates its views and hands them to
 * ContainerBinding2. invalidateAll sets a dirty bit and requests a rebind, and executeBindings
 * clears that bit without touching any view.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class InfoCardBinding extends ContainerBinding2  {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Five views found by id fill slots 1 to 5; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296980,1);
        sViewsWithIds.put(2131297712,2);
        sViewsWithIds.put(2131297708,3);
        sViewsWithIds.put(2131297706,4);
        sViewsWithIds.put(2131296568,5);
    }

    public InfoCardBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a 6-slot array; there are no included layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private InfoCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
            // Local field count 0: nothing is observed, so onFieldChange returns false.
            super(dataBindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);

        // Only container's tag is reset here.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 so hasPendingBindings reports true until the next executeBindings
            // clears it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false.
    return false;
  }

    @NonNull
    public static InfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_my_camp_loading through the default binding component.
        return ViewDataBinding.<InfoCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_my_camp_loading, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<InfoCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_my_camp_loading, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InfoCardBinding bind(@NonNull android.view.View view) {
        return (InfoCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_my_camp_loading);
    }
}
