/*
 * Updates the profile's industry list from a selection. When obj is a String and isIndMul is true,
 * the value is toggled in the list and the fragment's selection adapter is notified. In every
 * other case the list is replaced by the single value, which is also written into sourceInput.
 */
package app.profile2

import app.callback.ObjectCallback

class IndustrySelectionListener(private val profileFragment: PersonalInfoFragment) : ObjectCallback {
    override fun onValueReceived(obj: Any?) {
        var flag = false
        if (obj is String && profileFragment.profileResponse?.settings?.isIndMul == true) {
            flag = true
            val industry =
                profileFragment.profileResponse?.industry?.singleOrNull { it == obj }
            // When there is no match, the value is appended.
            if (industry.isNullOrEmpty()) {
                profileFragment.profileResponse?.industry?.add(obj.toString())
                // Size minus one is the new item's index, e.g. a list that grows to 3 notifies
                // position 2. A null list gives -2, which skips the notify.
                if (((profileFragment.profileResponse?.industry?.size ?: -1) - 1) > -1) {
                    profileFragment.selectionCallback?.notifyItemInserted(
                        (profileFragment.profileResponse?.industry?.size ?: -1) - 1
                    )
                }
                profileFragment.onIndustrySelected(profileFragment.binding.sourceInput.text.toString())
            } else {
                // The index is taken before removal, because removing an item shifts the items
                // after it.
                val index = profileFragment.profileResponse?.industry?.indexOf(obj.toString())?: -1
                profileFragment.profileResponse?.industry?.remove(obj.toString())
                if (index > -1) {
                    profileFragment.selectionCallback?.notifyItemRemoved(index)
                }
            }
        }
        // Also reached for a non-String obj, whose toString() is stored. A null obj stores "null".
        if (!flag) {
            profileFragment.profileResponse?.industry?.clear()
            profileFragment.profileResponse?.industry?.add(obj.toString())
            profileFragment.binding.sourceInput.setText(obj.toString())
            profileFragment.onIndustrySelected(profileFragment.binding.sourceInput.text.toString())
        }
        if ((profileFragment.profileResponse?.industry?.size ?: 0) > 0) {
            profileFragment.binding.locationLayout.error = ""
        }
    }
}
