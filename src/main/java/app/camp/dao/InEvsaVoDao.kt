/*
 * Room data access for the friends_on_my_camp table of InEvsaVoUser rows, which
 * InEvsaVoRoomPagingSource fills. Inserts replace rows with the same key, so the same page can be
 * written again over rows already stored. The update queries patch lastSeenAt, status or coins on
 * the row with a given id.
 */
package app.camp.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contacts.model.InEvsaVoUser

/**
 * DAO for friends listed in the local Camp
 */

@Dao
interface InEvsaVoDao {

    @Query("DELETE FROM friends_on_my_camp")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: InEvsaVoUser)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<InEvsaVoUser>)

    /**
     * Rows with a NULL lastSeenAt sort last, because SQLite treats NULL as smaller than any value.
     */
    @Query("SELECT * FROM friends_on_my_camp WHERE 1=1 ORDER BY lastSeenAt DESC")
    fun pagingSource(): PagingSource<Int, InEvsaVoUser>

    @Query("SELECT * FROM friends_on_my_camp")
    fun getAllNow(): List<InEvsaVoUser>

    @Query("SELECT * FROM friends_on_my_camp WHERE 1=1 ORDER BY lastSeenAt DESC")
    fun observeAll(): LiveData<List<InEvsaVoUser>>

    @Query("UPDATE friends_on_my_camp SET lastSeenAt = :seenAt WHERE id = :id")
    fun updateSeenAt(id: String, seenAt: Long?)

    @Query("UPDATE friends_on_my_camp SET status = :status,lastSeenAt = :seenAt WHERE id = :id")
    fun updateLastSeen(status: String, id: String, seenAt: Long?)

    @Query("UPDATE friends_on_my_camp  SET coins = :coins WHERE id = :id")
    fun updateCoins(coins: Long, id: String)

    @Query("DELETE FROM friends_on_my_camp WHERE id = :id")
    fun deleteById(id: String)
}
