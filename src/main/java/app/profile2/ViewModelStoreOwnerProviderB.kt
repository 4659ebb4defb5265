/*
 * Gets the fragment from FragmentProviderB and returns it as a ViewModelStoreOwner, which every
 * androidx Fragment implements.
 */
package app.profile2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProviderB(
    private val fragmentProvider: FragmentProviderB
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider() as ViewModelStoreOwner
    }
}
