/*
 * Always returns the fragment passed in; ViewModelStoreOwnerProviderB invokes it to reach the
 * store owner.
 */
package app.profile2

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProviderB(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
