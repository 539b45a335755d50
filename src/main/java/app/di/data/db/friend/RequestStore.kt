/*
 * Contract for storing OnlineFriend records: insert from an id and profile string, update, delete
 * by id, clear, and read either directly or as LiveData.
 */
package app.di.data.db.friend

import androidx.lifecycle.LiveData
import app.di.data.db.OnlineFriend

interface RequestStore {
    fun getAll(): List<OnlineFriend>
    fun clearAll()
    fun insert(userId:String,profile: String,createAt: Long?)
    fun updateTimestamp(id: String, timestamp: Long?)
    fun deleteById(id: String)
    fun observeAll(): LiveData<List<OnlineFriend>>
    fun observeById(id: String): LiveData<OnlineFriend>
    fun update(friend: OnlineFriend)

}
