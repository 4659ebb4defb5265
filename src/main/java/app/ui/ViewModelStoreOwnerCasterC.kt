/*
 * Hands out the fragment from FragmentProviderC as a ViewModelStoreOwner through a cast on each
 * invoke.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerCasterC(val provider: FragmentProviderC) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
