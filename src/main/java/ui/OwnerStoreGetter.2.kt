package ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreGetter(private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Forces ownerLazy, so the owner is resolved on first store access.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
