/*
 * Lets a plain Kotlin function act as a LiveData Observer, passing each changed value straight to
 * it.
 */
package com.torritra.ui.activity.videocall

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T: Any>(val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode rest only on the wrapped function, so two wrappers around one lambda
     * compare equal.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
