/*
 * Reacts to a tap on a gender option and receives the previously selected option's title, a type
 * code and the tapped Gender. In single-select mode, the name goes to the activity's
 * profileSettingResponse when the field's defaultFieldId is "5", and to profileField.fieldValue
 * otherwise. The "Other" inputs are shown only for the OTHER option. In multi-select mode, the
 * handler toggles the "Other" inputs and rebuilds fieldValueArray from every selected entry in
 * genders. Both modes then hide or show the entries in activity.subFields whose key matches the
 * gender's parentId and the old or new optionId, setting subFieldSend, visibility and
 * subFieldRequired together.
 */
package app.onboarding

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class GenderOptionHandler(
    private val isSingleSelect: Boolean,

    private val activity: OnBoardingActivity,

    private val profileField: UserProfileFieldsItem?,

    private val otherField: HDSSuffixTextField,

    private val otherLayout: HDSLeftIconTextInputLayout,

    private val errorCaption: HDSCaptionTextView,

    private val genders: ArrayList<Gender>,


    ) : (String?, String, Gender) -> Unit {
    /**
     * title is matched against customKey.optionId as the previously selected option, and a type of
     * "5" also writes the name to profileSettingResponse.
     */
    override fun invoke(title: String?, type: String, gender: Gender) {
        if (isSingleSelect) { // Single Select Gender


            // A null name becomes "null" here, so it never matches the localized OTHER string.
            if ("${gender.name}" == activity.getString(R.string.OTHER)) {


                // With defaultFieldId "5", the "Other" inputs stay hidden, fieldValue is not
                // touched and gender.parentId is not reassigned.
                if ("${profileField?.defaultFieldId}" == "5") {
                    val profileSettingResponse = activity.profileSettingResponse
                    profileSettingResponse?.gender = gender.name

                } else {

                    otherField.visibility = View.VISIBLE
                    otherLayout.visibility = View.VISIBLE

                    // An empty custom entry clears fieldValue, so picking Other stores nothing
                    // until text is typed.
                    if (otherField.text.isNullOrEmpty()) {
                        profileField?.fieldValue = ""
                    } else {
                        profileField?.fieldValue = "${otherField.text}"
                    }

                    profileField?.subFieldRequired = false
                    // The subfield loop below matches keys on gender.parentId, so this assignment
                    // decides which subfields get hidden.
                    gender.parentId = profileField?.id



                }


                // Choosing Other hides every subfield under this parent whatever its optionId, and
                // updateSkipButtonVisibility runs once per hidden subfield.
                if (activity.subFields.keys.isNotEmpty()) {
                    for (customKey in activity.subFields.keys) {
                        if (customKey.parentId.equals(gender.parentId)) {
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
                if ("${profileField?.defaultFieldId}" == "5") {
                    val profileSettingResponse = activity.profileSettingResponse
                    profileSettingResponse?.gender = gender.name

                } else {
                    profileField?.fieldValue = gender.name
                }
                otherField.visibility = View.GONE
                otherLayout.visibility = View.GONE

                // For each key, the hide check runs before the show check. For example, with title
                // "2" and a new optionId "3", subfields keyed (parentId, "2") are hidden and those
                // keyed (parentId, "3") are shown. If both IDs are equal, the subfields end up
                // visible.
                if (activity.subFields.keys.isNotEmpty()) {
                    for (customKey in activity.subFields.keys) {

                        activity.subFields[customKey]?.forEach {


                            // Only hide subfields of previously selected option
                            if (customKey.parentId == gender.parentId &&
                                customKey.optionId == title) {
                                // This subfield belonged to previously selected option, hide it
                                it.subFieldSend = false
                                it.subfield?.visibility = View.GONE
                                it.subFieldRequired = false

                                activity.updateSkipButtonVisibility()


                            }

                            // Show subfields of newly selected gender
                            if (customKey.parentId.equals(gender.parentId) &&
                                customKey.optionId.equals(gender.optionId)) {
                                it.subFieldSend = true
                                it.subfield?.visibility = View.VISIBLE
                                // isRequired is compared with "YES" ignoring case; a match marks
                                // both the parent field and the subfield as required and hides
                                // bodyText.
                                if ("${it.isRequired}".equals("YES", true)) {
                                    profileField?.subFieldRequired = true
                                    it.subFieldRequired = true
                                    activity.binding.bodyText.visibility = View.GONE

                                }
                            }

                        }

                    }
                }
            }
            errorCaption.visibility = View.GONE
            // This runs after either branch above, so with type "5" profileSettingResponse.gender
            // gets the option name even when fieldValue holds the typed "Other" text.
            if (type == "5") {

                val profileSettingResponse = activity.profileSettingResponse
                profileSettingResponse?.gender = gender.name

            }
        } else { // Multi Select Gender
            if ("${gender.name}" == activity.getString(R.string.OTHER)) {
                // Each tap on Other flips both inputs, so their visibility follows the tap count
                // rather than gender.isSelected.
                otherField.visibility = if (otherField.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                otherLayout.visibility = if (otherLayout.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            }

            // The list keeps the order of genders. A selected Other contributes the typed text, or
            // null when the field is empty, and other null names become "". For example, two
            // selected options where the second is Other with no text give [name, null].
            val genderList = ArrayList<String?>()
            for (gender1 in genders) {
                if (gender1.isSelected) {
                    // "Other" takes the text typed into the custom field
                    if ("${gender1.name}" == activity.getString(R.string.OTHER)) {

                        if (otherField.text.isNullOrEmpty()) {
                            genderList.add(null)
                        } else {

                            // Adds the typed text in place of the "Other" option's name.
                            genderList.add("${otherField.text}")
                        }
                    } else {
                        genderList.add(gender1.name ?: "")
                    }

                }
            }
            profileField?.fieldValueArray = genderList

            errorCaption.visibility = View.GONE

            // Subfields of the first key matching the previous option are hidden, then return
            // leaves invoke, so the show loop below is skipped for that tap.
            if (activity.subFields.keys.isNotEmpty()) {
                for (customKey in activity.subFields.keys) {

                    // Hide subfields of the first key matching the previously selected option, then stop
                    if (customKey.parentId == gender.parentId &&
                        customKey.optionId == title) {

                        activity.subFields[customKey]?.forEach {
                            it.subFieldSend = false
                            it.subfield?.visibility = View.GONE
                            it.subFieldRequired = false

                            activity.updateSkipButtonVisibility()
                        }
                        return
                    }

                }
            }
            // This loop is reached only when no key matched the previous title, and it shows the
            // new option's subfields with the same required handling as single-select.
            if (activity.subFields.keys.isNotEmpty()) {
                for (customKey in activity.subFields.keys) {

                    // Show subfields of newly selected gender
                    if (customKey.parentId.equals(gender.parentId) &&
                        customKey.optionId.equals(gender.optionId)) {

                        activity.subFields[customKey]?.forEach {
                            it.subFieldSend = true
                            it.subfield?.visibility = View.VISIBLE
                            if ("${it.isRequired}".equals("YES", true)) {
                                profileField?.subFieldRequired = true
                                it.subFieldRequired = true
                                activity.binding.bodyText.visibility = View.GONE
                            }
                        }

                    }
                }
            }
        }

    }
}
