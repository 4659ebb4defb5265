/*
 * Returns the same wrapped Fragment on every call; HostOwnerProvider casts it to a
 * ViewModelStoreOwner.
 */
package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Provider for Fragment instances.
 */
class FragmentProducer(val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
