/*
 * Returns the viewModelStore of the owner obtained through s0_2.a from the wrapped lazy.
 */
package ui

import androidx.fragment.app.s0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreGetter(
    val viewModelLazy: Lazy<out ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return s0_2.a(viewModelLazy).viewModelStore
    }
}
