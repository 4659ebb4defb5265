/*
 * Supplies the CreationExtras used to build a view model, taken from the owner that
 * `$ownerProducer` yields.
 */
package ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambdaC(private val `$ownerProducer`: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
        Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        val owner = `$ownerProducer`.value
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so CreationExtras.Empty is returned.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
