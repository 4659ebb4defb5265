/*
 * Returns the creation extras of the owner obtained through s0_2.a from the lazy when it has
 * defaults, and CreationExtras.Empty for any other owner.
 */
package app.ui

import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = s0_2.a(viewModelLazy) as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
 }
