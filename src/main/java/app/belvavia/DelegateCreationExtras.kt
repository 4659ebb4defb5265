package app.belvavia

/**
 * Extracts the default creation extras from the owner,
 * or empty extras when the owner has no default factory.
 */
class DelegateCreationExtras(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // Non-factory owners yield CreationExtras.Empty, so creation still proceeds with no extra
        // arguments.
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Empty extras mean the factory sees no saved state handle or arguments from this
            // owner.
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
