/*
 * Applies a withdraw result to one row of the people-on-camp adapter, reaching the fragment and
 * position through the StatusObserveAction that made it. A status of 200 resets the row's user to
 * not loading, not added and no request sent, then redraws. Other statuses, or an error, clear the
 * row's selection.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.camp.model.Resource
import app.camp.model.StatusResponse
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class StatusResultObserver(
    private val owner: StatusObserveAction
) : Observer<Resource<StatusResponse>> {
    override fun onChanged(value: Resource<StatusResponse>) {
        value.response?.let {
            if (it.statusCode == 200) {
                val adapter = EvsaVoFragment.getPeopleOnCampAdapter(owner.owner.fragment)
                adapter.users?.let { users ->
                    users[owner.position]?.apply {
                        loading = false
                        this.addToCamp = false
                        this.requestSent = false
                    }
                }
                adapter.notifyDataSetChanged()
            }else{
                EvsaVoFragment.getPeopleOnCampAdapter(owner.owner.fragment).clearSelection(owner.position)
            }

        }
        // Handled apart from the response, so an error clears the selection even if a response was
        // also applied.
        value.error?.let{
            EvsaVoFragment.getPeopleOnCampAdapter(owner.owner.fragment).clearSelection(owner.position)

        }
    }

}
