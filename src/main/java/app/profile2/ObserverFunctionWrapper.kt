/*
 * Adapts a one-argument function to a lifecycle Observer, forwarding each emitted value to it
 * unchanged.
 */
package app.profile2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an observer; equality follows the wrapped function
class ObserverFunctionWrapper(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function1<*, *> = function

    /**
     * A new wrapper around the same function equals one made earlier, so lookups by observer match
     * it; hashCode follows the function to agree with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
