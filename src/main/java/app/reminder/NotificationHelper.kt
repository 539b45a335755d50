package app.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity

/**
 * Posts notifications on the "myCode" channel. On Oreo and above the channel is created on every
 * call.
 */
object NotificationHelper {

    private const val CHANNEL_ID = "myCode"

    /*
    * Creates notification with all the parameters. Need to pass at least context, title and message.
    * If pending intent is not passed, intent is launched to point to MainActivity.
    * */
    fun showNotification(
        context: Context, title: String, message: String,
        pendingIntent: PendingIntent?
    ) {
        // Shadows the parameter so a default can be assigned when none is passed.
        var pendingIntent = pendingIntent

        if (pendingIntent == null) {
            // If the notification is clicked on, take the user to the Main screen.
            val intent = Intent(context, MainActivity::class.java)

            //create a pendingIntent with context, requestCode, and the intent
            pendingIntent = PendingIntent.getActivity(
                context, 82,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
        }

        // From Oreo on, CHANNEL_ID must match the channel created below or the notification is not
        // shown.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setSmallIcon(R.drawable.stat_ic_notification)
        builder.setColor(context.resources.getColor(R.color.colorPrimaryDark, null))
        builder.setContentTitle(title)
        builder.setContentText(message)
        // Defaults and priority only take effect below Oreo; from Oreo the channel's settings
        // apply.
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        // The content text shows one collapsed line; the big text style shows the whole message
        // when expanded.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.setContentIntent(pendingIntent)
        builder.setCategory("com.app.campk12.coding.reminder")
        // Tapping the notification removes it.
        builder.setAutoCancel(true)

        // Check for Android Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not change its importance, so
            // repeating this call is harmless.
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "Example Academy", NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description =
                ("App will show notifications to give a reminder about " +
                        "daily quiz.")
            notificationChannel.setShowBadge(true)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(
                notificationChannel
            )
        }

        // Each notification gets its own id so earlier ones are not replaced
        NotificationManagerCompat.from(context).notify(notificationId++, builder.build())
    }

    /**
     * Held only in memory, so it starts again at 1 in each new process.
     */
    private var notificationId = 1
}
