package gn

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector whose [emit] always fails with a [NullPointerException].
 */
internal class ThrowingFlowCollector : FlowCollector<Any?> {
    /**
     * Emitting any value, including null, throws; nothing is ever collected.
     */
    override suspend fun emit(value: Any?) = throw NullPointerException()
}
