package app.support

import android.content.Context
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.common.view.binding.setVisible
import app.util.hide
import app.util.hideKeyboard
import app.util.loadImage
import app.util.show
import okhttp3.ResponseBody

/** Static forms of the shared view helpers, for callers that name them through this object. */
object BindingAdapters {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun hide(view: View) = view.hide()
    @JvmStatic fun showView(view: View) = view.show()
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
    @JvmStatic fun convertToUserInfoModel(user: app.contacts.model.DbUser) = user.simplify()
    /** The SMS invite: opens the messaging app addressed to the contact, with the invite text and link. */
    @JvmStatic fun sendInvite(context: Context, phoneNumber: String) = context.startActivity(android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("smsto:$phoneNumber"))
        .putExtra("sms_body", "${context.getString(com.app.campk12.coding.R.string.share_message_my_camp)} ${app.util.createInviteUri(context)}"))
    /** Short weekday name of the week's day [position] (0 = the locale's first day of the week): the quiz history graph's key. */
    @JvmStatic fun getDay(position: Int): String = java.text.DateFormatSymbols.getInstance().shortWeekdays[
        (java.util.Calendar.getInstance().firstDayOfWeek - 1 + position) % 7 + 1]
    /** Short weekday name of a history date ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), the same key as getDay(position). */
    @JvmStatic fun getDay(date: String): String = java.text.SimpleDateFormat("EEE").format(
        java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(date)!!)
}
