/*
 * Declares the Room database's DAO accessors as abstract methods that Room implements in generated
 * code, so callers obtain each DAO through these methods on the built database instance.
 */
package com.app.campk12.coding.roomDataBase

import androidx.room.RoomDatabase
import app.camp.dao.InEvsaVoDao
import app.camp.dao.EvsaVoDao
import app.duel.state.ProgressHolder
import app.camp.dao.RequestDao
import app.camp.dao.SearchUserDao
import app.camp.dao.FriendDao
import app.duel.state.ChoiceHolder
import app.di.data.db.friend.RequestStore
import app.duel.state.ResultHolder
import app.duel.state.SelectionHolder
import app.duel.state.TimerHolder

abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): ResultHolder
    abstract fun settingsDao(): ChoiceHolder
    abstract fun quizDao(): EvsaVoDao
    abstract fun historyDao(): SearchUserDao
    abstract fun scoreDao(): SelectionHolder
    abstract fun cacheDao(): TimerHolder
    abstract fun challengeDao(): ProgressHolder
    abstract fun progressDao(): FriendDao
    abstract fun lessonDao(): InEvsaVoDao

    /**
     * Callers pick a DAO by these method names, while the returned type decides which operations
     * are available.
     */
    abstract fun notificationDao(): RequestStore
    abstract fun bookmarkDao(): RequestDao
}
