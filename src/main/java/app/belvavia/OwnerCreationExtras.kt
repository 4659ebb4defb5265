package app.belvavia

/**
 * Provider that gets default creation extras from the ViewModelStoreOwner,
 * or empty extras when the owner has no default factory.
 */
class OwnerCreationExtras(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        // Resolving the Lazy here creates the owner on first use, so this must not run before that
        // owner can exist.
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            // Extras come from the owner, not the fragment, so arguments seen by the ViewModel
            // follow the owner.
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
