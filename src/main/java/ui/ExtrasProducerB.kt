package ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from the lazy owner.
 */
class ExtrasProducerB(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    // Falls back to empty extras when the owner provides no defaults
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
