package ui

import androidx.viewpager.widget.ViewPager

/**
 * All three callbacks are deliberately empty, so page changes are observed but never acted on.
 */
class PageChangeListener : ViewPager.i_2 {
    override fun b(value: Int) {

    }

    override fun c(value: Int) {

    }

    override fun d(position: Int, positionOffset: Float) {

    }

}
