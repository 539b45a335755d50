/*
 * Abstract binding for the fragment_quiz_graph_layout layout, whose only stored view is a
 * RecyclerView. The static inflate and bind helpers create or attach the binding for that layout
 * with the default DataBindingComponent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int defaultIndex;
    static {
        defaultIndex = 0;
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public RecyclerListBinding(@Nullable Object qBindingComponent,
                                  @NonNull View qRoot
        , int localFieldCount
        , @Nullable androidx.recyclerview.widget.RecyclerView qItemList
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.itemList = qItemList;
    }

    /**
     * With attachToRoot false, the inflated view is not added to root, but root still supplies its
     * layout params.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_quiz_graph_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so no layout params are generated for the inflated root.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_quiz_graph_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_quiz_graph_layout.
     */
    public static RecyclerListBinding bind(@NonNull android.view.View view) {
        return (RecyclerListBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_quiz_graph_layout);
    }
}
