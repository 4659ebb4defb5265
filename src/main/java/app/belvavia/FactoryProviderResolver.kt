/*
 * Chooses the ViewModel's factory: the owner's default factory if offered, otherwise the
 * fragment's default factory.
 */
package app.belvavia

import androidx.fragment.app.Fragment

/**
 * ViewModelProvider.Factory resolver.
 *
 * Resolves the factory for the ViewModel.
 */
class FactoryProviderResolver(
    val fragment: Fragment,
    val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // The if yields null for owners without a default factory, and the trailing elvis covers
        // that case.
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
