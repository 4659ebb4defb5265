/*
 * Implements each ViewPager page-change callback as an empty method, so registering it reacts to
 * no page events.
 */
package ui

import androidx.viewpager.widget.ViewPager

internal class EmptyPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

}
