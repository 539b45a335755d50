/*
 * Abstract data-binding base for a profile list section with an empty state; it holds the
 * section's views and a ProfileViewModel, and a subclass implements setViewModel. Several fields
 * are second names for the same widgets: the list, the layout and two text views are each stored
 * under a generic name and a profile-friend name, so code using either name reaches the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileViewModel;
import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

public abstract class EmptyListBinding3 extends ViewDataBinding {

    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final EmptyRecyclerView listView;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final TextView emptyAction;
    public ProfileViewModel viewModel;
    /** The profile friend strip's names for its list, empty state, title, count and see-all. */
    public final EmptyRecyclerView rvProfileFriend, recyclerView;
    public final ConstraintLayout layoutUserProfileEmptyFriend;
    public final TextView tvProfileFriend, tvProfileFriendCount, tvProfileFriendSeeAll;

    public EmptyListBinding3(Object component, View root, int count, AppCompatButton button2, AppCompatImageView emptyActionIcon, ConstraintLayout layout, EmptyRecyclerView view, TextView title, TextView subtitle, TextView emptyTitle2, TextView emptySubtitle2, TextView action, TextView emptyAction2, View divider) {
        super(component, root, count);
        this.button = button2;
        this.container = layout;
        this.listView = view;
        this.emptyTitle = emptyTitle2;
        this.emptySubtitle = emptySubtitle2;
        this.emptyAction = emptyAction2;
        // rvProfileFriend, recyclerView and listView all hold the same EmptyRecyclerView, so
        // setting an adapter through one changes what the others show.
        this.rvProfileFriend = this.recyclerView = view;
        this.layoutUserProfileEmptyFriend = layout;
        this.tvProfileFriend = emptySubtitle2;
        // tvProfileFriendCount takes the action argument, which no other field holds.
        // tvProfileFriend and tvProfileFriendSeeAll share their views with emptySubtitle and
        // emptyAction.
        this.tvProfileFriendCount = action;
        this.tvProfileFriendSeeAll = emptyAction2;
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);
}
