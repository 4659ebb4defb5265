/*
 * Implements both LoadCallback methods as empty, so whichever one the alert calls, no further code
 * runs.
 */
package alerts

import app.callback.LoadCallback

/**
 * The buttons of the block-conversation alert (ClickDispatcher case 19): the alert closes on either button
 * and nothing else follows.
 */
class AlertButtonListener : LoadCallback {
    override fun onComplete() {}

    override fun onDismiss2() {}
}
