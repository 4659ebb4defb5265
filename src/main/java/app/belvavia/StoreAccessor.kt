package app.belvavia

/**
 * Returns the ViewModelStore from the resolved ViewModelStoreOwner.
 */
class StoreAccessor(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        // First access resolves the Lazy owner; later calls reuse it.
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return owner.viewModelStore
    }
}
