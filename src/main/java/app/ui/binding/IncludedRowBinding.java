package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** One included row of the on-boarding screen (on_boarding_free_class_item_layout); AvatarBinding2 is its binding. */
public abstract class IncludedRowBinding extends ViewDataBinding {
    protected IncludedRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
