/*
 * Abstract binding for a photo grid screen inside a CoordinatorLayout, with an avatar and a title.
 * It holds a bindable FeedViewModel that subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ui.state.FeedViewModel;

public abstract class PhotoListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final CoordinatorLayout coordinator;
    public final ImageView avatar;
    public final RecyclerView grid;
    public final TextView title;
    @Bindable
    public FeedViewModel viewModel;
    /**
     * Keeps the avatar, title, grid and coordinator views as final fields.
     */
    public PhotoListBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar, TextView date, TextView title, RecyclerView grid, CoordinatorLayout coordinator) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.title = title;
        this.grid = grid;
        this.coordinator = coordinator;
    }
    /**
     * The subclass must write viewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable FeedViewModel viewModel);

    public FeedViewModel getViewModel() {
        return viewModel;
    }
}
