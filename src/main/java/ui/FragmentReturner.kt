/*
 * Each invoke returns the same fragment given at construction.
 */
package ui

import androidx.fragment.app.Fragment

class FragmentReturner(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
