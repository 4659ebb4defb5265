/*
 * When given a number above zero, posts a UiActionRunnable built with 0x5 and the fragment to run
 * 3000 ms later. Zero or negative values do nothing.
 */
package app.webview

import android.os.Handler
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import ui.UiActionRunnable

class DelayedRefreshCallback(private val fragment: WebViewFragment) : (Number) -> Unit {
    override fun invoke(input: Number) {
        if (input.toLong() > 0L) {
            val handler = Handler()
            handler.postDelayed(UiActionRunnable(0x5, fragment), 3000.toLong())
        }
    }
}
