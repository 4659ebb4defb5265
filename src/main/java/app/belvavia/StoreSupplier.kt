package app.belvavia

/**
 * ViewModelStore accessor.
 *
 * Gets the ViewModelStore from the owner.
 */
class StoreSupplier(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        // Resolving the owner here may construct it on the first call.
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return owner.viewModelStore
    }
}
