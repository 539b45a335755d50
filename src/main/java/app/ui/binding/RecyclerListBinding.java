package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a single RecyclerView as itemList. It has no bound variables, and defaultIndex is
 * always 0.
 */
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
}
