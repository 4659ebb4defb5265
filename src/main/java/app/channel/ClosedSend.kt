package app.channel

import lockfree.LockFreeQueue
import lockfree.Symbol
import symbols.Symbols

/**
 * Adds the node to the end of the channel's queue only when the check below allows it.
 */
class ClosedSend(
    node: ChannelBase.QueuedNode,
    @JvmField val channel: ChannelBase
) : LockFreeQueue.AddLastDesc(node) {

    // The node may only be added while the channel's queue is empty
    override fun tryResumeSend(affected: Any?): Symbol? {
        // Returning null lets the add go ahead; a queue that is not empty yields CONDITION_FAILED.
        return if (channel.isQueueEmpty()) null else Symbols.CONDITION_FAILED
    }
}
