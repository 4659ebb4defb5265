/*
 * Resolves a ViewModelProvider.Factory per call, preferring the owner's default factory over the
 * fragment's.
 */
package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Resolves the factory from the ViewModelStoreOwner:
 * owner factory → fragment factory.
 */
class FactoryLookup(
    val fragment: Fragment,
    val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // Any owner not implementing HasDefaultViewModelProviderFactory maps to null, and the
        // elvis then substitutes the fragment's default factory.
        return when (owner) {
            is androidx.lifecycle.HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
