/*
 * Lock-free node whose result is always OFFER_SUCCESS; its undelivered hook defaults to null, and
 * subclasses handle closed receivers.
 */
package app.channel

import constants.CursorUtil
import heap.LockFreeNode

abstract class SendElement<E> : LockFreeNode(), ReceiveChannel<E> {
    final override fun getResult(): Any        = CursorUtil.OFFER_SUCCESS
    open fun onUndeliveredElement(element: E): ((Throwable) -> Unit)? = null
    abstract fun resumeReceiveClosed(closed: ReceiverClosed<*>)
}
