/*
 * Provides a ViewModelProvider.Factory, first from the owner that s0_2.a returns, then from the
 * fragment's defaults.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactorySupplier(
    val fragment: Fragment,
    val viewModelLazy: Lazy<out ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: HasDefaultViewModelProviderFactory? = s0_2.a(viewModelLazy) as? HasDefaultViewModelProviderFactory
        // The as? cast yields null for owners with no default factory, so the fragment's factory
        // is returned.
        return owner?.let { it.defaultViewModelProviderFactory } ?: fragment.defaultViewModelProviderFactory
    }
}
