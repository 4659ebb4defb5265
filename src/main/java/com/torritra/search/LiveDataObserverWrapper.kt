package com.torritra.search

import androidx.lifecycle.Observer

/**
 * Wraps a handler function as a LiveData observer, so handler objects can be passed where an
 * Observer is needed. Two wrappers of the same function are equal, so LiveData sees a repeat of
 * the same handler as already observing.
 */
class LiveDataObserverWrapper(private val function: (value: Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is LiveDataObserverWrapper && this.function == other.function

    override fun hashCode(): Int = function.hashCode()
}
