package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.UserProfileFieldsItem

// TextWatcher to dynamically update the bound profile field's value when text changes.
class ProfileFieldTextWatcher(
    private val profileField: UserProfileFieldsItem? // Profile field to synchronize with the input field
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed during text change
    }

    /**
     * Only the final text is stored; the field receives every edit, and a null Editable is stored
     * as "null".
     */
    override fun afterTextChanged(s: Editable?) {
        // After text is updated, store the current text value in the profile field
        profileField?.fieldValue = "${s}"
    }
}
