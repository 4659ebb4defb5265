/*
 * Presents the fragment from FragmentGetter as a ViewModelStoreOwner by casting it.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerCaster(
    val getter: FragmentGetter
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return getter.invoke() as ViewModelStoreOwner
    }
}
