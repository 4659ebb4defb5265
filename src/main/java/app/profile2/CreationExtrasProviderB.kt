/*
 * Builds CreationExtras for a lazily provided ViewModelStoreOwner, obtained through s0_2.a, using
 * the owner's default extras when it offers them.
 */
package app.profile2

import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProviderB(private val vmProvider: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = s0_2.a(vmProvider)
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        // Owners without HasDefaultViewModelProviderFactory fall back to CreationExtras.Empty
        // instead of null.
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
