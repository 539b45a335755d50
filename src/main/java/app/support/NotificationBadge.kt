package app.support

import android.view.View
import android.widget.TextView

/** The unread-notification badge: the count, shown only when there is one. */
fun TextView.setNotificationNumber(count: Int) {
    text = count.toString()
    visibility = if (count > 0) View.VISIBLE else View.GONE
}
