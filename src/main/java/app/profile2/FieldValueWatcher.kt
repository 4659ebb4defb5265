/*
 * Copies the edited text into the profile field's fieldValue after each change, keeping the model
 * in step with the input.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.UserProfileFieldsItem

class FieldValueWatcher(private val item: UserProfileFieldsItem?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        item?.fieldValue = s.toString()
    }
}
