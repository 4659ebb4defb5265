/*
 * Picks the view model factory for the owner that `$ownerProducer` yields, and falls back to the
 * held fragment's own default factory.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryLambdaB(private val `$this_activityViewModels`: Fragment,
        private val `$ownerProducer`: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0),
        Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        val owner = `$ownerProducer`.value
        // Reading the lazy value resolves the owner; an owner that does not implement
        // HasDefaultViewModelProviderFactory gives null here.
        var returnValue = (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else null)
        // This fallback means a factory is always returned: the fragment's default factory
        // whenever the owner offers none.
        if (returnValue == null) {
            returnValue = `$this_activityViewModels`.defaultViewModelProviderFactory
        }
        return returnValue
    }
}
