package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Resolves the owner's default factory with a fallback to the
 * fragment's default factory.
 */
class FactoryWithFallback(
    val fragment: Fragment,
    val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // The elvis operator applies the fragment factory when the owner branch yields null.
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
