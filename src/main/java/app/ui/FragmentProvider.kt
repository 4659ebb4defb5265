/*
 * Returns the same captured fragment on every invoke, with no lookup.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
