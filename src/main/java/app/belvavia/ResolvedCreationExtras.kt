package app.belvavia

/**
 * Returns creation extras from the resolved owner when it implements
 * HasDefaultViewModelProviderFactory, else empty extras.
 */
class ResolvedCreationExtras(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // Only HasDefaultViewModelProviderFactory owners provide extras; all others produce empty
        // ones.
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
