/*
 * Adapts a plain function to a LiveData Observer, forwarding each onChanged value to it.
 */
package app.belvavia

/**
 * Wraps a function as an Observer; adapters wrapping equal functions are equal.
 */
class ObserverAdapter(val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function; hashCode
     * also uses that function, so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> &&
            other is kotlin.jvm.internal.FunctionAdapter &&
            this.function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }
}
