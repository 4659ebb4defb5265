package ui

import androidx.viewpager.widget.ViewPager

/**
 * Page-change callback that ignores every event.
 */
internal class EmptyPageChangeListener : ViewPager.i_2 {
    override fun b(position: Int) {

    }

    override fun c(state: Int) {

    }

    override fun d(position: Int, positionOffset: Float) {

    }

}
