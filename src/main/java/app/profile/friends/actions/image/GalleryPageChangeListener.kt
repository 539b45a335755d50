/*
 * Moves the gallery dot highlight when a pager page is selected, using the indicator's tag to
 * remember which dot is lit.
 */
package app.profile.friends.actions.image

import androidx.viewpager2.widget.ViewPager2
import com.app.campk12.coding.R

class GalleryPageChangeListener(
    private val fragment: ProjectDetailsFragment,
    private val imageUrls: MutableList<String>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The tag holds the lit dot's index; ProjectDataObserver sets it and adds one dot per
        // image, so every page position has a child here.
        val index = fragment.binding!!.pageIndicator.tag as Int
        // Reset the previously selected dot
        fragment.binding!!.pageIndicator.getChildAt(index).apply {
            background = fragment.requireContext().getDrawable(R.drawable.gallery_indicator_dot)
            scaleX = 1f
            scaleY = 1f
        }

        // Set selected indicator highlight
        fragment.binding!!.pageIndicator.getChildAt(position).apply {
            background = fragment.requireContext().getDrawable(R.drawable.gallery_indicator_active)
            scaleX = 1.3f
            scaleY = 1.3f
        }

        // update current selected index
        fragment.binding!!.pageIndicator.tag = position
    }
}
