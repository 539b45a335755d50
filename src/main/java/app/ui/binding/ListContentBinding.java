/*
 * Abstract binding for a list screen with a loader include, a section header and a RecyclerView.
 * It holds a bindable UserProfileViewModel state set by subclasses. The same views are also
 * exposed under the courses tab's names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.viewmodel.UserProfileViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final FrameBinding loader;
    public final SectionHeaderBinding header;
    public final RecyclerView listView;
    public final LinearLayout rootLayout;
    /** The courses tab's names for the list container, its empty state and the list. */
    public final LinearLayout coursesRoot;
    public final SectionHeaderBinding emptyCourses;
    public final RecyclerView recyclerView;
    @Bindable
    public UserProfileViewModel state;
    /**
     * Each view is stored under two names. rootLayout and coursesRoot, header and emptyCourses,
     * and listView and recyclerView each refer to the same object.
     */
    public ListContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, SectionHeaderBinding header, FrameBinding loader, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.header = header;
        this.loader = loader;
        this.listView = listView;
        this.coursesRoot = rootLayout;
        this.emptyCourses = header;
        this.recyclerView = listView;
    }

    /**
     * Subclasses must write the state field for getState to return the value.
     */
    public abstract void setState(@Nullable UserProfileViewModel state);

    public UserProfileViewModel getState() {
        return state;
    }
}
