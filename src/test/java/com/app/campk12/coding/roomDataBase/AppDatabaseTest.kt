/*
 * Builds the app's Room database on Robolectric's application, with main-thread queries allowed,
 * and runs online-friend rows through the notification DAO. The test uses update as an insert that
 * keeps the first row stored for an id, and insert as a status change for the one id it names. It
 * checks getAll in the order the rows were added, then deletes by id and closes the database.
 */
package com.app.campk12.coding.roomDataBase

import androidx.room.Room
import app.di.data.db.OnlineFriend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Only the id and the status vary between rows; the other fields are fixed.
     */
    private fun friend(id: String, status: String) =
        OnlineFriend(10, 2, 5, id, "Name $id", null, 3, status, "user$id", 100L)

    @Test
    fun onlineFriendsRoundTripThroughTheBuiltDatabase() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database")
            .allowMainThreadQueries().build()
        val dao = db.notificationDao()
        dao.update(friend("a", "online"))
        // INSERT OR IGNORE keeps the stored row when the id comes again.
        dao.update(friend("a", "offline"))
        dao.update(friend("b", "online"))
        assertEquals(listOf("a" to "online", "b" to "online"), dao.getAll().map { it.id to it.status })

        // A status event changes only the friend it names.
        dao.insert("offline", "b", null)
        // The order stays as inserted, a then b; only b's status changed.
        assertEquals(listOf("online", "offline"), dao.getAll().map { it.status })

        dao.deleteById("a")
        assertEquals(listOf("b"), dao.getAll().map { it.id })
        db.close()
    }
}
