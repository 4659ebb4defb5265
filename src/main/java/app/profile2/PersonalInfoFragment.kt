/*
 * Holds the profile response as the one model the form edits. Each field builder ties its views to
 * a UserProfileFieldsItem through watchers and listeners, so validate and save read values from
 * the items, not from the views. onViewCreated wires the clicks and observers, then asks for the
 * profile and the industry list. Photos and documents come back through onActivityResult, which
 * copies the content to the cache and uploads it through the host activity, with the target views
 * held in the public fields. The location callbacks write each pick into both the field item and
 * the profile.
 */
package app.profile2

import adapters.FieldPickerClickListener
import adapters.MultiSelectAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.LocationPickerCallback
import app.databinding.ProfileEditBinding2
import app.listeners2.BaseBindingActivity
import app.ui.EditCoverImageBottomSheet
import app.ui.OptionSelectionSheet
import app.util2.AppHelper
import autosize.createLinearLayout
import autosize.getCaptionView
import autosize.getFileInputView
import autosize.getThemeButton
import autosize.onHintLeftIconField
import autosize.onHintSuffixField
import com.torritra.constants.Common
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity.valueMatch
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig
import java.io.File

/**
 * The Personal Info tab of the profile editor. The form is built from the profile's own fields
 * (users/profile/ver/1_2) by ProfileResponseHandler through the add*Field methods below: default
 * fields (name, designation, organisation...) in the default container, the event's own ones in
 * the custom container. Save checks the required fields and sends the profile
 * (users/on-board/ver/1_1); ProfileUpdateCallback shows the answer.
 */
class PersonalInfoFragment : HiltBaseFragment(), View.OnClickListener, LocationPickerCallback {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: ProfileEditBinding2
    val viewModel: ProfileSettingViewModel by viewModels()

    /**
     * Null until the profile arrives. While it is null, save, updateHeader and loadCoverImage do
     * nothing and validate finds no fields.
     */
    var profileResponse: ProfileSettingResponse? = null

    /** The profile being edited: the text watchers copy the default fields onto it. */
    val viewManager: ProfileSettingResponse?
        get() = profileResponse

    /**
     * The title of the industry option sheet.
     */
    var industryFieldName = ""
    var selectionCallback: MultiSelectAdapter? = null
    @JvmField
    var selectedCountry: CountryStateItem? = null
    val subFields = HashMap<CustomKey, ArrayList<UserProfileFieldsItem>>()
    /**
     * Rebuilt in full on each industry list answer, with one name-only entry per industry.
     */
    private val industries = ArrayList<Gender>()

    /** True while a length rule of a field is broken (set by the fields' focus listeners). */
    @JvmField var hasChanges = false
    /**
     * Cleared when the avatar icon is tapped.
     */
    @JvmField var isCoverImageMode = false

    // The file field being picked, and its views (set by FileUploadClickListener).
    @JvmField var industryFieldItem: UserProfileFieldsItem? = null
    @JvmField var imageView: ImageView? = null
    @JvmField var label: TextView? = null
    @JvmField var optionsLayout: LinearLayout? = null
    @JvmField var contentLayout: LinearLayout? = null
    @JvmField var titleCaption: HDSCaptionTextView? = null
    @JvmField var subtitleCaption: HDSCaptionTextView? = null
    @JvmField var allowedMimeTypes: ArrayList<String>? = null
    /**
     * These request codes differ from the picker codes 302 and 303, so no result can be taken for
     * another's.
     */
    @JvmField val documentPermissionRequestCode = DOCUMENT_PERMISSION
    @JvmField val galleryPermissionRequestCode = 304

