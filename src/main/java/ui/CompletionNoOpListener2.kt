/*
 * Implements the no-argument callback with an empty body that ignores each call.
 */
package ui

import app.callback.NoArgCallback

class CompletionNoOpListener2 : NoArgCallback {
    override fun onNoArgAction() {
    }
}
