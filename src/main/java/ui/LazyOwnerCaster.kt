/*
 * Casts whatever the FragmentProviderP returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerCaster(
    val provider: FragmentProviderP
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
