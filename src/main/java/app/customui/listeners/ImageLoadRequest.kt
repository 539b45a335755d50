package app.customui.listeners

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import com.app.campk12.coding.R
import java.lang.ref.WeakReference

/** Settings of a one-time hint shown over a view (the feed's pinned-post hint). */
class ImageLoadRequestBuilder(val activity: Activity) {
    var loadOnClimbOver = false
    var targetView: WeakReference<View>? = null
    var id: String? = null
    var fadeIn: Boolean? = null
    var crossFade: Boolean? = null
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
}

/** Shows the hint beside its target once per id; later launches with the same id do nothing. */
class ImageLoadRequest(private val builder: ImageLoadRequestBuilder) {
    fun launch() {
        val target = builder.targetView?.get() ?: return
        val prefs = builder.activity.getSharedPreferences("shown_hints", Context.MODE_PRIVATE)
        val id = builder.id
        if (id != null && prefs.getBoolean(id, false)) return
        if (builder.activity.isFinishing || target.windowToken == null) return
        prefs.edit().putBoolean(id, true).apply()
        val hint = TextView(builder.activity).apply { setText(R.string.feed_pinned_post_hint) }
        PopupWindow(hint, -2, -2, true).apply {
            if (builder.fadeIn == true) animationStyle = android.R.style.Animation_Toast
            if (builder.loadOnClimbOver) isClippingEnabled = false
            showAsDropDown(target)
        }
    }
}

/** Launches the request once the target has been laid out with a size, then stops listening. */
class ImageLoadListener(
    private val builder: ImageLoadRequestBuilder,
    private val request: ImageLoadRequest,
    private val targetView: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (targetView.width == 0 || targetView.height == 0) return
        targetView.viewTreeObserver.removeOnGlobalLayoutListener(builder.layoutListener ?: this)
        request.launch()
    }
}
