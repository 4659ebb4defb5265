/*
 * Returns the same wrapped Fragment on every call; FragmentOwnerProvider casts it to a
 * ViewModelStoreOwner.
 */
package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Returns the Fragment itself.
 */
class FragmentSupplier(val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
