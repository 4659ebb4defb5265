/*
 * Adapts a plain function into a LiveData Observer that passes each changed value to that
 * function.
 */
package session.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any other observer that is also a function adapter equals this one when its delegate
        // equals the wrapped function, matching hashCode.
        val isTvmFunction = other is Observer<*> && other is FunctionAdapter
        if (!isTvmFunction)
            return false
        if (function != (other as FunctionAdapter).getFunctionDelegate()) return false
        return true
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
