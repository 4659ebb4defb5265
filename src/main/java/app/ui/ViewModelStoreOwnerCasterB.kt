/*
 * Returns the fragment FragmentProviderB gives, cast to ViewModelStoreOwner, for code needing a
 * store owner.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerCasterB(val provider: FragmentProviderB) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
