/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it. Equality and hash
 * follow the wrapped function, so two adapters around the same function compare equal.
 */
package ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T) = function.invoke(value)
}
