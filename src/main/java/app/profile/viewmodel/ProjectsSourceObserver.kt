/*
 * Forwards one value from source into the owner's projectsState as a project-list result, then
 * detaches source so later emissions are ignored.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.profile.model.Project

internal class ProjectsSourceObserver<T>(
    private val source: LiveData<*>,
    private val owner: UserProfileViewModel
) : Observer<T> {
    override fun onChanged(t: T) {
        owner.projectsState.value = t as ApiResult<List<Project>>
        owner.projectsState.removeSource(source)
    }
}
