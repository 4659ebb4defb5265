/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value to it, nulls included.
 * Equality and hash code follow the wrapped function, so two adapters built around the same
 * function compare equal.
 */
package app.listeners2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T?) {
        function(t)
    }
}
