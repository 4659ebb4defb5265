package app.util2

import android.util.Log
import androidx.lifecycle.o
import androidx.lifecycle.s_2
import androidx.lifecycle.t_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : s_2<T>() {

    val pending = AtomicBoolean(false)

    override fun e(owner: o, observer: t_2<in T>) {
        // The wrapper shares one pending flag, so only one observer receives each value.
        if (c > 0) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        super.e(owner, ObserverWrapper(this, observer))
    }

    override fun k(newValue: T?) {
        // The flag must be set before the value is dispatched so that the wrapper sees it and
        // consumes it once.
        pending.set(true)

        super.k(newValue)
    }

}
