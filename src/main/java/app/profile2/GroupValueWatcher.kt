/*
 * Mirrors typed text into a profile field's group value entry for one id and team.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

internal class GroupValueWatcher(
        val item: UserProfileFieldsItem?,
        val id: String,
        val teamId: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * After each edit, the first entry matching both id and team gets the text, or else a new
     * entry is appended; a null item or null array skips the update.
     */
    override fun afterTextChanged(s: Editable?) {
        item?.groupValueArray?.let { gva ->
            gva.find { it?.id == id && it?.team == teamId }
                    ?.apply { fieldValue = s.toString() }
                    ?: gva.add(GroupValueItem(id = id, team = teamId, fieldValue = s.toString()))
        }
    }
}
