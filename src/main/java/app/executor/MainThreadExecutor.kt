/*
 * Adapts a Handler to Executor so execute runs work on the handler's thread; the no-argument
 * constructor binds the main looper with mode 1, and a supplied handler gives mode 0.
 */
package app.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor private constructor(
    val mode: Int,
    val handler: Handler
) : Executor {

    constructor() : this(1, Handler(Looper.getMainLooper()))

    constructor(handler: Handler) : this(0, handler)

    /**
     * In both modes the command is posted to the back of the handler's queue, so it never runs
     * inline.
     */
    override fun execute(command: Runnable) {
        when (mode) {
            0 -> {
                handler.post(command)
            }
            else -> {
                handler.post(command)
            }
        }
    }
}
