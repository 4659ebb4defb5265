/*
 * Returns the fragment it was constructed with on every invoke, never a new one.
 */
package ui

import androidx.fragment.app.Fragment

internal class FragmentSupplierTwo(private val fragment: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
