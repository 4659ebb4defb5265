package app.belvavia

/**
 * Extracts creation extras from the ViewModelStoreOwner, or empty extras
 * when the owner has no default factory.
 */
class ProvidedCreationExtras(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // When matching avoids null extras by returning CreationExtras.Empty for other owners.
        return when (owner) {
            is androidx.lifecycle.HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
