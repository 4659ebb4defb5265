/*
 * Subclass of s_2 that wraps every observer in an ObserverWrapper tied to this event and raises
 * the pending flag whenever k is called.
 */
package app.util2

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.s_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : s_2<T>() {

    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Registration still goes ahead when observers are active; the warning is only logged.
        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        super.observe(owner, ObserverWrapper(this, observer) as Observer<in T>)
    }

    override fun k(newValue: T?) {
        pending.set(true)

        super.k(newValue)
    }

}
