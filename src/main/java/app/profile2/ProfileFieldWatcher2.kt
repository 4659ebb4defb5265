package app.profile2

import android.text.Editable
import android.text.TextWatcher
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Text watcher for profile form fields with remaining character count display.
 * 
 * Monitors text changes and updates:
 * - Remaining character count for fields with a maximum length
 * - Profile data for key fields (first name, last name, designation, organization, about)
 * - Error state for the associated layout
 * 
 * Skips updating the about field when skipAbout is true.
 *
 * @property item The profile field item associated with the watcher
 * @property field The HDS suffix text field to display character count
 * @property layout The layout containing the field for error handling
 * @property fragment The fragment containing the profile data
 * @property skipAbout Flag to prevent updating the about field
 */
internal class ProfileFieldWatcher2(
    private val item: UserProfileFieldsItem?,
    private val field: HDSSuffixTextField,
    private val layout: HDSLeftIconTextInputLayout,
    private val fragment: PersonalInfoFragment,
    private val skipAbout: Boolean
) : TextWatcher {
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only fields with a maximum length show a countdown, e.g. max 50 with 12 characters typed
        // shows 38; it goes negative past the limit.
        item?.properties?.length?.max?.let {
            field.compoundDrawablePadding = 10
            field.setSuffix("${it.toInt() - (s?.length ?: 0)}")
        }
    }
    
    override fun afterTextChanged(s: Editable?) {
        // Any edit clears the layout's error and stores the text on the field item before copying
        // it to the profile.
        item?.fieldValue = s.toString()
        layout.error = ""
        
        // Only these default field ids are mirrored onto the profile response; other ids are kept
        // solely in the item's fieldValue.
        when (item?.defaultFieldId) {
            "1" -> fragment.profileResponse?.firstName = s.toString()
            "2" -> fragment.profileResponse?.lastName = s.toString()
            "7" -> fragment.profileResponse?.designation = s.toString()
            "8" -> fragment.profileResponse?.organisationName = s.toString()
        }
        
        // The about field (id "6") is copied only when skipAbout is false.
        if (!skipAbout) {
            if (item?.defaultFieldId == "6") {
                fragment.profileResponse?.about = s.toString()
            }
        }
    }
}
