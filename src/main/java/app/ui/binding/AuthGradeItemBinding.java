/*
 * Binding base for the grade item layout. It holds the layout's RadioButton and inflates the
 * layout through the default data-binding component.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.app.campk12.coding.R;

/**
 * Base of the grade item whose root is the RadioButton.
 */
public abstract class AuthGradeItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton gradeValue;

    /**
     * ViewDataBinding uses localFieldCount to size its slots for observed fields.
     */
    public AuthGradeItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.RadioButton gradeValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gradeValue = gradeValue;
    }

    @NonNull
    public static AuthGradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates adapter_auth_grade_item_layout and returns the binding the
        // data-binding library creates for that layout, typed as this base.
        return ViewDataBinding.<AuthGradeItemBinding>inflateInternal(inflater, R.layout.adapter_auth_grade_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
