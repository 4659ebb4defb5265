/*
 * Wraps an ExhibitorDetailCallback as a LiveData Observer. Equality and hash code follow the
 * wrapped callback, so two adapters around the same callback count as equal observers.
 */
package app.webview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val f: ExhibitorDetailCallback) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = f

    override fun onChanged(t: Any?) {
        f(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