    /** Picks a new profile photo from the gallery; the result is uploaded in onActivityResult. */
    fun openGallery() = startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), IMAGE_PICKER)

    /** The photo popup's camera entry (DispatchingClickListener 17): the picture comes back as the picker's. */
    @JvmField val cameraRequestCode = 305
    /**
     * With no output URI given, the camera returns under IMAGE_PICKER like the gallery, so
     * onActivityResult uploads its picture as a profile photo.
     */
    fun openCamera() = startActivityForResult(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), IMAGE_PICKER)

    /** The camera hands its picture back as a bitmap extra; it is written to a file (outside the cache, which copyUriToCache writes to) to be uploaded like a picked one. */
    private fun cameraPhotoUri(data: Intent?): android.net.Uri? {
        // A missing or non-bitmap extra gives null, which ends onActivityResult.
        val photo = data?.extras?.get("data") as? android.graphics.Bitmap ?: return null
        // The file name is fixed, so each capture overwrites the one before.
        val file = File(requireContext().filesDir, "camera_photo.jpg")
        // Written at full JPEG quality; use closes the stream even when compress throws.
        file.outputStream().use { photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, it) }
        return android.net.Uri.fromFile(file)
    }

    // The country and state fields the location picker fills (set by FieldPickerClickListener).
    @JvmField var countryField: HDSSuffixTextField? = null
    @JvmField var countryFieldItem: UserProfileFieldsItem? = null
    @JvmField var countryErrorView: HDSCaptionTextView? = null
    @JvmField var stateField: HDSSuffixTextField? = null
    @JvmField var regionFieldItem: UserProfileFieldsItem? = null
    @JvmField var stateErrorView: HDSCaptionTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the framework attaches the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_personal_info, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener(this)
        binding.editAvatarIcon.setOnClickListener(this)
        binding.coverEditIcon.setOnClickListener(this)
        binding.sourceInput.setOnClickListener(this)
        // Not focusable in touch mode, so the first tap on the industry field reaches onClick
        // instead of raising the keyboard.
        binding.sourceInput.isFocusableInTouchMode = false

        // Tied to the view lifecycle, so the observers go when the view does and do not pile up
        // when it is rebuilt.
        viewModel.profileSettingResponse.observe(viewLifecycleOwner, Observer(ProfileResponseHandler(this)))
        viewModel.profileUpdateResponse.observe(viewLifecycleOwner, Observer(ProfileUpdateCallback(this)))
        viewModel.error.observe(viewLifecycleOwner, Observer(ErrorHandler2(this)))
        viewModel.industryList.observe(viewLifecycleOwner) { response ->
            industries.clear()
            // Only names are kept; a null entry becomes an option with a null name.
            response?.success?.data?.industry?.forEach { industries.add(Gender(it?.name)) }
        }

        (activity as? BaseBindingActivity<*>)?.showProgressDialog(requireContext())
        // The profile request carries an empty field item as its payload; the progress dialog goes
        // up just before it.
        viewModel.submitProfileFields(Request(Payload(UserProfileFieldsItem())))
        // The event id goes as text, with the list key naming the list to fetch.
        viewModel.fetchIndustryList(EventConfig.eventId.toString(), "INDUSTRY_LIST", Request(Payload()))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Save runs only when every check passes; validate still walks all fields, so each
            // failing one shows its error.
            binding.submitButton.id -> if (validate()) save()
            binding.editAvatarIcon.id -> {
                isCoverImageMode = false
                // Opens the same gallery pick as openGallery, after clearing the cover mode flag.
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), IMAGE_PICKER)
            }
            binding.coverEditIcon.id -> {
                val sheet = EditCoverImageBottomSheet()
                // The sheet reports back through a CoverImageSelectedListener that holds this
                // fragment.
                sheet.permissionLauncher = CoverImageSelectedListener(this)
                sheet.show(childFragmentManager, EditCoverImageBottomSheet.TAG)
            }
            binding.sourceInput.id -> {
                // Several industries may be picked only when the settings say so; missing settings
                // mean one.
                val multi = profileResponse?.settings?.isIndMul == true
                // The sheet gets the first picked industry, or an empty string, and the number
                // picked.
                val sheet = OptionSelectionSheet.newInstance(industryFieldName, industries,
                    profileResponse?.industry?.firstOrNull() ?: "", multi, profileResponse?.industry?.size ?: 0)
                sheet.selectionListener = IndustrySelectionListener(this)
                sheet.isSelectionEnabled = true
                sheet.show(childFragmentManager, OptionSelectionSheet.TAG)
            }
        }
    }

    /**
     * A shown required field left empty is refused with its error; so is a broken length rule.
     */
    fun validate(): Boolean {
        // Starts false when a length rule is broken; the loop never stops early.
        var valid = !hasChanges
        for (field in profileResponse?.userProfileFields.orEmpty().filterNotNull()) {
            // A field counts as shown when isShow is YES in any letter case and it is either
            // top-level or a sub-field whose send flag is set. A required sub-field that is not
            // sent is skipped.
            val shown = field.isShow.equals(valueMatch.YES.toString(), true) &&
                (field.parent.isNullOrEmpty() || field.isSubFieldSend)
            // A field is empty only when all three stores are empty; text made only of spaces
            // counts as empty.
            val empty = field.fieldValue.isNullOrBlank() && field.fieldValueArray.isNullOrEmpty() &&
                field.groupValueArray.isEmpty()
            if (shown && field.isRequired.equals(valueMatch.YES.toString(), true) && empty) {
                // The name comes from getFieldDisplayName, so a required field's name already ends
                // in *.
                val message = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, getFieldDisplayName(field))
                field.inputLayoutView?.error = message
                field.errorView?.text = message
                field.errorView?.visibility = View.VISIBLE
                valid = false
            }
        }
        return valid
    }

    /** Sends the edited profile: the default fields by name, the event's own fields by id. */
    fun save() {
        val profile = profileResponse ?: return
        val values = HashMap<String, Any>()
        val groups = HashMap<String, ArrayList<GroupValueItem>>()
        for (field in profile.userProfileFields.orEmpty().filterNotNull()) {
            // Fields without an id are left out of the request.
            val id = field.id ?: continue
            // One store is sent per field, in this order: group rows, then the list, then the
            // single value. An empty but non-null single value is still sent.
            when {
                field.groupValueArray.isNotEmpty() -> groups[id] = field.groupValueArray
                // Null entries are dropped from the list.
                !field.fieldValueArray.isNullOrEmpty() -> values[id] = field.fieldValueArray!!.filterNotNull()
                field.fieldValue != null -> values[id] = field.fieldValue!!
            }
        }
        // The names, designation and organisation are trimmed; about and the other values go as
        // stored.
        val request = ProfileUpdateRequest(
            firstName = profile.firstName?.trim(),
            lastName = profile.lastName?.trim(),
            designation = profile.designation?.trim(),
            organisationName = profile.organisationName?.trim(),
            about = profile.about,
            gender = profile.gender,
            country = profile.country,
            state = profile.state,
            city = profile.city,
            industry = profile.industry,
            coverImage = profile.coverImage,
            coverImageType = profile.coverImageType,
            profilePictures = profile.profilePictures,
            groupValueArray = groups,
            userProfileFields = values
        )
        // The button is disabled before the request, so further taps send nothing; nothing here
        // enables it again.
        binding.submitButton.applyEnabledState(false)
        viewModel.updateProfile(Request(Payload(request)))
    }

    /** Keeps the signed-in user's name, picture and role on this device in step with the profile. */
    fun updateHeader() {
        // Does nothing before the profile arrives; only the photo's thumbnail is saved.
        val profile = profileResponse ?: return
        (activity as? BaseBindingActivity<*>)?.saveProfileDetails(
            profile.firstName, profile.lastName, profile.profilePictures?.thumb, profile.designation, profile.organisationName
        )
    }

    fun loadCoverImage() {
        val name = profileResponse?.coverImage
        // With no cover image name nothing is loaded, and the view keeps what it shows.
        if (name.isNullOrEmpty()) return
        // Only the exact type "DEFAULT" uses the default folder; the URL joins the CDN base, the
        // folder and the name with nothing between them.
        val folder = if (profileResponse?.coverImageType == "DEFAULT") "cover_image/default/" else Common.coverImagePath
        GlideHelper.loadImage(binding.coverImage, binding.coverImage.context, Store.cdnUrl + folder + name, null)
    }

    /** The field's name in the app's language when the event gives one, marked * when required. */
    fun getFieldDisplayName(field: UserProfileFieldsItem): String {
        // The translation for the app's language wins unless it is missing or empty; otherwise
        // fieldName is used, or "" when that is null.
        val name = field.fieldNameLang?.get(AppHelper.getAppLanguageShortCodeOrDefault(requireContext()))
            ?.takeIf { it.isNotEmpty() } ?: field.fieldName.orEmpty()
        // A required field named Phone shows as Phone*.
        return if (field.isRequired.equals(valueMatch.YES.toString(), true)) "$name*" else name
    }

    fun addTextField(
        field: UserProfileFieldsItem,
        icon: Int?,
        rightIcon: Int?,
        inputType: Int,
        isDefault: Boolean,
        container: LinearLayout
    ) {
        val name = getFieldDisplayName(field)
        val layout = requireContext().onHintLeftIconField(name, rightIcon, icon)
        val input = requireContext().onHintSuffixField(isNumber = field.properties?.isNumber, text = field.fieldValue.orEmpty(), hint = name)
        // Number fields keep the type that onHintSuffixField gave them; the caller's type applies
        // to all others.
        if (field.properties?.isNumber != "1") input.inputType = inputType
        layout.addView(input)
        container.addView(layout)
        // Kept on the item so that validate can put its error on this layout.
        field.inputLayoutView = layout
        // The watcher's last flag is true for the event's own fields and false for default ones.
        input.addTextChangedListener(ProfileFieldWatcher2(field, input, layout, this, !isDefault))
        // A focus listener is added only for fields with a length rule; the holder carries the
        // unit word, digits for number fields and characters otherwise.
        if (field.properties?.length != null) {
            val unit = kotlin.jvm.internal.Ref.ObjectRef<String?>()
            unit.element = getString(if (field.properties?.isNumber == "1") R.string.DIGITS else R.string.CHARACTERS)
            input.onFocusChangeListener = ProfileTextFocusListener(field, input, layout, this, unit)
        }
    }

    /** Radio buttons for one choice (multiple false) or check boxes for several. */
    fun addOptionListField(container: LinearLayout, field: UserProfileFieldsItem, multiple: Boolean, isOnboarding: Boolean) {
        val box = requireContext().createLinearLayout(topMargin = 20f)
        box.addView(requireContext().getCaptionView(null, getFieldDisplayName(field)))
        // A working copy of the current values; each toggle writes a fresh copy back, so the item
        // never shares this list. ["A"] plus B gives ["A","B"], and then unchecking A gives ["B"].
        val chosen = ArrayList<Any?>(field.fieldValueArray.orEmpty())
        // Options without a name are left out.
        val names = field.optionsLang?.mapNotNull { it.name }.orEmpty()
        if (multiple) {
            names.forEach { name ->
                val check = CheckBox(requireContext())
                check.text = name
                check.isChecked = chosen.contains(name)
                check.setOnCheckedChangeListener { _, checked ->
                    if (checked) chosen.add(name) else chosen.remove(name)
                    field.fieldValueArray = ArrayList(chosen)
                    field.errorView?.visibility = View.GONE
                }
                box.addView(check)
            }
        } else {
            // The group keeps one button checked; an unchecked event changes nothing, since the
            // new pick writes its own name.
            val group = RadioGroup(requireContext())
            names.forEach { name ->
                val radio = RadioButton(requireContext())
                radio.text = name
                // The stored value is matched against option names, so a value that matches no
                // name leaves every button unchecked.
                radio.isChecked = field.fieldValue == name
                radio.setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        field.fieldValue = name
                        field.errorView?.visibility = View.GONE
                    }
                }
                group.addView(radio)
            }
            box.addView(group)
        }
        // The error line sits under the options.
        addErrorView(field, box)
        container.addView(box)
    }

    /** A picker: the location sheet for country (9) and state (10), the option sheet otherwise. */
    fun addDropdownField(container: LinearLayout, field: UserProfileFieldsItem, isDefault: Boolean, isOnboarding: Boolean) {
        val name = getFieldDisplayName(field)
        val layout = requireContext().onHintLeftIconField(name, null, null)
        // Not focusable in touch mode, so a tap opens the picker instead of the keyboard.
        val input = requireContext().onHintSuffixField(text = field.fieldValue.orEmpty(), hint = name, focusableInTouchMode = false)
        layout.addView(input)
        val box = requireContext().createLinearLayout(topMargin = 20f)
        box.addView(layout)
        val error = addErrorView(field, box)
        field.inputLayoutView = layout
        // The ids are compared as strings; any other id, null included, takes the option sheet.
        if (field.defaultFieldId == "9" || field.defaultFieldId == "10") {
            input.setOnClickListener(FieldPickerClickListener(this, field, input, error, 1))
        } else {
            // A hidden "Other" input whose text goes straight into the field's value;
            // FieldOptionClickListener receives it along with its layout.
            val otherLayout = requireContext().onHintLeftIconField(getString(R.string.OTHER), null, null)
            val other = requireContext().onHintSuffixField(hint = getString(R.string.OTHER))
            otherLayout.addView(other)
            otherLayout.visibility = View.GONE
            other.addTextChangedListener(FieldValueWatcher(field))
            box.addView(otherLayout)
            val options = ArrayList<Gender>()
            // Each option is marked selected when its name equals the stored value, and it carries
            // its own id and the field's id.
            field.optionsLang?.forEach { options.add(Gender(it.name, it.name == field.fieldValue, it.id, field.id)) }
            input.setOnClickListener(FieldOptionClickListener(name, options, field, this, input, error, otherLayout, other))
        }
        container.addView(box)
    }

    /** A repeatable group of inputs, one row per entry, with an add button up to the maximum. */
    fun addGroupField(field: UserProfileFieldsItem, isOnboarding: Boolean) {
        val box = requireContext().createLinearLayout(topMargin = 20f)
        box.addView(requireContext().getCaptionView(null, getFieldDisplayName(field)))
        val rows = requireContext().createLinearLayout(topMargin = 0f)
        box.addView(rows)
        val error = addErrorView(field, box)
        val add = requireContext().getThemeButton(null, null, field.properties?.buttonLabel ?: "+", null, null, null)
        // One row per distinct team number, in order of first appearance: teams 1, 1 and 3 give
        // rows 1 and 3, and no stored values still give a row for team 1.
        val teams = field.groupValueArray.mapNotNull { it.team }.distinct().ifEmpty { listOf(1) }
        teams.forEach { team ->
            rows.addView(createGroupValueRow(field, team, ArrayList(field.groupValueArray.filter { it.team == team }), false,
                ChildTrimAndShowC(rows, 1, add)))
        }
        // A missing or non-numeric maximum means no limit.
        val max = field.properties?.length?.max?.toIntOrNull() ?: Int.MAX_VALUE
        // With a maximum of 2 and two rows, the add button is hidden from the start.
        add.visibility = if (rows.childCount >= max) View.GONE else View.VISIBLE
        add.setOnClickListener(ProfileAddFieldClickListener(error, rows, this, field, max, add, 1))
        box.addView(add)
        // Group fields always go into the interests layout.
        binding.interestsLayout.addView(box)
    }

    /** One entry of a group field: an input per option of the group, keyed by the entry number [team]. */
    fun createGroupValueRow(
        field: UserProfileFieldsItem?,
        team: Int,
        values: ArrayList<GroupValueItem>,
        isNew: Boolean,
        onRemove: Function1<Any?, Unit>
    ): View {
        val row = requireContext().createLinearLayout(topMargin = 10f)
        field?.groupOptions?.forEach { option ->
            val layout = requireContext().onHintLeftIconField(option.fieldName, null, null)
            // Each input is filled from the value whose id matches its option; with no match the
            // input starts empty.
            val input = requireContext().onHintSuffixField(text = values.firstOrNull { it.id == option.id }?.fieldValue.orEmpty(), hint = option.fieldName)
            // An option marked as disabled (YES in any case) is shown but cannot be edited.
            input.isEnabled = !option.isDisabledField.equals(valueMatch.YES.toString(), true)
            // The watcher writes by option id ("" when that id is null) and by team number.
            input.addTextChangedListener(GroupValueWatcher(field, option.id.orEmpty(), team))
            layout.addView(input)
            row.addView(layout)
        }
        // Only rows added by the user get a remove button; rows built from stored values cannot be
        // removed here.
        if (isNew) {
            val remove = requireContext().getThemeButton(null, null, getString(R.string.REMOVE), null, null, null)
            remove.setOnClickListener {
                (row.parent as? ViewGroup)?.removeView(row)
                field?.groupValueArray?.removeAll { it.team == team }
                onRemove(team)
            }
            row.addView(remove)
        }
        return row
    }

    /** A document upload: the picker opens from FileUploadClickListener, the name shows once uploaded. */
    fun addFileUploadField(field: UserProfileFieldsItem, isOnboarding: Boolean) {
        val box = requireContext().createLinearLayout(topMargin = 20f)
        box.addView(requireContext().getCaptionView(null, getFieldDisplayName(field)))
        // The holders are filled by the callbacks given to getFileInputView with its inner views,
        // and they stay empty if it never calls them.
        val delete = kotlin.jvm.internal.Ref.ObjectRef<ImageView>()
        val fileName = kotlin.jvm.internal.Ref.ObjectRef<TextView>()
        val nameLayout = kotlin.jvm.internal.Ref.ObjectRef<LinearLayout>()
        val uploadLayout = kotlin.jvm.internal.Ref.ObjectRef<LinearLayout>()
        val input = requireContext().getFileInputView({ fileName.element = it }, { nameLayout.element = it },
            { uploadLayout.element = it }, { delete.element = it })
        box.addView(input)
        // The size limit is shown as the text the properties give, "" when missing.
        val sizeInfo = requireContext().getCaptionView(null, field.properties?.maxFileSize.orEmpty())
        // Only file types flagged true are listed, joined with commas.
        val typeInfo = requireContext().getCaptionView(null,
            field.properties?.fileTypes?.filter { it.value == true }?.joinToString { it.name.orEmpty() }.orEmpty())
        box.addView(sizeInfo)
        box.addView(typeInfo)
        addErrorView(field, box)
        if (!field.fieldValue.isNullOrEmpty()) {
            // A stored path shows only its last segment: files/a/report.pdf shows report.pdf.
            fileName.element?.text = field.fieldValue?.substringAfterLast('/')
            nameLayout.element?.visibility = View.VISIBLE
        }
        val types = ArrayList<String>()
        // Extensions are lowercased before the MIME lookup, so PDF becomes application/pdf;
        // extensions with no known type are dropped.
        field.properties?.fileTypes?.filter { it.value == true }?.forEach { type ->
            android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.name?.lowercase())?.let { types.add(it) }
        }
        // The listener gets the holders, not the views, and reads them when tapped.
        uploadLayout.element?.setOnClickListener(
            FileUploadClickListener(this, delete, fileName, nameLayout, uploadLayout, field, sizeInfo, typeInfo, types))
        binding.interestsLayout.addView(box)
    }

    /**
     * The error line starts empty and hidden; keeping it on the item lets validate and the pickers
     * show and hide it.
     */
    private fun addErrorView(field: UserProfileFieldsItem, box: LinearLayout): HDSCaptionTextView {
        val error = requireContext().getCaptionView(null, "")
        error.visibility = View.GONE
        field.errorView = error
        box.addView(error)
        return error
    }

    fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        allowedMimeTypes?.takeIf { it.isNotEmpty() }?.let { intent.putExtra(Intent.EXTRA_MIME_TYPES, it.toTypedArray()) }
        startActivityForResult(intent, DOCUMENT_PICKER)
    }

    /** Shows the name of the file just uploaded for the file field being picked, in place of the upload button. */
    fun showUploadedFile() {
        // Uses the views held for the field being picked; any that were never set are skipped.
        label?.text = industryFieldItem?.fieldValue?.substringAfterLast('/')
        optionsLayout?.visibility = View.VISIBLE
        contentLayout?.visibility = View.GONE
        titleCaption?.visibility = View.GONE
        subtitleCaption?.visibility = View.GONE
    }

    /** Scrolls the form to [value] pixels from its top. */
    fun showPosition(value: Int) {
        binding.scrollContainer.smoothScrollTo(0, value)
    }

    /** The picked industry is shown in the industry field (the count of them when several may be picked). */
    fun onIndustrySelected(text: String) {
        val picked = profileResponse?.industry.orEmpty()
        // When several picks are allowed and more than one is made, shows the count before the
        // SELECTED text, so 3 picks give "3 " and that text. Otherwise shows the first pick, or
        // text when there is none.
        binding.sourceInput.setText(
            if (profileResponse?.settings?.isIndMul == true && picked.size > 1) "${picked.size} ${getString(R.string.SELECTED)}"
            else picked.firstOrNull() ?: text
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery or document result brings a URI and a camera result brings a bitmap that is
        // turned into a file; a result with neither ends here.
        val uri = data?.data ?: cameraPhotoUri(data) ?: return
        val host = activity as? BaseBindingActivity<*> ?: return
        // A result other than RESULT_OK, or a host that is not a BaseBindingActivity, uploads
        // nothing.
        if (resultCode != Activity.RESULT_OK) return
        // The content is copied into the cache, and the upload reads that copy.
        val file = File(AppHelper.copyUriToCache(requireContext(), uri))
        // image/jpeg is used when the resolver has no type, as may happen for the camera's file
        // URI.
        val type = requireContext().contentResolver.getType(uri) ?: "image/jpeg"
        when (requestCode) {
            // Photos and documents share the user_profile upload target, but they report to
            // different callbacks and pass opposite last flags.
            IMAGE_PICKER -> host.uploadFile(file, type, "user_profile", PersonalInfoCallback(this), null, false)
            DOCUMENT_PICKER -> host.uploadFile(file, type, "user_profile", PersonalInfoCallback2(this), null, true)
        }
    }

    override fun onCountrySelected(item: Country) {
        // A country pick writes the shown text, the field's value and the profile's country alike,
        // then hides the error.
        countryField?.setText(item.name.orEmpty())
        countryFieldItem?.fieldValue = item.name
        profileResponse?.country = item.name
        countryErrorView?.visibility = View.GONE
    }

    override fun onStateSelected(item: CountryStateItem) {
        // A state pick also fills the country from the item and remembers the item as
        // selectedCountry.
        selectedCountry = item
        countryField?.setText(item.countryName.orEmpty())
        countryFieldItem?.fieldValue = item.countryName
        profileResponse?.country = item.countryName
        countryErrorView?.visibility = View.GONE
    }

    override fun onRegionSelected(item: RegionsItem) {
        // The picked region is written as the profile's state.
        stateField?.setText(item.name.orEmpty())
        regionFieldItem?.fieldValue = item.name
        profileResponse?.state = item.name
        stateErrorView?.visibility = View.GONE
    }

    override fun onCitySelected(item: CitiesItem) {
        // A city pick only reaches the profile; no field shows it.
        profileResponse?.city = item.name
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = 0
        /**
         * These request codes must stay distinct from each other and from 304 and 305.
         */
        private const val DOCUMENT_PERMISSION = 301
        private const val DOCUMENT_PICKER = 302
        private const val IMAGE_PICKER = 303
    }
}
