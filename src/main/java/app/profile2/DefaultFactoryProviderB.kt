/*
 * Returns a ViewModelProvider.Factory, preferring the default factory of the owner resolved from
 * the lazy provider and otherwise using the fragment's default factory.
 */
package app.profile2

import androidx.fragment.app.Fragment
import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultFactoryProviderB(
    private val fragment: Fragment,
    private val vmProvider: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = s0_2.a(vmProvider)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        // An owner that is not HasDefaultViewModelProviderFactory makes the safe cast null, which
        // selects the fragment's factory.
        return hasDefault?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
