/*
 * Turns incoming push messages into local notifications whose tap opens a screen of MainActivity
 * chosen by the message's "screen" key. Every received message bumps a stored notification count,
 * even one then dropped for lacking a title or body. A new token marks the device as unbound.
 * Injection runs in onCreate, before any callback reads the preferences.
 */
package com.app.campk12.coding.notifications

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import app.reminder.NotificationHelper
import app.storage.AppPreferences
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

class AppFirebaseService : FirebaseMessagingService() {

    @Inject
    lateinit var appPreference: AppPreferences

    override fun onMessageReceived(message: RemoteMessage) {
        // Data payload values take precedence over the notification payload.
        val title = message.data["title"] ?: message.notification?.title
        val body = message.data["body"] ?: message.notification?.body

        // Counted before the check below, so messages that show nothing still increment it.
        appPreference.notificationCount = appPreference.notificationCount + 1

        // Empty strings are dropped just like missing ones.
        if (title.isNullOrEmpty() || body.isNullOrEmpty()) return

        // A missing or unrecognised screen leaves the notification without a tap action. Each screen
        // is its destination in the main navigation graph.
        val pendingIntent = when (message.data["screen"]) {
            "quiz" -> {
                createPendingIntent2(R.id.navigation_home, Bundle().apply { putString("quizId", "dummy") })
            }
            "home" -> {
                createPendingIntent2(R.id.navigation_home)
            }
            "feed" -> {
                createPendingIntent2(R.id.navigation_feed)
            }
            "self_profile" -> {
                createPendingIntent2(R.id.navigation_profile)
            }
            "other_profile" -> {
                createTaskStackBuilder()
            }
            "leaderboard" -> {
                createPendingIntent2(R.id.navigation_leaderboard)
            }
            "notification" -> {
                createPendingIntent2(R.id.evsaVoNotificationsFragment)
            }
            else -> null
        }
        NotificationHelper.showNotification(
            applicationContext,
            title,
            body,
            pendingIntent = pendingIntent
        )
    }

    override fun onNewToken(token: String) {
        // Only the stored bound flag is reset. The token itself is not kept here.
        appPreference.saveBoolean(appPreference.isUserDeviceBoundKey, false)
    }

    /**
     * Builds a deep link that opens MainActivity at the given destination of the main graph, with
     * optional arguments. It also builds the back stack leading to that destination.
     */
    fun createPendingIntent2(
        fragmentId: Int,
        args: Bundle? = null
    ): PendingIntent {
        return NavDeepLinkBuilder(this).run {
            setComponentName(MainActivity::class.java)
            setGraph(R.navigation.nav_graph)
            setDestination(fragmentId)
            setArguments(args)
            createPendingIntent()
        }
    }

    /**
     * Opens MainActivity together with its declared parent stack.
     */
    private fun createTaskStackBuilder() =
        TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(
                Intent(
                    this@AppFirebaseService,
                    MainActivity::class.java
                )
            )
            // Uses a fixed request code 4 with update-current, so a later one with a matching
            // intent reuses this pending intent and takes its extras.
            getPendingIntent(4, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate and before any message or token callback.
        AndroidInjection.inject(this)
    }
}
