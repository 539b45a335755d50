/*
 * Room data access for the friends_in_my_camp table of ContactsInfo rows. Batch inserts skip rows
 * whose primary key already exists, so stored rows keep their values until clear or deleteById
 * removes them. Reads come as name-sorted LiveData, a synchronous list, a prefix search, a count
 * or a LIMIT and OFFSET window.
 */
package app.camp.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contacts.model.ContactsInfo

@Dao
interface FriendDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(listOfEvsaVoFriends: List<ContactsInfo>)

    @Query("DELETE FROM friends_in_my_camp")
    fun clear()

    @Query("SELECT * FROM friends_in_my_camp ORDER BY friendName ASC")
    fun observeAll(): LiveData<List<ContactsInfo>>

    @Query("SELECT * FROM friends_in_my_camp LIMIT :limit OFFSET :offset")
    fun getIdRange(offset: Int, limit: Int): List<String>

    /**
     * Fetch synchronously current DB state. WARNING: must be called off main thread.
     */
    @Query("SELECT * FROM friends_in_my_camp")
    fun getAllNow(): List<ContactsInfo>

    @Query("DELETE FROM friends_in_my_camp WHERE userId = :userId")
    fun deleteById(userId: String)

    /**
     * Prefix match: the name "An" becomes the pattern An%, which matches Anna or Andre, and SQLite
     * LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM friends_in_my_camp WHERE friendName LIKE :name||'%' ")
    fun findByName(name: String): List<ContactsInfo>

    @Query("SELECT COUNT(*) FROM friends_in_my_camp")
    fun count(): Int
}
