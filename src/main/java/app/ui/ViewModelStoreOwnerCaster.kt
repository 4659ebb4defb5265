/*
 * Exposes the fragment from FragmentProvider, cast to ViewModelStoreOwner, for code that needs a
 * store owner.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerCaster(val provider: FragmentProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
