/*
 * Implements the no-argument callback with a body that does nothing.
 */
package ui

import app.callback.NoArgCallback

class CompletionNoOpListener : NoArgCallback {
    override fun onNoArgAction() {
    }
}
