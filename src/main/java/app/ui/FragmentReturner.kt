/*
 * Wraps a fragment so that invoking this returns that same fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentReturner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
