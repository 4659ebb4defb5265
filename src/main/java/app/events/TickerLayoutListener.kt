/*
 * After the ticker's first layout, pads the hour and minute lists top and bottom, then unregisters
 * itself so it runs only once.
 */
package app.events

import android.view.ViewTreeObserver
import com.torritra.hdscomponents.timepicker.core.ui.Ticker

class TickerLayoutListener(val ticker: Ticker) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A root height of 300 px gives 300 / 2 − 20 = 130 px of padding above and below each
        // list.
        val height: Int = ticker.binding.root.height / 2 - 20
        ticker.binding.rvHours.setPadding(0, height, 0, height)
        ticker.binding.rvMinutes.setPadding(0, height, 0, height)
        ticker.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
