package ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapt a Kotlin lambda into Java's [Observer] interface for LiveData subscription. */
internal class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal to any Observer wrapping the same function, so removing an observer with a fresh
     * adapter around that lambda matches the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    /**
     * Kept consistent with equals by hashing only the wrapped function.
     */
    override fun hashCode(): Int = function.hashCode()
}
