/*
 * Turns a one-argument function into a LiveData observer that passes each changed value straight
 * to that function.
 */
package com.torritra.ui.activity.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality depends on the wrapped function alone, which keeps it consistent with hashCode.
        return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
