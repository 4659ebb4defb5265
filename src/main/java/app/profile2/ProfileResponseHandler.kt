/*
 * Handles a profile-settings response by hiding the progress dialog, then either showing the error
 * or filling PersonalInfoFragment's views from the data. On success it reads industry visibility
 * and label settings from AppPrefs, stores the response on the fragment, and loads the header,
 * cover and avatar. It then sets up industry as either a multi-select tag list or a single text
 * value, and matches the profile country against a bundled JSON asset. Next it groups child fields
 * into fragment.subFields and builds a view for each shown top-level field according to its
 * fieldTypeId. The fragment's profileResponse must be assigned before its build methods run, and
 * this handler only adds entries to subFields and never removes them.
 */
package app.profile2

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import app.listeners2.BaseBindingActivity
import app.util2.AppHelper
import app.util2.AppPrefs
import adapters.MultiSelectAdapter
import autosize.createLinearLayout
import autosize.getTextArea
import autosize.onHintLeftIconField
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity.valueMatch
import com.torritra.utils.GlideHelper
import kotlin.jvm.internal.Ref

/**
 * Implements Function1 so an instance can be passed wherever a
 * (CommonResponse<ProfileSettingResponse>) -> Unit callback is expected; every view, flag and
 * cache it writes lives on the wrapped fragment.
 */
