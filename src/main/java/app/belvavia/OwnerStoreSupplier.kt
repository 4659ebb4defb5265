package app.belvavia

/**
 * Supplier for ViewModelStore from the resolved owner.
 *
 * Extracts the ViewModelStore from the owner obtained from the Lazy.
 */
class OwnerStoreSupplier(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    /**
     * The owner is resolved only when the store is requested, never at construction of this
     * supplier.
     */
    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // The same owner always yields the same store, so ViewModels are shared by everyone using
        // this owner.
        return owner.viewModelStore
    }
}
