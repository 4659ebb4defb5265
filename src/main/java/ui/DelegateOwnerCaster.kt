/*
 * Hands back the fragment from the wrapped FragmentReturner, cast to ViewModelStoreOwner.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner

class DelegateOwnerCaster(
    val returner: FragmentReturner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return returner.invoke() as ViewModelStoreOwner
    }
}
