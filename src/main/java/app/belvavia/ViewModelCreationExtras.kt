package app.belvavia

/**
 * Returns the owner's default creation extras, or empty extras when the owner
 * has no default factory.
 */
class ViewModelCreationExtras(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // Owners without a default factory produce CreationExtras.Empty, never null.
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
