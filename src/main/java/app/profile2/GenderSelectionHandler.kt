/*
 * Handles a gender pick by writing its name into the suffix field and the profile field model,
 * hiding the caption, and updating the dependent sub-fields in the owner fragment's subFields map.
 * "Other" reveals the free-text input and hides every sub-field under the same parent. Any other
 * choice hides that input, hides sub-fields keyed to option, then shows those keyed to the
 * gender's optionId.
 */
package app.profile2

import android.view.View
import app.callback.GenderCallback
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

// Shows the free-text input for "Other" and toggles the sub-fields that depend on the chosen gender
class GenderSelectionHandler(
    private val suffixField: HDSSuffixTextField,
    private val fieldItem: UserProfileFieldsItem?,
    private val captionView: HDSCaptionTextView,
    private val owner: PersonalInfoFragment,
    private val inputLayout: HDSLeftIconTextInputLayout,
    private val otherField: HDSSuffixTextField
) : GenderCallback {
    override fun onGenderSelected(gen: Gender?, option: String?) {
        suffixField.setText(gen?.name.toString())
        fieldItem?.fieldValue = gen?.name.toString()
        captionView.visibility = View.GONE
        // The match is against the OTHER string resource, so it uses whatever text that resource
        // resolves to.
        if (gen?.name.toString() == owner.getString(R.string.OTHER)) {
            inputLayout.visibility = View.VISIBLE
            // An empty free-text field leaves fieldValue empty; otherwise any text already typed
            // replaces the name set above.
            if (otherField.text.isNullOrEmpty()) fieldItem?.fieldValue = "" else fieldItem?.fieldValue =
                otherField.text.toString()
            for (pid in owner.subFields.keys) {
                if (pid.parentId.equals(gen?.parentId, ignoreCase = false)) {
                    for (k in owner.subFields[pid].orEmpty()) {
                        k.subFieldSend = false
                        k.subfield?.visibility = View.GONE
                    }
                }
            }
        } else {
            inputLayout.visibility = View.GONE
            fieldItem?.fieldValue = gen?.name.toString()
            // Hiding runs before showing, so when option equals gen's optionId the matching
            // sub-fields end up visible and flagged to send.
            for (e in owner.subFields.keys) if (e.parentId == gen?.parentId && e.optionId == option)
                for (k in owner.subFields[e].orEmpty()) {
                    k.subFieldSend = false
                    k.subfield?.visibility = View.GONE
                }
            for (e in owner.subFields.keys) if (e.parentId.equals(
                    gen?.parentId,
                    ignoreCase = false
                ) && e.optionId.equals(gen?.optionId, ignoreCase = false)
            )
                for (k in owner.subFields[e].orEmpty()) {
                    k.subFieldSend = true
                    k.subfield?.visibility = View.VISIBLE
                }
        }
    }
}
