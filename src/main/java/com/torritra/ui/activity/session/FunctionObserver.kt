/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer, passing each changed value
 * straight to it; equals and hashCode both follow the wrapped function, so adapters built around
 * the same function match each other in hashed collections.
 */
package com.torritra.ui.activity.session

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T: Any?>(@JvmField val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {
    override final fun onChanged(value: T) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function.
    override final fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
