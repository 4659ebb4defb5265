/*
 * Produces CreationExtras for the owner from ownerLazy, which is resolved only at invoke time.
 */
package ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasGetterFour(private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // Owners without HasDefaultViewModelProviderFactory get CreationExtras.Empty, so callers
        // always receive a non-null value.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
