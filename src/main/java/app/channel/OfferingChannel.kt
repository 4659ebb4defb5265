/*
 * Channel whose offers succeed even when the base offer fails: in that case the element is
 * appended to the queue as a new node. It reports itself as buffered and as dropping elements.
 */
package app.channel

import constants.CursorUtil

class OfferingChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    override fun offerInternal(element: E): Any {
        while (true) {
            // The loop lets the base offer run again when a live waiting receiver is found at the
            // tail, since the element can then go to it.
            val result = super.offerInternal(element)
            when {
                result === CursorUtil.OFFER_SUCCESS -> return CursorUtil.OFFER_SUCCESS
                result === CursorUtil.OFFER_FAILED  -> {
                    val offerResult = SendChannelCore.NodeLastElementSelectReceive(element)
                    val head = queue
                    var receiver: ReceiveChannel<*>? = null
                    // Append the element at the tail unless a waiting receiver is found there
                    while (true) {
                        // A ReceiveChannel at the tail stops the append. Otherwise addNext links
                        // the new node after the previous one, and on false the tail is read
                        // again.
                        val previous = head.prevNode()
                        if (previous is ReceiveChannel<*>) {
                            receiver = previous
                            break
                        }
                        if (previous.addNext(offerResult, head)) {
                            break
                        }
                    }
                    if (receiver == null) return CursorUtil.OFFER_SUCCESS
                    if (receiver is ReceiverClosed<*>) return receiver
                }
                result is ReceiverClosed<*> -> return result
                else -> throw IllegalStateException("Invalid offerInternal result $result")
            }
        }
    }

    override val isBufferedChannel = true
    override val isDroppingElements = true
}
