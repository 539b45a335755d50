/*
 * Toggle listener that writes the new liked state and count into a shared Project, then asks the
 * fragment's adapter to redraw that row.
 */
package app.profile.friends.actions.image

import app.profile.model.Project
import com.app.campk12.coding.profile.ui.fragment.tabs.ProjectFragment

class ProjectLikeCallback(
    @JvmField val fragment: ProjectFragment,
    @JvmField val project: Project,
    @JvmField val position: Int
): OnToggleListener {
    override fun onToggle(isActivated: Boolean, count: Int) {
        project.isLiked = isActivated
        project.likes = count
        fragment.projectsAdapter.notifyItemChanged(position)
    }
}
