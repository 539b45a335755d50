package app.support

import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.Window
import shared.ui.view.extensions.setupWindow
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.common.view.binding.setVisible
import app.util.hide
import app.util.hideKeyboard
import app.util.loadImage
import app.util.createInviteUri
import app.util.disable
import app.util.shareContent
import app.util.show
import okhttp3.ResponseBody

/** Static forms of the shared view helpers, for callers that name them through this object. */
object BindingAdapters {
    @JvmStatic fun show(view: View) = view.show()
    /** A new question's option list: back at its top and shown again (the question screens hide it per question). */
    @JvmStatic fun resetRecyclerView(view: androidx.recyclerview.widget.RecyclerView) { view.scrollToPosition(0); view.show() }
    @JvmStatic fun hide(view: View) = view.hide()
    @JvmStatic fun showView(view: View) = view.show()
    /** The own profile's edit button is shown (the other-user profile keeps it hidden). */
    @JvmStatic fun bindEditButton(view: View) = view.show()
    @JvmStatic fun hideView(view: View) = view.hide()
    @JvmStatic fun makeVisible(view: View) = view.show()
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
    @JvmStatic fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
    @JvmStatic fun loadImage(view: ImageView, url: String?) = view.loadImage(url)
    @JvmStatic fun setImageUrl(view: ImageView, url: String?) = view.loadImage(url)
    @JvmStatic fun setIntText(view: TextView, value: Int) = view.setIntText(value)
    @JvmStatic fun parseError(body: ResponseBody?, context: Context): String = body.getErrorMessage(context)
    @JvmStatic fun pixels(dp: Float, metrics: DisplayMetrics): Float = dp.dpToPixels(metrics)
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    @JvmStatic fun formatText(text: String, flags: Int): Spanned = HtmlCompat.fromHtml(text, flags)
    @JvmStatic fun elapsedTime(millis: Long): Long = millis.milliSecondsToNanoSeconds()
    @JvmStatic fun disable(view: View) = view.disable()
    @JvmStatic fun applyEdgeToEdge(window: Window) = window.applyEdgeToEdge()
    @JvmStatic fun setupWindow(window: Window) = window.setupWindow()
    @JvmStatic fun getShareImageUri(context: Context): Uri? = createInviteUri(context)
    @JvmStatic fun shareFile(context: Context, subject: String, uri: Uri, message: String) = shareContent(context, subject, uri, message)

    private val weekDays = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

    /** The key and label of the quiz history graph's bar at position 0 (Monday) to 6 (Sunday). */
    @JvmStatic fun getDay(position: Int): String = weekDays[position]

    /** The weekday key (as getDay gives it) of a history date such as 2024-05-06T10:00:00.000Z. */
    @JvmStatic fun getDayOfDate(date: String): String = SimpleDateFormat("EEE", Locale.ENGLISH)
        .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(date)!!)
    @JvmStatic fun getQuizIconRes(title: String?) = app.util.getQuizIconRes(title)
    @JvmStatic fun titleIcon(title: String?) = app.util.getQuizIconRes(title)
    @JvmStatic fun convertToUserInfoModel(user: app.contacts.model.DbUser) = user.simplify()
    /** The SMS invite: opens the messaging app addressed to the contact, with the invite text and link. */
    @JvmStatic fun sendInvite(context: Context, phoneNumber: String) = context.startActivity(android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("smsto:$phoneNumber"))
        .putExtra("sms_body", "${context.getString(com.app.campk12.coding.R.string.share_message_my_camp)} ${app.util.createInviteUri(context)}"))
}
