/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it, with equality
 * based on the wrapped function.
 */
package app.belvavia

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    @JvmField
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {


    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate; hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return this.function == other.functionDelegate
    }

    override fun hashCode(): Int =
        function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }
}
