/*
 * Saves text typed into a field as a group value on the given UserProfileFieldsItem, keyed by item
 * id and team id. Each edit overwrites the first matching entry, or appends a new GroupValueItem
 * the first time.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueWatcher(val fieldItem: UserProfileFieldsItem?, val itemId: String, val teamId: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Nothing is stored when the field item or its groupValueArray is null.
        if (fieldItem?.groupValueArray != null) {
            // An entry whose team is null never matches, so a new entry is appended even if its id
            // is the same.
            val item =
                fieldItem.groupValueArray.firstOrNull { it?.id == itemId && (it.team != null && it.team == teamId) }
            if (item != null) {
                item.fieldValue = s.toString()
            } else {
                fieldItem.groupValueArray.add(GroupValueItem(itemId, teamId, s.toString()))
            }
        }
    }
}
