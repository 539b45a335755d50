/*
 * Abstract data-binding base for the bottom_sheet_rules layout that keeps a title and a
 * RecyclerView. The static inflate and bind helpers create the concrete binding through the
 * default component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView listView;

    /**
     * seeAllView is accepted but not kept, so callers can reach only the title and the list.
     */
    public ListHeaderBinding(
            Object bindingComponent,
            View view,
            int id,
            TextView titleView,
            RecyclerView listView,
            TextView seeAllView
    ) {

        super(bindingComponent, view, id);

        this.titleView = titleView;
        this.listView = listView;
    }

    public static final int EMPTY_FLAGS = 0;

    @NonNull
    public static ListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the sheet is also added to root; pass false when root only
        // supplies layout parameters.
        return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_rules, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attach.
        return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_rules, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListHeaderBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a bottom_sheet_rules layout for the framework to choose
        // this binding.
        return (ListHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.bottom_sheet_rules);
    }
}
