/*
 * Adapts a function taking a nullable value into an Observer and passes each changed value to it.
 */
package ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Counts as equal to any FunctionAdapter observer that wraps an equal function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    override fun hashCode(): Int = function.hashCode()
    override val functionDelegate: Function<*> = function

    override fun onChanged(value: T?) = function(value)
}
