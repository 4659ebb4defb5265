/*
 * Each run posts the timeout to the main looper, so DebounceTimer's current listener, if any, is
 * called on the main thread.
 */
package tasks

import android.os.Handler
import android.os.Looper
import app.ui.helpers.DebounceTimer

/** Hands the idle timer's timeout to the screen in front, on the main thread. */
class TimeoutRunnable(private val kind: Int) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post { DebounceTimer.listener?.onTimeout() }
    }
}
