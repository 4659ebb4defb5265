/*
 * Supplies a ViewModel factory per call, preferring the default factory of the owner obtained
 * through s0_2.a from the lazy and otherwise using the fragment's default factory.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactorySupplier(private val fragment: Fragment,private val viewModelLazy: Lazy<ViewModelStoreOwner>):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = s0_2.a(viewModelLazy) as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
