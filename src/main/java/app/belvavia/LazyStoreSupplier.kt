package app.belvavia

/**
 * Returns the ViewModelStore of the owner held by the Lazy.
 */
class LazyStoreSupplier(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        // The store is read lazily through the cached owner, so calls agree.
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return owner.viewModelStore
    }
}
