/*
 * Abstract base for a pull-to-refresh list layout holding a SwipeRefreshLayout, an
 * EmptyRecyclerView, an empty-state TextView and two included bindings for shimmer loading and
 * nested scrolling. A concrete binding implements setPresenter and setAdapter; getAdapter returns
 * mAdapter, which is null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.evsavo.request.InEvsaVoViewModel;
import app.evsavo.request.EvsaVoViewModel;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

public abstract class RefreshableListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final TextView emptyView;
    /**
     * Unlike the plain views, the two included bindings are marked nullable.
     */
    @Nullable
    public final NestedScrollBinding nestedScroll;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    public final ShimmerLoadingBinding shimmerLoading;
    @Nullable
    public EvsaVoViewModel presenter;


    public RefreshableListBinding(Object object, View view, int i, ShimmerLoadingBinding shimmerLoadingBinding,
                                     NestedScrollBinding nestedScrollBinding, EmptyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                                     TextView textView) {
        super(object, view, i);
        this.shimmerLoading = shimmerLoadingBinding;
        this.nestedScroll = nestedScrollBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;

        this.emptyView = textView;
    }

    public abstract void setPresenter(@Nullable EvsaVoViewModel evsaVoFragment);

    /**
     * Protected so that a subclass's setAdapter can store the adapter that getAdapter reads back.
     */
    protected InEvsaVoViewModel mAdapter;

    public abstract void setAdapter(@Nullable InEvsaVoViewModel inEvsaVoAdapter);

    public InEvsaVoViewModel getAdapter() {
        return mAdapter;
    }

}
