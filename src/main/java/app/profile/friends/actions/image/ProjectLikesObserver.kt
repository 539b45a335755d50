/*
 * Handles the result of one like request for a project. On success it copies the returned like
 * state into the Project and, if the view holder is still bound, refreshes that row's count view.
 * On failure it only stops the loading indicator. Both outcomes remove every observer registered
 * under the fragment's view lifecycle, so only the first result is acted on, and other result
 * states are ignored.
 */
package app.profile.friends.actions.image

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.feed.ProjectLike
import e.a.a.a.b.a.profile.ProjectAdapter
import app.profile.model.Project
import com.app.campk12.coding.profile.ui.fragment.tabs.ProjectFragment
import app.ui.binding.adapters.BindingAdapters

class ProjectLikesObserver(
        @JvmField val view: View?,
        @JvmField val liveData: LiveData<ApiResult<ProjectLike>>,
        @JvmField val holder: ProjectAdapter.ProjectViewHolder?,
        @JvmField val fragment: ProjectFragment,
        position: Int,
        @JvmField val project: Project
): Observer<ApiResult<ProjectLike>> {
    override fun onChanged(t: ApiResult<ProjectLike>) {
        when (t) {
            is ApiResult.Failure -> {
                view?.let { shared.ui.view.helpers.stopLoading(it) }
                liveData.removeObservers(fragment.viewLifecycleOwner)
            }
            is ApiResult.Success -> {
                view?.let { shared.ui.view.helpers.stopLoading(it) }
                t.value?.let {
                    project.isLiked = it.isLiked
                    project.likes = it.likes

                    // A negative position means the holder is no longer bound to a row, so its
                    // views are left untouched.
                    holder?.bindingAdapterPosition?.takeIf { adapterPos -> adapterPos >= 0 }?.let { adapterPos ->
                        val item = (holder.bindingAdapter as ProjectAdapter).projects?.get(adapterPos)
                        item?.let { i ->
                            with (holder.binding) {
                                BindingAdapters.bindSelected(countView, i.isLiked)
                                countView.text = i.likes.toString()
                            }
                        }
                    }
                }
                liveData.removeObservers(fragment.viewLifecycleOwner)
            }
            else -> Unit
        }
    }
}
