/*
 * Returns the fragment it was built with on every call.
 */
package app.belvavia

import androidx.fragment.app.Fragment

class ProfileFragmentSupplier(@JvmField val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment =
        this.fragment
}
