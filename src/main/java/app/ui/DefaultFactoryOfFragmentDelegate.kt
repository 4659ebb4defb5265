/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, preferring the owner's default
 * factory.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryOfFragmentDelegate(val fragment: Fragment, val lazy: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val vmOwner = s0_2.a(lazy)
        val owner = vmOwner as? HasDefaultViewModelProviderFactory
        var result: ViewModelProvider.Factory? = null
        if (owner != null) {
            result = owner.defaultViewModelProviderFactory
        }
        // Example: an owner that is not a HasDefaultViewModelProviderFactory leaves result null,
        // so the fragment's own default factory is returned.
        return result ?: fragment.defaultViewModelProviderFactory
    }
}
