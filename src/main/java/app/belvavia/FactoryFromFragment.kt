package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Factory that uses the owner's default factory, falling back to the fragment's own factory.
 *
 * It first checks the ViewModelStoreOwner for a factory, and if there is none, uses
 * the fragment's defaultViewModelProviderFactory.
 */
class FactoryFromFragment(
    val fragment: Fragment,
    val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    /**
     * Factory and extras suppliers must use the same owner Lazy, or ViewModels get mismatched
     * factories and stores.
     */
    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        val factory = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // The fragment's factory applies only when the owner lacks one, for example a
        // non-HasDefaultViewModelProviderFactory owner.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
