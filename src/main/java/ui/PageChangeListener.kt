/*
 * Receives all three ViewPager page-change callbacks (scroll state, selection and scroll progress)
 * and does nothing with any of them.
 */
package ui

import androidx.viewpager.widget.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(value: Int) {

    }

    override fun onPageSelected(value: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

}
