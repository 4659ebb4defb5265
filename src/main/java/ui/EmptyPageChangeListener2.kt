package ui

import androidx.viewpager.widget.ViewPager

/**
 * All three overrides do nothing, so every event is ignored.
 */
class EmptyPageChangeListener2 : ViewPager.i_2 {

    override fun d(position: Int, positionOffset: Float) {}

    override fun b(position: Int) {}

    override fun c(state: Int) {}
}
