/*
 * Keeps a profile item in step with its text field as the user types. While the text changes, it
 * shows how many characters remain under the item's maximum length as a suffix. After each change,
 * it stores the text in the item and clears the error. It also copies the text to the fragment's
 * viewManager as first name, last name, about, designation or organisation, chosen by the item's
 * defaultFieldId.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldWatcher(
    private val item: UserProfileFieldsItem?,
    private val field: HDSTextAreaTextField,
    private val inputLayout: HDSLeftIconTextInputLayout,
    private val handler: PersonalInfoFragment
) : TextWatcher {

    private val suppressAbout: Boolean = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (item?.properties?.length?.max != null) {
            val max = item?.properties?.length?.max
            var remainder: Int? = null

            if (max != null) {
                // The maximum is held as a string: a max of "50" with 12 characters typed gives
                // 38. A non-numeric max makes parseInt throw NumberFormatException.
                remainder = Integer.parseInt(max) - (s?.length ?: 0)
            }
            // The remainder goes negative once the text passes the limit and is shown as is.
            field.setSuffix(remainder.toString(), 15.0F)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        item?.fieldValue = editable.toString()
        inputLayout.error = ""

        // A null item, or an id other than 1, 2, 6, 7 or 8, updates only the item and the error,
        // not viewManager.
        when (item?.defaultFieldId) {
            "1" -> handler.viewManager?.firstName = editable.toString()
            "2" -> handler.viewManager?.lastName = editable.toString()
            "6" -> if (!suppressAbout) {
                handler.viewManager?.about = editable.toString()
            }

            "7" -> handler.viewManager?.designation = editable.toString()
            "8" -> handler.viewManager?.organisationName = editable.toString()
        }
    }
}
