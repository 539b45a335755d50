/*
 * Room data access for the evsavo table of SyncContactUser rows. Inserts replace any row with the
 * same primary key. Both reads sort by isOnline: one as a paging source, and one as LiveData that
 * Room emits again when the table changes. Each update query changes one column of the row whose
 * id matches.
 */
package app.camp.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.contacts.model.SyncContactUser

@Dao
interface EvsaVoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: SyncContactUser)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<SyncContactUser>)

    @Query("SELECT * FROM evsavo WHERE 1=1 ORDER BY isOnline")
    fun pagingSource(): PagingSource<Int, SyncContactUser>

    @Query("SELECT * FROM evsavo WHERE 1=1 ORDER BY isOnline")
    fun observeAll(): LiveData<List<SyncContactUser>>

    @Query("DELETE FROM evsavo")
    fun clear()

    @Query("DELETE FROM evsavo")
    fun deleteAll()

    @Query("UPDATE evsavo SET campStatus = :status WHERE id = :id")
    fun updateStatus(id: String, status: Boolean)

    @Query("UPDATE evsavo SET userName = :name WHERE id = :id")
    fun updateName(id: String, name: String)

    @Query("UPDATE evsavo SET isOnline = :value WHERE id = :id")
    fun updateFlag(id: String, value: Boolean)

    @Query("UPDATE evsavo SET seenCamp = :read WHERE id = :id")
    fun updateRead(id: String, read: Boolean)

    /**
     * Room runs both steps in one transaction, so observers never see a half-finished reset.
     */
    @Transaction
    fun reset() {
        clear()
        insertAll(emptyList())
    }
}
