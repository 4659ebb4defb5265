package app.belvavia

import androidx.fragment.app.Fragment

/**
 * ViewModelProvider.Factory supplier that prioritizes the owner's factory.
 *
 * - First tries the ViewModelStoreOwner's default factory
 * - Falls back to the fragment's default factory if the owner's is null
 */
class FactoryFromFragmentOwner(
    val fragment: Fragment,
    val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // Owner resolution occurs at each call; the Lazy ensures the same owner object each time.
        val factory = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // Null owner factory falls through to the fragment's default factory, so a factory is
        // always returned.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
