package app.camp.friends.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.di.data.db.OnlineFriend

class ListForwardObserver<T>(private val adapter: MutableLiveData<OnlineFriend>): Observer<T> {
    override fun onChanged(response: T) {
        val onlineFriends = response as List<OnlineFriend>
        // Each friend is set separately. setValue dispatches synchronously, so
        // active observers receive every one.
        onlineFriends.forEach { friend ->
            adapter.value = friend
        }
    }
}
