/*
 * Returns the owner's default CreationExtras, using the owner obtained through s0_2.a from the
 * wrapped lazy.
 */
package ui

import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasGetter(
    val viewModelLazy: Lazy<out ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner: HasDefaultViewModelProviderFactory? = s0_2.a(viewModelLazy) as? HasDefaultViewModelProviderFactory
        // If that owner is not a HasDefaultViewModelProviderFactory, as? gives null and
        // CreationExtras.Empty is returned.
        return owner?.let { it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
    }
}
