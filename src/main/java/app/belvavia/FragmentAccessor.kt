package app.belvavia

import androidx.fragment.app.Fragment

/**
 * A simple accessor for the Fragment instance.
 */
class FragmentAccessor(val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    /**
     * Always the same Fragment; no state is kept beyond it.
     */
    override operator fun invoke(): Fragment {
        return fragment
    }
}
