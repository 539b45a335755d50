/*
 * Handles the result of a like toggle: both outcomes hide the loading overlay, and a success with
 * a body copies the new liked state and count into the project, redraws the likes text and tells
 * the shared likeListener.
 */
package app.profile.friends.actions.image

import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.feed.ProjectLike
import app.profile.model.Project
import app.extensions.hideLoading
import app.ui.binding.adapters.BindingAdapters

class ProjectLikeObserver(
    private val fragment: ProjectDetailsFragment,
    private val project: Project
) : Observer<ApiResult<ProjectLike>?> {
    override fun onChanged(result: ApiResult<ProjectLike>?) {
        when (result) {
            is ApiResult.Failure -> {
                fragment.binding!!.root.hideLoading()
            }
            is ApiResult.Success -> {
                fragment.binding!!.root.hideLoading()
                result.value?.apply {
                    // The project is the fragment's bound one, so later toggles start from this
                    // updated state.
                    project.isLiked = isLiked
                    project.likes = likes
                    fragment.binding!!.likesText.apply {
                        text = project.likes.toString()
                        BindingAdapters.bindSelected(this, project.isLiked)
                    }
                    ProjectDetailsFragment.likeListener?.onToggle(project.isLiked, project.likes)
                }
            }
            else -> Unit
        }
    }
}
