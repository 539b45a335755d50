/*
 * Posts a reminder notification, greeting the user by the first word of the intent's "name" extra,
 * and does nothing unless a user is logged in.
 */
package com.app.campk12.coding.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminder.NotificationHelper
import app.storage.AppPreferences
import com.app.campk12.coding.R
import dagger.android.AndroidInjection
import javax.inject.Inject

class AlarmBroadCastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appPreference: AppPreferences

    override fun onReceive(context: Context, intent: Intent?) {
        // Must come before appPreference is read.
        AndroidInjection.inject(this, context)
        if (appPreference.isUserLoggedIn()) {
            // A missing intent or extra falls back to "Buddy". "Jane Doe" gives "Jane", and an
            // empty name gives an empty first name.
            val firstName = try {
                intent!!.getStringExtra("name")!!.split(" ")[0]
            } catch (e: Exception) {
                "Buddy"
            }
            NotificationHelper.showNotification(
                context,
                "Hey $firstName",
                context.getString(R.string.notification_content),
                null
            )
        }
    }
}
