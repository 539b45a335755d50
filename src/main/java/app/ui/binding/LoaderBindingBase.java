/*
 * Abstract base for the skills list. It holds two included bindings, five views and a
 * UserProfileViewModel reference that subclasses assign in setViewModel. The constructor stores
 * its seven arguments in order and also exposes two of them under a second name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the skills list: the included empty state and loader, and the list.
 */
public abstract class LoaderBindingBase extends ViewDataBinding {

    @NonNull
    public final ItemBinding2 emptySkills;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final FrameBinding loader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    /** The skills tab's names for the list container and the skill count. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout skillsRoot;
    @NonNull
    public final android.widget.TextView totalSkills;
    @Nullable
    public app.profile.viewmodel.UserProfileViewModel viewModel;

    public LoaderBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ItemBinding2 emptySkills
            , android.widget.ImageView iconView
            , FrameBinding loader
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
    ) {
        // Arguments are stored by position, so the order at the call site decides which view each
        // field refers to.
        super(bindingComponent, root, localFieldCount);
        this.emptySkills = emptySkills;
        this.iconView = iconView;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // skillsRoot and totalSkills are the same objects as contentLayout and titleView. Either
        // name reaches the same view, and a change made through one is visible through the other.
        this.skillsRoot = contentLayout;
        this.totalSkills = titleView;
    }

    /**
     * Subclasses decide whether assigning the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable app.profile.viewmodel.UserProfileViewModel viewModel);

    /**
     * Returns the field directly. It is null until a subclass assigns it.
     */
    public app.profile.viewmodel.UserProfileViewModel getViewModel() {
        return viewModel;
    }
}
