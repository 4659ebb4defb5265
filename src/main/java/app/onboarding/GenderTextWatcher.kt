package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Watches the gender text input and writes it to the profile settings, the field value or the
 * selected-value list.
 */
class GenderTextWatcher(
    private val isSingleValue: Boolean, // Whether it's single or multi-value selection
    private val profileField: UserProfileFieldsItem?, // Profile field to store value
    private val activity: OnBoardingActivity, // Reference to activity for profile settings
    private val genders: ArrayList<Gender>, // List of genders
    private val errorCaption: HDSCaptionTextView, // Caption to show errors
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isSingleValue) {
            // Handle single-value gender input
            if ("${profileField?.defaultFieldId}".equals("5")) {
                // Special handling for default field ID "5" (gender)
                val profileSettingResponse = activity.profileSettingResponse


                profileSettingResponse?.gender = s.toString()
            } else {
                profileField?.fieldValue = "${s}"
            }
        } else {
            // Handle multi-value gender input
            val selectedGenders = arrayListOf<String>()

            // Collect all selected gender names
            for (gender in genders) {
                // Unnamed selected genders add an empty string, so the list size matches the
                // number of selected items.
                if (gender.isSelected) {

                    selectedGenders.add(gender.name ?: "")

                }
            }

            // Replace the last entry in selectedGenders with user input
            if (selectedGenders.isNotEmpty()) {
                // The typed text replaces the last selected name; for example ["Male", "Other"]
                // with "Xyz" typed becomes ["Male", "Xyz"]. This assumes the typed entry belongs
                // to the last selected gender.
                selectedGenders[selectedGenders.size - 1] = "${s}"
            }

            profileField?.fieldValueArray = selectedGenders
        }

        // Hide error message
        errorCaption.visibility = View.GONE
    }
}
