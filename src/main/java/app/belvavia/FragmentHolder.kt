/*
 * Returns the same wrapped Fragment on every call; ActivityOwnerProvider casts that result to
 * ViewModelStoreOwner.
 */
package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Holds a Fragment reference.
 */
class FragmentHolder(val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
