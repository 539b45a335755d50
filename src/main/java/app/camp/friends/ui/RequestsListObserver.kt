/*
 * Switches the requests screen between its empty state and the count label according to the size
 * of each emitted list. The count text is written in both cases.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.util.hide
import app.util.show
import com.app.campk12.coding.R
import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment

class RequestsListObserver<T>(private val fragment: RequestsFragment): Observer<T> {
    override fun onChanged(response: T) {
        // Only the size is used, so the element type of the list does not matter.
        val requests = response as List<*>
        if (requests.isEmpty()) {
            fragment.binding!!.list.setEmptyView(fragment.binding!!.emptyState.root)
            fragment.binding!!.textEmpty.hide()
        } else {
            fragment.binding!!.emptyState.root.hide()
            fragment.binding!!.textEmpty.show()
        }
        fragment.binding!!.textEmpty.text = fragment.getString(R.string.txt_friend_count, requests.size)
    }
}
