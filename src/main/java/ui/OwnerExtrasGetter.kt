package ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves the default [CreationExtras] of the owner from [ownerLazy], or empty extras
 * when the owner is not a [HasDefaultViewModelProviderFactory].
 */
internal class OwnerExtrasGetter(private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * Empty extras when the owner offers no defaults, so creation never receives null.
     */
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
