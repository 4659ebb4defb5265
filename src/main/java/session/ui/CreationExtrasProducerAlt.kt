/*
 * Supplies creation extras for building a view model from a lazily resolved owner.
 */
package session.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducerAlt(
private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = ownerProducer.value

        // Only an owner that offers a default factory contributes extras; any other owner yields
        // CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
