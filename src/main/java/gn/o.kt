package gn

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose collection always fails with a [NullPointerException].
 *
 * @param T The type of values being collected.
 */
internal class o<T> : FlowCollector<T> {

    /**
     * Acquires the collector before failing so the finally block can release it; collection never
     * completes normally.
     */
    suspend fun a() {
        val collector = hn.e_2<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            // The collector is released even though collection fails.
            collector.o()
        }
    }

    /**
     * Any emit into this collector throws, so upstream flows end with this exception.
     */
    override suspend fun emit(value: T): Unit = throw NullPointerException()

}
