package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Resolves the factory from the ViewModelStoreOwner, falling back to the
 * Fragment's default factory if the owner doesn't implement
 * HasDefaultViewModelProviderFactory or has no factory.
 */
class FallbackFactoryResolver(
    val fragment: Fragment,
    val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        // The result is never null: an owner without a default factory falls back to the fragment
        // factory.
        return when (owner) {
            is androidx.lifecycle.HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
