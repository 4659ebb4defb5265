package app.onboarding

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.callback.GenderCallback

// Callback triggered when a gender selection change occurs
class GenderSelectionHandler(
    private val genderField: HDSSuffixTextField, // Text field showing the selected gender
    private val profileField: UserProfileFieldsItem?, // Profile field holding the gender value and its subfields
    private val activity: OnBoardingActivity, // Reference to the parent activity
    private val otherField: HDSSuffixTextField, // Custom text field for "Other"
    private val otherLayout: HDSLeftIconTextInputLayout, // Container for "Other" input field
) : GenderCallback {
    /**
     * Handles a single gender choice: writes the name to the field, toggles the "Other" input and
     * updates subfields keyed by parent and option IDs.
     */
    override fun onGenderSelected(gender: Gender?, previousGenderId: String?) {

        // Update field text to show selected gender
        genderField.setText("${gender?.name}")
        // A null gender is written as the string "null", since the template does not skip nulls.
        profileField?.fieldValue = "${gender?.name}"
        profileField?.inputLayoutView?.error = "" // Clear error if any


        // If selected gender is "Other"
        if ("${gender?.name}" == activity.getString(R.string.OTHER)) {
            otherField.visibility = View.VISIBLE // Show "Other" input
            otherLayout.visibility = View.VISIBLE

            // With "Other" chosen, the stored value is the typed text; empty text leaves the value
            // blank so the field reads as unanswered.
            if (otherField.text.isNullOrEmpty()) {
                profileField?.fieldValue = ""
            } else {
                profileField?.fieldValue = "${otherField.text}" // Use "Other" text if filled
            }

            // ------------ Subfield Logic ------------
            if (activity.subFields.keys.isNotEmpty()) {
                for (customKey in activity.subFields.keys) {

                    // Every subfield under this parent is hidden and made optional, because
                    // "Other" has no subfields of its own.
                    if (customKey.parentId.equals(gender?.parentId)) { // Match by parent ID
                        activity.subFields[customKey]?.forEach {
                            it.subFieldSend = false
                            it.subfield?.visibility = View.GONE
                            it.subFieldRequired = false
                            activity.updateSkipButtonVisibility()
                        }
                    }
                }
            }

        } else {
            otherField.visibility = View.GONE // Hide "Other" if not selected
            otherLayout.visibility = View.GONE
            // Overwrites any "Other" text stored earlier, so switching away from "Other" drops the
            // typed value.
            profileField?.fieldValue = "${gender?.name}" // Override with selected gender name

            // ------------ Subfield Visibility Logic ------------
            if (activity.subFields.keys.isNotEmpty()) {
                for (customKey in activity.subFields.keys) {
                    activity.subFields[customKey]?.forEach { subField ->
                        // If subfield belongs to a previously selected option -> hide it
                        if (customKey.parentId == gender?.parentId && customKey.optionId == previousGenderId) {
                            subField.subFieldSend = false
                            subField.subfield?.visibility = View.GONE
                            subField.subFieldRequired = false
                            activity.updateSkipButtonVisibility()

                        }

                        // If subfield belongs to newly selected option
                        if (customKey.parentId.equals(gender?.parentId) &&
                            customKey.optionId.equals(gender?.optionId)
                        ) {
                            subField.subFieldSend = true
                            subField.subfield?.visibility = View.VISIBLE // Show sub-field
                            // One required subfield makes the whole field require subfields and
                            // hides the skip button; nothing here sets these back to false.
                            if (subField.isRequired?.equals("YES", true) == true) {
                                profileField?.subFieldRequired = true
                                subField.subFieldRequired = true
                                activity.binding.bodyText.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}
