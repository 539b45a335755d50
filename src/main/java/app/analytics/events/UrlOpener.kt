/*
 * Opens URLs in a Custom Tab with a toolbar colour, instant apps enabled and a share-state extra.
 * fillPlaceholders first swaps USER_ tokens for stored profile fields. Launch failures are
 * swallowed, but placeholder failures are not.
 */
package app.analytics.events

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.app.campk12.coding.R
import app.storage.AppPreferences

object UrlOpener {
    fun openCustomTab(context: Context, url: String?, color: Int) {
        try {
            val uri = Uri.parse(url!!)
            val builder = CustomTabsIntent.Builder()
            // OR-ing with Color.BLACK sets the alpha byte to 0xFF, so the toolbar is opaque:
            // 0x80123456 becomes 0xFF123456.
            val colorScheme = ContextCompat.getColor(context, color) or Color.BLACK

            val customTabIntent = builder.build()
            val intent = customTabIntent.intent
            if (!intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                val secondaryBundle = Bundle()

                // Null binder is used to start a session
                secondaryBundle.putBinder(CustomTabsIntent.EXTRA_SESSION, null)
                intent.putExtras(secondaryBundle)
            }
            intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true)
            val toolbarColorBundle = Bundle()
            toolbarColorBundle.putInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, colorScheme)
            intent.putExtras(toolbarColorBundle)
            intent.putExtra(
                "androidx.browser.customtabs.extra.SHARE_STATE",
                0
            )

            intent.data = uri
            // A null url (from url!!) or a failed startActivity ends in the empty catch, so
            // nothing opens and the caller is not told.
            context.startActivity(intent, null)
        } catch (ignored: Exception) {
        }
    }

    fun openCustomTabDefault(context: Context, url: String?) {
        openCustomTab(context, url, R.color.header)
    }

    @JvmStatic
    fun fillPlaceholders(context: Context, url: String?, appPreference: AppPreferences) {
        var placeholderFilledUrl: String? = url
        // Tokens are looked for in the original url, while the replacements build on
        // placeholderFilledUrl; a null url, a missing profile or a null field for a present token
        // throws here, outside openCustomTab's catch.
        if (url?.contains("USER_NAME")!!) {
            placeholderFilledUrl = url?.replace("USER_NAME", appPreference.getUserProfile()?.name!!)
        }

        if (url.contains("USER_MOBILE")) {
            placeholderFilledUrl = placeholderFilledUrl?.replace("USER_MOBILE", appPreference.getUserProfile()?.parentPhone!!)
        }

        if (url.contains("USER_GRADE")) {
            // The grade is an integer turned into text: with grade 5, ?g=USER_GRADE becomes ?g=5.
            placeholderFilledUrl = placeholderFilledUrl?.replace("USER_GRADE", appPreference.getUserProfile()?.grade!!.toString())
        }

        if (url.contains("USER_EMAIL")) {
            placeholderFilledUrl =
                placeholderFilledUrl?.replace("USER_EMAIL", appPreference.getUserProfile()?.email!!)
        }

        openCustomTab(context, placeholderFilledUrl, R.color.header)
    }
}
