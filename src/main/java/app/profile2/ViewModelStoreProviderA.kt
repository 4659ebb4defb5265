/*
 * Returns the ViewModelStore of the owner obtained through s0_2.a from the lazy provider,
 * repeating that lookup each time invoke runs.
 */
package app.profile2

import androidx.fragment.app.s0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProviderA(private val vmProvider: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return s0_2.a(vmProvider).viewModelStore
    }
}
