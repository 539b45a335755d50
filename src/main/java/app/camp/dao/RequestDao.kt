/*
 * Room data access for the swipe_request_users table of NewRequestUser rows. Inserts replace rows
 * with the same key, deletes go by id or clear everything, and observeAll emits the table newest
 * requestAt first whenever it changes.
 */
package app.camp.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.di.data.db.NewRequestUser

/**
 * DAO for friends listed in the local SwipeRequest DB
 */

@Dao
interface RequestDao {

    @Query("DELETE FROM swipe_request_users")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: NewRequestUser)

    @Query("SELECT * FROM swipe_request_users WHERE 1=1  ORDER BY requestAt DESC")
    fun observeAll(): LiveData<List<NewRequestUser>>

    @Query("DELETE FROM swipe_request_users WHERE id = :id ")
    fun deleteById(id: String)
}
