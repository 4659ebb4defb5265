/*
 * Dispatches on kind in run(): only kind 3 acts, casting target to BooleanValueCallback, which
 * fails with a ClassCastException for any other type; every other kind does nothing.
 */
package app.chat.conversation

import app.callback.BooleanValueCallback

/**
 * A deferred step posted for [target]; [kind] picks it. 3: a touch on a scroll view has ended, so
 * the BooleanValueCallback is told false (NestedScrollTouchListener posts it on release).
 */
class ChatRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (target as BooleanValueCallback).onFlagChanged(false)
        }
    }
}
