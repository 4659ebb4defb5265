/*
 * Lock-free list node whose subclasses supply the prepare, result and release steps.
 */
package app.channel

import heap.LockFreeNode

abstract class ChannelNode : LockFreeNode() {
    abstract fun prepare()
    abstract fun result(): Any
    abstract fun release()
}
