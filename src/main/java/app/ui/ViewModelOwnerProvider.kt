/*
 * Supplies a ViewModelStoreOwner by calling FragmentReturner2 on each request and casting the
 * result.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val provider: FragmentReturner2) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
