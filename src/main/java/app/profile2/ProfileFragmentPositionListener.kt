/*
 * Forwards the selected number to showPosition on the UI thread, and does nothing if the fragment
 * has no activity.
 */
package app.profile2

import app.callback.NumberCallback

class ProfileFragmentPositionListener(private val profileFragment: PersonalInfoFragment) : NumberCallback {
    override fun onNumberSelected(value: Int) {
        profileFragment.activity?.runOnUiThread { profileFragment.showPosition(value) }
    }
}
