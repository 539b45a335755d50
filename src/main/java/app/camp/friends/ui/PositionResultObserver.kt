/*
 * Applies a friend-request result to one row of the people-on-camp adapter. A status of 200 marks
 * the row's user as not loading, added and request sent, then redraws the list. Any other status,
 * or an error, clears that row's selection.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.camp.model.FriendRequestResponse
import app.camp.model.Resource
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class PositionResultObserver(
    private val owner: EvsaVoFragmentHolder,
    private val position: Int
) : Observer<Resource<FriendRequestResponse>> {
    override fun onChanged(value: Resource<FriendRequestResponse>) {
        value.response?.let {
            if (it.statusCode == 200) {
                val adapter = EvsaVoFragment.getPeopleOnCampAdapter(owner.fragment)
                adapter.users?.let { users ->
                    users[position]?.apply {
                        loading = false
                        addToCamp = true
                        this.requestSent = true
                    }
                }
                adapter.notifyDataSetChanged()
            }else{
                EvsaVoFragment.getPeopleOnCampAdapter(owner.fragment).clearSelection(position)
            }

        }
        // Checked apart from the response, so a value that has both also clears the selection.
        value.error?.let{
            EvsaVoFragment.getPeopleOnCampAdapter(owner.fragment).clearSelection(position)

        }
    }
}
