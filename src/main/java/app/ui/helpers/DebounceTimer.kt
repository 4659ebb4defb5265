/*
 * Debounces events: each reschedule call cancels the pending timeout and starts a new one on a
 * single background thread. A quick burst of calls therefore ends in a single onTimeout call, made
 * off the calling thread.
 */
package app.ui.helpers

import com.torritra.utils.eventtracking.EventTrackingHelper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

object DebounceTimer {
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var pendingTask: ScheduledFuture<*>? = null
    @JvmField
    val timeoutTask = Runnable { listener?.onTimeout() }

    @JvmField
    var listener: DebounceTimer.Listener? = null

    @JvmStatic
    fun reschedule() {
        // false lets a timeout that is already running finish rather than interrupting it.
        pendingTask?.cancel(false)  // Cancel the previous task if it's still pending
        pendingTask = executor.schedule(
            timeoutTask,
            EventTrackingHelper.delay,  // Delay time
            EventTrackingHelper.delayUnit   // Time unit
        )
    }

    interface Listener {
        fun onTimeout()
    }
}
