package unnamed;

import android.view.View;

import e.a.a.a.b.a.profile.ProjectAdapter.ProjectViewHolder;
import app.profile.viewmodel.UserProfileViewModel;

/**
 * Click listener; this$0 must be a ProjectViewHolder for both ids. ProjectAdapter sets id 1 on the row
 * (the tapped project) and id 0 on its like count (the liked project).
 */
public final class SearchUserClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object this$0;

    public SearchUserClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Publishes the clicked holder's position as the selected skill (0) or project (1).
        switch (this.$r8$classId) {
            case 0:
                ProjectViewHolder projectViewHolder = (ProjectViewHolder) this.this$0;
                UserProfileViewModel userProfileViewModel = projectViewHolder.getViewModel();
                // The position is read at click time, so it follows the holder's current position
                // rather than the one at bind time.
                int position = projectViewHolder.getPosition();
                // When canInteract() is false the click is ignored.
                if (userProfileViewModel.canInteract()) {
                    userProfileViewModel.getProjectLiked().setValue(position);
                }
                break;
            case 1:
                ProjectViewHolder projectViewHolder2 = (ProjectViewHolder) this.this$0;
                UserProfileViewModel userProfileViewModel2 = projectViewHolder2.getViewModel();
                int position2 = projectViewHolder2.getPosition();
                if (userProfileViewModel2.canInteract()) {
                    userProfileViewModel2.getProjectSelected().setValue(position2);
                }
                break;
            default:
                // Other ids throw NullPointerException.
                throw null;
        }
    }
}
