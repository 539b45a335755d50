/*
 * Abstract binding for the fragment_requests screen. It holds a list with an empty-state include,
 * a swipe-refresh wrapper and a text view. It exposes an AppPreferences view model and a
 * RequestViewModel handler, both set by subclasses, plus static inflate and bind factories that
 * use the default binding component.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

import app.evsavo.request.RequestViewModel;
import app.storage.AppPreferences;

public abstract class EmptyListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintBaseBinding emptyState;
    public final EmptyRecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textEmpty;
    public EmptyListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintBaseBinding emptyState, EmptyRecyclerView list, SwipeRefreshLayout refreshLayout, TextView textEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.textEmpty = textEmpty;
    }
    /**
     * Protected so the concrete subclass's setViewModel can write it. getViewModel returns
     * whatever that setter last stored, or null.
     */
    protected AppPreferences mViewModel;

    public abstract void setViewModel(@Nullable AppPreferences viewModel);

    public AppPreferences getViewModel() {
        return mViewModel;
    }
    /**
     * The base keeps no handler field, so storing and using the handler is entirely up to the
     * subclass.
     */
    public abstract void setHandler(@Nullable RequestViewModel handler);

    @NonNull
    public static EmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_requests, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_requests, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmptyListBinding bind(@NonNull android.view.View view) {
        // The view must already come from fragment_requests, or the cast fails.
        return (EmptyListBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_requests);
    }
}
