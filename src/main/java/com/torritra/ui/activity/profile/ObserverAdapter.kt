/*
 * Wraps a function as a LiveData Observer that passes each value straight to it; two adapters are
 * equal, and hash alike, when they wrap equal functions.
 */
package com.torritra.ui.activity.profile

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun equals(other: Any?): Boolean {
        // An object that is not both a FunctionAdapter and an Observer is never equal, even if it
        // wraps the same function.
        val delegate = if (other is FunctionAdapter && other is Observer<*>)
            other.getFunctionDelegate()
        else
            return false

        return function == delegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()
}
