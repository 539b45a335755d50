/*
 * Room data access for the searched_for_add table. Rows go in as RequestUser with
 * replace-on-conflict and come out through a paging source, or through LiveData typed as
 * InEvsaVoUser, both ordered by id descending. markAccepted, markRejected, deleteById and
 * deleteByName each run a delete matched on id, while updateStatusById keeps the row and sets its
 * status to 1.
 */
package app.camp.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contacts.model.InEvsaVoUser
import app.contacts.model.RequestUser

/**
 * DAO for friends listed in the local Camp
 */

@Dao
interface SearchUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<RequestUser>)

    @Query("DELETE FROM searched_for_add")
    fun clear()

    @Query("SELECT * FROM searched_for_add ORDER BY id DESC")
    fun observeAll(): LiveData<List<InEvsaVoUser>>

    @Query("DELETE FROM searched_for_add WHERE id = :id")
    fun markAccepted(id: String)

    @Query("DELETE FROM searched_for_add WHERE id = :id")
    fun markRejected(id: String)

    @Query("DELETE FROM searched_for_add WHERE id = :id")
    fun deleteById(id: String)

    @Query("UPDATE searched_for_add SET status = 1 WHERE id = :id ")
    fun updateStatusById(id: String)

    @Query("UPDATE searched_for_add SET lastSeenAt = :seenAt WHERE id = :id")
    fun updateLastSeen(id: String, name: String, seenAt: Long?)

    @Query("SELECT * FROM searched_for_add WHERE 1=1 ORDER BY id DESC")
    fun pagingSource(): PagingSource<Int, RequestUser>

    @Query("DELETE FROM searched_for_add WHERE id = :name")
    fun deleteByName(name: String)
}
