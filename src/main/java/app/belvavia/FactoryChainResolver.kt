/*
 * Chooses the ViewModelProvider.Factory on each call: the default factory of the owner from
 * ownerLazy when it provides one, else the fragment's.
 */
package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Resolves the ViewModelProvider.Factory: the owner's default factory,
 * else the fragment's.
 */
class FactoryChainResolver(
    val fragment: Fragment,
    val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // Owners lacking HasDefaultViewModelProviderFactory give null, so the elvis picks the
        // fragment's factory.
        val ownerFactory = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
