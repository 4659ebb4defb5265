package app.belvavia

/**
 * Returns the ViewModelStore of the owner held by the Lazy.
 */
class ProducerStoreSupplier(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        // The store belongs to the resolved owner, so its ViewModels live as long as that owner.
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return owner.viewModelStore
    }
}
