package app.belvavia

import androidx.fragment.app.Fragment

/**
 * Simple Lambda implementation that returns the Fragment itself.
 */
class FragmentSourceSupplier(val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    /**
     * Returns the same Fragment instance on every call.
     */
    override operator fun invoke(): Fragment = fragment
}
