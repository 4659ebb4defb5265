/*
 * Marks a closed channel with an optional cause: tryResume returns RESUMED every time, offerResult
 * and pollResult return the marker itself, and the resume and close callbacks do nothing.
 */
package app.channel

import androidx.activity.SymbolHolder
import debug.DebugUtils
import lockfree.Symbol
import nodes.ListNode

class ClosedReceive<E>(
    @JvmField val cause: Throwable?
) : Send(), ReceiveChannel<E> {

    override fun tryResume(op: ListNode.PendingOp?): Symbol = SymbolHolder.RESUMED

    override fun toString(): String = "Closed@${DebugUtils.addressOf(this)}[$cause]"

    override val offerResult: Any get() = this

    override fun completeResumeReceive() {
        // do nothing
    }

    override fun onSendResumed() {}

    override val pollResult: Any get() = this

    override fun onSendClosed() {}
}
