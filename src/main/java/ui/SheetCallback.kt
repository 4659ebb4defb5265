/*
 * Drives SessionViewPagerFragment's headers from its bottom sheet: sliding between collapsed and
 * expanded fades the expanded header in and shrinks the notch, sliding below collapsed fades the
 * peek header, and the peek header is gone only while the sheet is hidden.
 */
package ui

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetCallback(host: SessionViewPagerFragment, notchHeight: Int) : BottomSheetBehavior.BottomSheetCallback() {

    private var host: SessionViewPagerFragment = host
    private var notchHeight: Int = notchHeight

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        println("Sliding offset = $slideOffset")
        // Notch height is notchHeight times twice the remaining offset. Example: notchHeight 40 at
        // offset 0.25 gives 60, at 0 gives 80, and at 1 gives 0.
        if (slideOffset in 0.0..1.0) {
            host.fragmentLayoutBinding.expandedHeader.alpha = slideOffset
            val FLIP_VALUE: Float = (1 - slideOffset) * 2
            val initialHeight: Float = (notchHeight * FLIP_VALUE)
            val lp: ViewGroup.LayoutParams = host.fragmentLayoutBinding.relNotch.layoutParams
            lp.height = (initialHeight.toInt())
            host.fragmentLayoutBinding.relNotch.layoutParams = lp
        }
        val _slideOffset: Float = slideOffset
        // Negative offsets, below collapsed, fade the peek header, so -0.3 gives alpha 0.7;
        // offsets of 0 and above keep it at 1.
        if (_slideOffset + 1 <= 1) {
            host.fragmentLayoutBinding.peekHeader.alpha = _slideOffset + 1
        } else {
            host.fragmentLayoutBinding.peekHeader.alpha = 1.toFloat()
        }
    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                host.fragmentLayoutBinding.peekHeader.visibility = View.VISIBLE
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                host.fragmentLayoutBinding.peekHeader.visibility = View.VISIBLE
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                host.fragmentLayoutBinding.peekHeader.visibility = View.GONE
            }
            else -> {
                host.fragmentLayoutBinding.peekHeader.visibility = View.VISIBLE
            }
        }
    }
}
