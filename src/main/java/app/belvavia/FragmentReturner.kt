/*
 * Returns the same wrapped Fragment on every call; ParentOwnerProvider casts it to a
 * ViewModelStoreOwner.
 */
package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Returns the Fragment itself.
 */
class FragmentReturner(val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
