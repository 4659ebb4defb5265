/*
 * Gives all three ViewPager.OnPageChangeListener callbacks empty bodies, so registering it ignores
 * page scroll, selection and scroll-state events.
 */
package app.weldetec

import androidx.viewpager.widget.ViewPager

class NoOpPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
