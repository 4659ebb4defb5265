/*
 * All three ViewPager page-change callbacks do nothing, so attaching this listener has no effect
 * on paging.
 */
package ui

import androidx.viewpager.widget.ViewPager

class EmptyPageChangeListener2 : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
