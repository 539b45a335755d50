/*
 * Forwards one value from source into the owner's coursesState as a course-list result, then
 * detaches source so later emissions are ignored.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.profile.model.Course

internal class CoursesSourceObserver<T>(
    private val source: LiveData<*>,
    private val owner: UserProfileViewModel
) : Observer<T> {
    override fun onChanged(t: T) {
        owner.coursesState.value = t as ApiResult<List<Course>>
        owner.coursesState.removeSource(source)
    }
}
