package app.auth.ui

import androidx.viewpager2.widget.ViewPager2
import com.app.campk12.coding.auth.ui.IntroductionFragment

/**
 * Listener for changes in the page in the introduction viewpager, responsible for also moving the
 * indicator dots.
 *
 * @param fragment Fragment that contains the viewPager and the dots
 */
class IntroPageListener(private val fragment: IntroductionFragment) : ViewPager2.OnPageChangeCallback() {
    /**
     * This needs a live view binding and an Int already stored in the container's tag. If either
     * is missing, this throws.
     */
    override fun onPageSelected(position: Int) {
        val dotContainer = fragment.binding!!.container
        // Update the dot to display the new position
        dotContainer.getChildAt(position).background = fragment.selectedDotDrawable
        // Fetch the previous selected dot from dotContainer tag and make it unselected
        val prevPos = dotContainer.tag as Int
        // The previous dot is reset after the new one is set.
        if (prevPos != position) dotContainer.getChildAt(prevPos).background = fragment.unSelectedDotDrawable
        // Store the new position as the selected one for the next change
        dotContainer.tag = position
    }
}
