package app.belvavia

/**
 * Supplies the default creation extras of the owner held by the Lazy,
 * or empty extras when the owner has no default factory.
 */
class LazyOwnerCreationExtras(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        // Owner lookup happens per call; the Lazy caches it, so repeated calls see one owner.
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners lacking a default factory get empty extras rather than null, so callers never
            // need a null check.
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
