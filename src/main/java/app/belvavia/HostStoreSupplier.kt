package app.belvavia

/**
 * Returns the ViewModelStore of the owner held by the Lazy.
 */
class HostStoreSupplier(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // Repeated calls return the owner's single store, so ViewModels persist across calls.
        return owner.viewModelStore
    }
}
