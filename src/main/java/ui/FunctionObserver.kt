/*
 * Adapts a Kotlin function into an androidx Observer, forwarding each changed value to that
 * function.
 */
package ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any FunctionAdapter Observer wrapping an equal function; hashCode uses the same
     * function, so the two agree.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*>) &&
            (other is FunctionAdapter) &&
        (function == other.functionDelegate)

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        return function(value)
    }
}
