/*
 * Binds the projects tab of a profile. It maps three slots, passes the list to
 * RecyclerListBinding, and keeps its own references to the root layout, the list and an
 * empty-state view wrapped as a ViewBinding. Dirty bits are 0x1 for the view model and 0x2 for
 * invalidateAll. executeBindings only clears them, so the view model is stored for callers but
 * writes nothing to the views.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.viewmodel.UserProfileViewModel;

/**
 * The projects tab of a profile: the project list inside its root layout.
 */
public class ProjectsFragmentBinding extends RecyclerListBinding {

    @NonNull
    public final ConstraintLayout projectsRoot;
    @NonNull
    public final RecyclerView recyclerView;
    /** The empty state shown when the user has no projects. */
    @NonNull
    public final androidx.viewbinding.ViewBinding emptyProjects;
    @Nullable
    private UserProfileViewModel mViewModel;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ProjectsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProjectsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 2 goes to the superclass and is also kept in this class's own
        // recyclerView field, so both refer to the same RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.projectsRoot = (ConstraintLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // The empty view is looked up once at construction. The lambda's getRoot returns that same
        // view on every call.
        View emptyView = root.findViewById(com.app.campk12.coding.R.id.empty_projects);
        this.emptyProjects = () -> emptyView;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, so hasPendingBindings reports true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable UserProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting the view model marks 0x1 and requests a pass, but no view reads the model
            // during that pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so the view model can only be set through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the bits is the whole pass, so right after it hasPendingBindings returns
            // false and no view has changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
