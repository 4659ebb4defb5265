/*
 * LoadCallback that runs its stored action from onDismiss2 only.
 */
package app.util2

import app.callback.LoadCallback

class LeaveSessionCallback(private val action: () -> Unit) : LoadCallback {
    override fun onComplete() {

    }

    override fun onDismiss2() {
        action()

    }
}
