/*
 * Adapts a Kotlin lambda to Rx's Consumer so it can be passed to subscribe.
 */
package mention

import io.reactivex.functions.Consumer

/** Hands each item of a stream to [action]; [kind] names the stream (0: a text field's mention search). */
class MentionSearchConsumer<T>(private val action: (T) -> Unit, val kind: Int) : Consumer<T> {
    override fun accept(item: T) = action(item)
}
