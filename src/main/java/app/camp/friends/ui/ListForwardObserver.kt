package app.camp.friends.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.di.data.db.OnlineFriend

class ListForwardObserver<T>(private val adapter: MutableLiveData<OnlineFriend>): Observer<T> {
    override fun onChanged(response: T) {
        val onlineFriends = response as List<OnlineFriend>
        // Each friend is posted separately. postValue keeps only the latest pending value, so
        // observers may receive just the last one.
        onlineFriends.forEach { friend ->
            adapter.postValue(friend)
        }
    }
}
