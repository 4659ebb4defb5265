/*
 * Hands back the same fragment it was built with on every call.
 */
package ui

import androidx.fragment.app.Fragment

class FragmentProducerA(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
