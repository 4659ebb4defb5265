/*
 * Shows or hides the range bar's back button. Enabling and disabling happen at once, while the
 * alpha fade to 1 or 0 starts after delayMillis.
 */
package app.ui.clicks

import android.view.View
import com.torritra.geckocon24.R

/**
 * Shows (enable) or hides the range bar's back button, fading it after delayMillis.
 */
class BackButtonToggle(
    private val bar: RangeSelectionBar,
    private val enable: Boolean,
    private val delayMillis: Long
) : Runnable {

    override fun run() {
        val back = bar.rootView.findViewById<View>(R.id.backImageView)
        // This takes effect immediately, so a button being hidden ignores taps while it is still
        // fading out.
        back.isEnabled = enable
        // Only alpha changes, so a faded button still takes up its space in the layout.
        back.animate().setStartDelay(delayMillis).alpha(if (enable) 1f else 0f).start()
    }
}
