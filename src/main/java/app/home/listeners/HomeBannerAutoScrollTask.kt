package app.home.listeners

import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeBannerAutoScrollTask(private val fragment: HomeFragment) :
    Runnable {
    override fun run() {
        // This does nothing if the view binding is gone, since the handler runs it later.
        fragment.binding?.bookFreeClassCard?.let {
            it.bookFreeClassViewPager.apply {
                // advance to the next banner, wrapping around to the first one
                this.setCurrentItem((this.currentItem + 1) % (this.adapter?.itemCount ?: 0))
            }
        }
    }
}
