/*
 * Forwards one value from source into skillsState as a skill-list result, then detaches source so
 * later emissions are ignored.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.profile.model.Skill

internal class SkillsSourceObserver<T>(
    private val source: LiveData<*>,
    private val owner: UserProfileViewModel
) : Observer<T> {
    override fun onChanged(t: T) {
        owner.skillsState.value = t as ApiResult<List<Skill>>
        owner.skillsState.removeSource(source)
    }
}
