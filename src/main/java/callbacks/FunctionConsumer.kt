/*
 * Adapts a Kotlin function to RxJava's Consumer: accept calls the function with each value, and
 * anything the function throws goes back to Rx.
 */
package callbacks

import io.reactivex.functions.Consumer

/** An Rx consumer that hands each value to one of the screens' handler functions. */
class FunctionConsumer<T>(private val function: (T) -> Unit, private val kind: Int) : Consumer<T> {
    override fun accept(value: T) = function(value)
}