class ProfileResponseHandler(
    private val fragment: PersonalInfoFragment) : Function1<CommonResponse<ProfileSettingResponse>, Unit> {
    override fun invoke(response: CommonResponse<ProfileSettingResponse>) {
        val act = fragment.activity
        // The progress dialog is dismissed only when the host activity is a BaseBindingActivity;
        // any other host keeps whatever progress UI it showed.
        if (act is BaseBindingActivity<*>) act.dismissProgress()
        if (response.error == null) {
            fragment.binding.scrollContainer.visibility = View.VISIBLE
            // A missing preference defaults to showing industries, but if AppPrefs.getInstance
            // returns null the value is null, and the `== true` check below treats that as hidden.
            val isShowIndustries = AppPrefs.getInstance(fragment.requireContext())?.getBoolean(
                "IS_SHOW_INDUSTRIES", true)
            // Kotlin's nullable equals with ignoreCase returns false for a null receiver here, so
            // a null result counts as not required, while "yes" or "YES" both count as required.
            val isRequiredIndustries = AppPrefs.getInstance(fragment.requireContext())?.getString(
                "IS_INDUSTRIES_REQUIRED", "YES")

            if (isShowIndustries == true) {
                fragment.binding.contentLayout.visibility = View.VISIBLE
                if (fragment.activity is BaseBindingActivity<*>) {
                    // The label comes from preferences with the INDUSTRY string as fallback;
                    // toString() turns a null result into the literal text "null".
                    fragment.industryFieldName = AppPrefs.getInstance(fragment.activity as BaseBindingActivity<*>)
                        ?.getString("INDUSTRY_LABEL", fragment.getString(R.string.INDUSTRY))
                        .toString()
                    fragment.binding.sourceInput.setHint(fragment.industryFieldName)
                    if (isRequiredIndustries.equals("YES", true)) {
                        // Required industries get an asterisk, for example a label "Industry"
                        // becomes "Industry*".
                        fragment.binding.titleLabel.text = "${fragment.industryFieldName}*"
                    } else {
                        fragment.binding.titleLabel.text = fragment.industryFieldName
                    }
                }
            } else {
                fragment.binding.contentLayout.visibility = View.GONE
            }
            // Stored before the calls below because updateHeader, loadCoverImage and the field
            // builders read fragment.profileResponse.
            fragment.profileResponse = response.success?.data
            if (fragment.profileResponse != null) {
                fragment.updateHeader()
                fragment.loadCoverImage()
                GlideHelper.loadProfileImage(
                    fragment.binding.avatarImage,
                    fragment.binding.avatarImage.context,
                    fragment.profileResponse?.profilePictures?.thumb,
                    AppHelper.getInitials(fragment.profileResponse?.firstName ?: ""))

                // Multiple industry
                if (fragment.profileResponse?.settings?.isIndMul != null && fragment.profileResponse?.settings?.isIndMul == true) {
                    // When the industry list is null, a new empty list is created and assigned
                    // back to the response, so the adapter and profileResponse share one list and
                    // selections land in the response.
                    fragment.selectionCallback = MultiSelectAdapter(
                        fragment.requireActivity(),
                        (fragment.profileResponse?.industry ?: ArrayList<String>().also { fragment.profileResponse?.industry = it }) as ArrayList<String>,
                        { }
                    )
                    // Tags flow left to right in rows and wrap, aligned to the start of each row
                    // and line.
                    val layoutManager = FlexboxLayoutManager(fragment.requireActivity())
                    layoutManager.apply {
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                        alignItems = AlignItems.FLEX_START
                    }
                    fragment.binding.tagList.layoutManager = layoutManager
                    fragment.binding.tagList.adapter = fragment.selectionCallback
                } else if (fragment.profileResponse?.industry?.size ?: 0 > 0) {
                    fragment.binding.sourceInput.setText(fragment.profileResponse?.industry?.get(0) ?: "")
                }

                // The whole asset is read into one string; use() closes the reader even if reading
                // throws.
                val context = fragment.requireActivity()
                val jsonString = context.application.assets
                    .open("country_state_name.json")
                    .bufferedReader().use { it.readText() }
                val countryState = Gson().fromJson(jsonString, CountryState::class.java)

                val countryStates = countryState?.countryState
                if (!countryStates.isNullOrEmpty()) {
                    val target = fragment.profileResponse?.country
                    if (!target.isNullOrEmpty()) {
                        // singleOrNull yields null when no country matches or when more than one
                        // matches case-insensitively, so selectedCountry becomes null in both
                        // cases; an empty target leaves selectedCountry as it was.
                        fragment.selectedCountry = countryStates.singleOrNull { state ->
                            state.countryName?.isNotEmpty() == true && state.countryName?.equals(fragment.profileResponse?.country, ignoreCase = true) == true
                        }
                    }
                }

                // Build subFields: group options that are children (have a parent id) under their parent.
                if (fragment.profileResponse?.userProfileFields.isNullOrEmpty()) return
                // A null or empty field list ends invoke here, so no custom fields,
                // industry-independent sections or phone section are built, though the header,
                // images and industry UI above are already set.
                val profileFields = fragment.profileResponse?.userProfileFields ?: return

                // Field "9" gates field "10" in the dropdown branch; if two fields carry id "9",
                // singleOrNull returns null and is9Show is false.
                val showData = profileFields.singleOrNull { it?.defaultFieldId == "9" }
                val is9Show = showData != null && showData.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true)

                // First pass: fields with both an optionId and a parent are grouped by that pair,
                // for example two fields with optionId "5" and parent "2" end up in one list under
                // a single key; fields missing either value are skipped.
                for (field in profileFields) {
                    if (field?.optionId.isNullOrEmpty()) continue
                    val opt = field?.optionId ?: continue
                    val parent = field.parent ?: continue
                    // find existing key that has parentId == parent && optionId == opt
                    val existingKey = fragment.subFields.keys.firstOrNull { it.parentId == parent && it.optionId == opt }
                    if (existingKey != null) {
                        fragment.subFields[existingKey]?.add(field)
                    } else {
                        fragment.subFields[CustomKey(opt, parent)] = arrayListOf(field)
                    }
                }

                // Second pass: only fields without a parent get views built here; child fields
                // exist only in subFields.
                for (position in profileFields.indices) {

                    val field = profileFields[position]
                    val parent = field?.parent

                    if (parent.isNullOrEmpty()) {
                        if (field != null && field.isShow.equals(valueMatch.YES.toString(), true)) {
                            if (profileFields[position]!!.isShow.equals(valueMatch.YES.toString(), true)) {
                                // Fields whose isDefault is "yes" go into skillsLayout, all others
                                // into interestsLayout.
                                val linear: LinearLayout =
                                    if (profileFields[position]!!.isDefault.equals(valueMatch.YES.toString(), true)) {
                                        fragment.binding.skillsLayout
                                    } else {
                                        fragment.binding.interestsLayout
                                    }
                                when {
                                    // fieldTypeId comparisons are case-sensitive string matches;
                                    // type "1" becomes a plain text field whose icon depends on
                                    // defaultFieldId, with unlisted ids leaving the icon null.
                                    field.fieldTypeId.equals("1", ignoreCase = false) -> {
                                        var icon: Int? = null
                                        when (profileFields[position]!!.defaultFieldId) {
                                            "1", "2" -> icon = R.drawable.ic_smily
                                            "7" -> icon = R.drawable.ic_postcard
                                            "8" -> icon = R.drawable.ic_organization
                                            "9" -> icon = null
                                            "11" -> icon = null
                                        }
                                        fragment.addTextField(field, icon, null, InputType.TYPE_CLASS_TEXT, isDefault =  true, container = linear)
                                    }

                                    // Type "2" builds a text area wrapped in a hint layout and its
                                    // own linear container, and records both views on the field so
                                    // later code can reach them.
                                    field.fieldTypeId.equals("2", ignoreCase = false) -> {
                                        val name = fragment.getFieldDisplayName(field)
                                        val editText = fragment.requireActivity().getTextArea(field.fieldValue.toString(), name)
                                        field.properties?.length?.takeIf { it.max != null }?.let { length ->
                                            editText.filters = arrayOf<InputFilter>(
                                                InputFilter.LengthFilter(
                                                    length.max?.toIntOrNull() ?: 0))
                                            // The suffix shows the characters remaining, for
                                            // example max "100" with an 8-character value gives
                                            // "92"; a null max sets no filter or suffix here.
                                            editText.setSuffix(length.max?.let { it.toInt() - (field.fieldValue?.length ?: 0) }.toString(), 15f)
                                        }
                                        val inputLayout = fragment.requireActivity().onHintLeftIconField(name, null, null)
                                        inputLayout.addView(editText)
                                        if (field.properties != null && !field.properties?.isNumber.isNullOrEmpty() && field.properties?.isNumber == "1") {
                                            editText.inputType = InputType.TYPE_CLASS_NUMBER
                                        }
                                        val subfieldView = fragment.requireContext().createLinearLayout()
                                        subfieldView.addView(inputLayout)
                                        linear.addView(subfieldView)
                                        field.inputLayoutView = inputLayout
                                        field.subfield = subfieldView
                                        subfieldView.visibility = View.VISIBLE

                                        // Runs after the view is attached: it replaces the earlier
                                        // filter array and redraws the remaining-count suffix at
                                        // size 20f with 10 pixels of drawable padding.
                                        field.properties?.length?.max?.let { maxLenStr ->
                                            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenStr.toIntOrNull() ?: 0))
                                            editText.compoundDrawablePadding = 10
                                            editText.setSuffix((maxLenStr.toInt() - (field.fieldValue?.length ?: 0)).toString(), 20f)
                                        }
                                        // TextView applies input filters on setText, so a stored
                                        // value longer than the max is cut to the max length here.
                                        editText.setText(field.fieldValue?.toString() ?: "")
                                        val lengthProps = field.properties?.length
                                        if (lengthProps != null) {
                                            // The ObjectRef holds the unit word, DIGITS when
                                            // isNumber is "1" and CHARACTERS otherwise, and is
                                            // handed to the focus listener, which receives the
                                            // holder rather than the string itself.
                                            val type = Ref.ObjectRef<String?>()
                                            type.element = ""
                                            if (field.properties?.isNumber.equals("1", ignoreCase = false)) {
                                                type.element = fragment.getString(R.string.DIGITS)
                                            } else {
                                                type.element = fragment.getString(R.string.CHARACTERS)
                                            }
                                            val minLength = field.properties?.length?.min?.toIntOrNull()
                                            val maxLength = field.properties?.length?.max?.toIntOrNull()
                                            editText.onFocusChangeListener = ProfileFieldFocusListener(field, editText, inputLayout, fragment, type)
                                        }
                                        if (field.fieldTypeId.equals("3", ignoreCase = false))
                                        {
                                            editText.isFocusableInTouchMode = false
                                            editText.isClickable = true
                                            editText.setOnClickListener(ProfileFieldClickListener(fragment, editText, field, inputLayout))
                                        }
                                        // The watcher is attached after setText, so filling in the
                                        // stored value does not trigger it.
                                        editText.addTextChangedListener(ProfileFieldWatcher(field, editText, inputLayout, fragment))
                                    }
                                    field.fieldTypeId.equals("3", ignoreCase = false) -> {
                                        // Type "3" uses the datetime input type and passes the
                                        // calendar drawable as the third argument, with isDefault
                                        // false.
                                        fragment.addTextField(field, null, R.drawable.ic_calendar, InputType.TYPE_CLASS_DATETIME, isDefault =  false, container = linear)
                                    }
                                    // Types "6" and "5" both become option lists, differing only
                                    // in the third argument, true for "6" and false for "5".
                                    field.fieldTypeId.equals("6", ignoreCase = false) -> fragment.addOptionListField(linear, field, true, false)
                                    field.fieldTypeId.equals("5", ignoreCase = false) -> fragment.addOptionListField(linear, field, false, false)
                                    // Type "4" becomes a dropdown; the one with defaultFieldId
                                    // "10" is added only when field "9" is shown, for example
                                    // field 9 with isShow "no" drops field 10 entirely.
                                    field.fieldTypeId.equals("4", ignoreCase = false) -> {
                                        val isDefault = profileFields[position]!!.isDefault.equals(valueMatch.YES.toString(), true)
                                            if (field.defaultFieldId.equals("10", ignoreCase = false)) {
                                                if (is9Show) {
                                                    fragment.addDropdownField(linear, field, isDefault, false)
                                                }
                                            } else {
                                                fragment.addDropdownField(linear, field, isDefault, false)
                                            }
                                    }
                                    // Group and file-upload fields take no container argument,
                                    // unlike the other builders.
                                    field.fieldTypeId.equals("8", ignoreCase = false) -> fragment.addGroupField(field, false)
                                    field.fieldTypeId.equals("11", ignoreCase = false) -> {
                                        fragment.addFileUploadField(field, false)
                                    }
                                }

                                // Phone number section
                                if (profileFields[position]?.defaultFieldId == "4") {
                                    // The field with defaultFieldId "4" also fills the fixed phone
                                    // section, after its type-specific view has been built above.
                                    if (field.isShow.equals(valueMatch.YES.toString(), true)) {
                                        fragment.binding.subtitleLabel.visibility = View.VISIBLE
                                        fragment.binding.socialLinksLayout.visibility = View.VISIBLE
                                        // The fragment itself handles clicks on the footer label,
                                        // which shows the phone code.
                                        fragment.binding.footerLabel.setOnClickListener(fragment)
                                    } else {
                                        fragment.binding.socialLinksLayout.visibility = View.GONE
                                        fragment.binding.subtitleLabel.visibility = View.GONE
                                    }
                                    val name = fragment.getFieldDisplayName(field)
                                    fragment.binding.subtitleLabel.text = name
                                    // errorView points at the shared error text view so later
                                    // validation can reveal it, with the message prefilled using
                                    // the display name.
                                    field.errorView = fragment.binding.errorText
                                    field.errorView?.text =
                                        fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, name)
                                    // This later assignment replaces the display name set above,
                                    // so the subtitle ends up showing the raw fieldName.
                                    fragment.binding.subtitleLabel.text = field.fieldName
                                    fragment.binding.footerLabel.text = fragment.profileResponse?.phoneCode
                                    fragment.binding.addressInput.setText(field.fieldValue)
                                    // FieldValueWatcher is attached after setText, so loading the
                                    // stored number does not fire it.
                                    fragment.binding.addressInput.addTextChangedListener(
                                        FieldValueWatcher(field)
                                    )

                                    // A focus listener is installed only when length properties
                                    // exist; the holder carries DIGITS or CHARACTERS just as in
                                    // the text-area branch.
                                    field.properties?.takeIf { it.length != null }?.let { lengthV ->
                                        val data = Ref.ObjectRef<String?>()
                                        data.element = ""
                                        if (lengthV.isNumber.equals("1", ignoreCase = false)) {
                                            data.element = fragment.getString(R.string.DIGITS)
                                        } else {
                                            data.element = fragment.getString(R.string.CHARACTERS)
                                        }
                                        fragment.binding.addressInput.onFocusChangeListener = FieldFocusListener(field, fragment, data, name)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // On error the scroll container's visibility is left unchanged and the error is shown
            // with an empty extra message.
            AppHelper.showError(fragment.requireActivity(), response.error, "")
        }
    }
}
