/*
 * Produces a ViewModelProvider.Factory on demand, and only resolves the owner from ownerLazy when
 * invoked, not at construction.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory when it publishes one, else the fragment's own.
internal class FactoryFromOwnerResolver(
    private val fragment: Fragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read forces the lazy owner, and later invokes reuse that same instance.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null factory from the owner falls through to the fragment's default rather than
            // being returned.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        // Reached for owners without the interface, or when they yield no factory.
        return fragment.defaultViewModelProviderFactory
    }
}
