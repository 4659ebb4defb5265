/*
 * Provides the ViewModelStore of the owner obtained through s0_2.a from the lazy, fetched fresh
 * per call.
 */
package app.ui

import androidx.fragment.app.s0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return s0_2.a(viewModelLazy).viewModelStore
    }
}
