/*
 * Chooses a ViewModelProvider.Factory when invoked, preferring the lazily resolved owner's default
 * and otherwise using the fragment's.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryLookupWithFragment(private val fragment: Fragment, private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Forces ownerLazy here, so the owner is only looked up when a factory is requested.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null factory skips the early return.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        // Covers plain ViewModelStoreOwner instances and null owner factories.
        return fragment.defaultViewModelProviderFactory
    }
}
