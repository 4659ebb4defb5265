/*
 * Wraps a function as a LiveData observer that forwards every change to it. Equality and hash code
 * follow the wrapped function, so two adapters over the same function count as the same observer
 * when one is removed.
 */
package com.torritra.ui.activity.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProfileObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): (Any?) -> Unit = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
