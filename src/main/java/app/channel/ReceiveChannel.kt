/*
 * Contract for a queued receiver: give a result, try to resume with a value, or be marked closed.
 */
package app.channel

import heap.Symbol

interface ReceiveChannel<in E> {
    fun getResult(): Any
    fun tryResume(value: E): Symbol?
    fun markReceiverClosed()
}
