package app.belvavia

import androidx.fragment.app.Fragment

/**
 * A Supplier that returns the Fragment used for ViewModelStoreOwner resolution.
 */
class FragmentGetter(val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    /**
     * Same Fragment instance on every call; no lookup occurs.
     */
    override operator fun invoke(): Fragment = fragment
}
