package com.torritra.search

import androidx.lifecycle.Observer
import um.f_2

/**
 * Wraps a lambda as a LiveData observer so handler objects can be passed where an Observer is
 * needed.
 */
class LiveDataObserverWrapper
constructor(private val function: (value: Any?) -> Unit) : Observer<Any?>, f_2 {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun a(): (value: Any?) -> Unit {
        return this.function
    }

    // Two wrappers are equal when they hold the same function, and hashCode matches that rule.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is f_2 && this.function == other.a()
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
