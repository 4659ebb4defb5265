/*
 * Supplies CreationExtras for ViewModel creation: the owner's defaults when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.belvavia

class OwnerExtrasSupplier(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Plain owners get empty extras rather than null.
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
