/*
 * A ViewPager page-change listener whose three callbacks are all empty, so scrolling and page
 * selection trigger nothing.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import androidx.viewpager.widget.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
