package app.ui

import androidx.fragment.app.s0_2

class ViewModelStoreOfViewModelDelegateC(val lazy: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any {
        // Resolving the lazy owner here delays its creation until the store is requested.
        val vmOwner = s0_2.a(lazy)
        return vmOwner.viewModelStore
    }
}

/** The lazy owner, once resolved, is a ViewModelStoreOwner. */
private val Any?.viewModelStore get() = (this as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
