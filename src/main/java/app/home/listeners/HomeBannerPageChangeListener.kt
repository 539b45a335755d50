/*
 * Keeps the banner page-indicator dots in step with the selected page and restarts the auto-scroll
 * timer. The indicator's tag stores the last highlighted index. That dot is reset to the plain
 * drawable at normal scale, and the new one is drawn selected at 1.1x.
 */
package app.home.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeBannerPageChangeListener(
    private val fragment: HomeFragment,
    private val banners: List<*>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The tag must already hold an Int before the first page change. Otherwise this cast
        // throws.
        val prevPosition = fragment.binding!!.bookFreeClassCard.pageIndicator.tag as Int
        val prevView = fragment.binding!!.bookFreeClassCard.pageIndicator.getChildAt(prevPosition)
        prevView.background =
            fragment.requireContext().getDrawable(
                R.drawable.circle_drawable
            )
        prevView.scaleX = 1f
        prevView.scaleY = 1f
        val view = fragment.binding!!.bookFreeClassCard.pageIndicator.getChildAt(position)
        view.background = fragment.requireContext().getDrawable(
            R.drawable.circle_drawable_selected
        )
        view.scaleX = 1.1f
        view.scaleY = 1.1f
        fragment.binding!!.bookFreeClassCard.pageIndicator.tag = position
        // Any pending scroll is removed before a new one is posted, so at most one task is queued.
        // Each page change, including one made by the task itself, schedules the next advance 6000
        // ms later.
        fragment.pendingRunnable?.let { fragment.handler.removeCallbacks(it) }
        fragment.pendingRunnable = HomeBannerAutoScrollTask(fragment)
        fragment.handler.postDelayed(fragment.pendingRunnable!!, 6000)
    }
}
