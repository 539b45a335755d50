/*
 * Declares no views or variables and only passes the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(@NonNull Object dataBindingComponent, @NonNull View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
