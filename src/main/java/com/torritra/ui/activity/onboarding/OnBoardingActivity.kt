/*
 * Runs the profile completion screen. onCreate registers every LiveData observer and then asks for
 * the state call, whose answer leads to init. init builds the adapters and fires the profile,
 * list, cover image and timezone requests, and each answer lands in its observer. onProfileLoaded
 * keeps the profile object in memory and builds one view per event field. The widgets write edits
 * straight into that object and its UserProfileFieldsItem entries. Continue validates, optionally
 * saves language and timezone first, then sends the update, and onOnboardingSaved opens
 * MainActivity on success.
 */
package com.torritra.ui.activity.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.CoverImageAdapter
import adapters.IndustryAdapter
import adapters.InterestAdapter
import app.callback.LocationPickerCallback
import app.callback.ObjectCallback
import app.callback.UrlListCallback
import app.databinding.OnboardingProfileBinding
import app.onboarding.AddFieldClickListener
import app.onboarding.BaseOnBoardingActivity
import app.onboarding.CoverImageHandler
import app.onboarding.ErrorCallback
import app.onboarding.GenderPickerClickListener
import app.onboarding.GroupOptionFocusListener
import app.onboarding.GroupValueWatcher
import app.onboarding.ImagePickerAction
import app.onboarding.IndustryLoadCallback
import app.onboarding.IndustrySelectionListener
import app.onboarding.InterestsChangeListener
import app.onboarding.LogoutCallback
import app.onboarding.ProfileFieldTextWatcher
import app.onboarding.ProfileImageUploadListener
import app.onboarding.ProfileSectionsRefresher
import app.onboarding.ResultCodeListener
import app.onboarding.SearchTextWatcher
import app.onboarding.TimezoneUpdateAction
import app.onboarding.UploadClickListener
import app.onboarding.UrlListener
import app.ui.LocationPickerSheet
import app.ui.OptionSelectionSheet
import app.ui.TimezoneBottomSheetFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.ProfilePictures
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.profile.WebSettings
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig
import java.io.File

/**
 * Profile completion after the first login: picture and cover image, the basic fields, industry,
 * interests, looking-for and offering, gender and the event's own profile fields, language and
 * timezone. Continue saves it all (users/on-board/ver/1_1) and opens the main screen; skip marks
 * onboarding done without changes; the close button logs out. The state call starts it
 * (BaseBindingActivity sets [stateCallResponse2] and calls [init]).
 */
class OnBoardingActivity : BaseOnBoardingActivity<OnboardingProfileBinding>(), View.OnClickListener,
    LocationPickerCallback {

    companion object {
        const val NO_SELECTION = -1
        const val INIT_MARKER = 0
        const val DEFAULT_STEP = 1
        /**
         * Request code for profile picture results, whether picked from the gallery or taken with
         * the camera. It stays distinct from FILE_PICKER_REQUEST_CODE (1002) and from 1012, the
         * cover image code.
         */
        private const val PROFILE_IMAGE_REQUEST_CODE = 1003
    }

    /** Values of the YES/NO flags of the profile fields. */
    enum class valueMatch { YES, NO }

    /**
     * Assigned first thing in onCreate. init and every callback read it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: OnboardingProfileBinding
    /**
     * Source of supportedLanguages for the language sheet. While it is null, that sheet offers an
     * empty list.
     */
    var stateCallResponse2: StateCallResponse? = null
    /**
     * The profile as loaded and then edited in place. submit and sendOnboardingComplete do nothing
     * while it is null.
     */
    var profileSettingResponse: ProfileSettingResponse? = null

    /** The sub-fields of each option of a choice field, keyed by the parent field and the option. */
    val subFields = HashMap<CustomKey, ArrayList<UserProfileFieldsItem>>()

    /** The cover image picked (name and kind). */
    var selectedLanguage: String = ""
    /**
     * Set to "CUSTOM" after an own upload. loadCoverImage copies it into the profile so the update
     * carries it.
     */
    var coverImageType: String = ""

    /** True while a text area holds a value out of its length range. */
    @JvmField var isCoverImageSet = false
    /**
     * Blocks a second submit while a save is in flight. It is also set before the avatar or cover
     * tap opens the picker, because launchImagePicker picks its request code from it.
     * onOnboardingSaved and updateInternetState clear it.
     */
    var isSubmitting = false
    /**
     * Result code for documents picked for file fields. The value plus 10 (1012) marks a cover
     * image pick in onActivityResult.
     */
    val FILE_PICKER_REQUEST_CODE = 1002
    /**
     * Used as the permission request code for both the storage and the camera permission.
     */
    val maxCount = 1004

    // The views of the file field being filled, set by UploadClickListener.
    @JvmField var avatarImage: ImageView? = null
    @JvmField var headerText: TextView? = null
    @JvmField var containerLayout: LinearLayout? = null
    @JvmField var container: LinearLayout? = null
    /**
     * The file field being uploaded. notifyProfileSectionAdapters reads its fieldValue to show the
     * file name.
     */
    @JvmField var focusedItem: UserProfileFieldsItem? = null
    @JvmField var titleCaption: View? = null
    @JvmField var subtitleCaption: View? = null
    /**
     * When not empty, each element's toString is passed to the document picker as an allowed MIME
     * type.
     */
    @JvmField var mimeTypes: ArrayList<*>? = null

    /**
     * Options of the industry picker opened from locationField. It is public so outside callbacks
     * can reach it.
     */
    val industryItems = ArrayList<IndustryItem?>()
    /**
     * Backing list of adapter. It is cleared and refilled in place so the adapter keeps the same
     * list object.
     */
    private val interestItems = ArrayList<IndustryItem?>()
    /**
     * One option source shared by both the looking-for and the offering pickers.
     */
    private val lookingForItems = ArrayList<IndustryItem?>()
    /**
     * Backing list of coverImageAdapter. After each load it ends with a CUSTOM tile, and own
     * uploads are inserted at the front so that tile stays last.
     */
    private val coverImages = ArrayList<CoverImage>()

    /** Interests with their search filter. */
    var adapter: IndustryAdapter? = null

    /** The industries, looking-for and offering values chosen, each shown as chips. */
    var cameraLauncher: InterestAdapter? = null
    var loadingDialog: InterestAdapter? = null
    var confirmDialog: InterestAdapter? = null
    private var coverImageAdapter: CoverImageAdapter? = null

    /**
     * Kept after showing so its selection reaches UrlListener.
     */
    var languageDialog: OptionSelectionSheet? = null
    /**
     * When not null at submit time, it makes submit save web settings before the profile.
     */
    var selectedLanguage2: Language? = null
    var selectedTimezone: Timezone? = null
    /**
     * Filled from the timezone response, replaced whole on each answer.
     */
    var timezones = ArrayList<Timezone>()

    // The location fields, filled from LocationPickerSheet.
    var countryField: HDSSuffixTextField? = null
    /**
     * Field that shows the region picked in onRegionSelected.
     */
    var stateField: HDSSuffixTextField? = null
    /**
     * Profile field that receives the country, state or city name picked in the location sheet.
     */
    var currentField: UserProfileFieldsItem? = null
    /**
     * Profile field that receives the region name.
     */
    var pendingItemTwo: UserProfileFieldsItem? = null
    /**
     * Last country-state item picked, kept for the state field.
     */
    var selectedCountry: CountryStateItem? = null

    /**
     * Sent as profilePictures in the update. It becomes empty strings on remove and a CDN URL
     * after an upload.
     */
    private var profilePictures: ProfilePictures? = null
    /**
     * Guards init so a repeated state call answer does not build the adapters or fire the requests
     * twice.
     */
    private var isInitialised = false

    /**
     * Held as the Lazy itself, without by, so every use goes through .value.
     */
    val profileSectionsViewModel = viewModels<ProfileSectionsViewModel>()
    private val profileSettingViewModel by viewModels<ProfileSettingViewModel>()

    /**
     * Every observer is registered here, once, before any request is made. Each answer therefore
     * always has a handler, and all handlers are tied to this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_onboarding)
        binding.headingText.text = getString(R.string.EDIT_PROFILE)
        binding.submitButton.text = getString(R.string.CONTINUE)
        binding.bodyText.text = getString(R.string.SKIP)
        binding.submitButton.setOnClickListener(this)
        binding.bodyText.setOnClickListener(this)
        binding.backgroundImage.setOnClickListener(this)
        binding.coverImage.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.locationField.setOnClickListener(this)
        binding.priceField.setOnClickListener(this)
        binding.currencyField.setOnClickListener(this)
        binding.organizationField.setOnClickListener(this)
        binding.linkField.setOnClickListener(this)

        // The loaded profile drives the whole form through onProfileLoaded.
        profileSettingViewModel.profileSettingResponse.observe(this, Observer { onProfileLoaded(it) })
        // The industry list answer is handed to IndustryLoadCallback.
        profileSettingViewModel.industryList.observe(this, Observer { IndustryLoadCallback(this)(it) })
        // The interests may arrive before or after the profile. This handler marks them against
        // the profile's interests if it is already there, and onProfileLoaded marks them again for
        // the reverse order.
        profileSettingViewModel.industryListForEvent.observe(this, Observer { response ->
            dismissProgress()
            interestItems.clear()
            interestItems.addAll(markSelected(response?.success?.data?.interests, profileSettingResponse?.intrests))
            adapter?.notifyDataSetChanged()
        })
        // No selection marking here, because pick computes the chosen state itself from the
        // profile lists.
        profileSettingViewModel.industryListSecondary.observe(this, Observer { response ->
            lookingForItems.clear()
            lookingForItems.addAll(response?.success?.data?.lookingFor.orEmpty())
        })
        // The server images come first, then the upload tile. A null response still yields that
        // single tile.
        profileSettingViewModel.coverImages.observe(this, Observer { response ->
            coverImages.clear()
            coverImages.addAll(response?.success?.data?.images.orEmpty())
            // The last tile uploads an image of one's own.
            coverImages.add(CoverImage(null, null, "", null, null, "CUSTOM"))
            // Redraws with the new list. The selected position is only recomputed by
            // loadCoverImage.
            coverImageAdapter?.notifyDataSetChanged()
        })
        // Both Skip and Continue end up here.
        profileSettingViewModel.profileUpdateResponse.observe(this, Observer { onOnboardingSaved(it) })
        profileSettingViewModel.error.observe(this, Observer { ErrorCallback(this)(it) })
        // The save that submit starts when language or timezone changed answers here. Its data
        // goes to TimezoneUpdateAction.
        profileSectionsViewModel.value.webSettingsSaved.observe(this, Observer { TimezoneUpdateAction(this)(it?.success?.data) })
        // The result of this call goes to LogoutCallback.
        profileSectionsViewModel.value.briefcaseSaved.observe(this, Observer { LogoutCallback(this)(it) })
        profileSectionsViewModel.value.error.observe(this, Observer { ErrorCallback(this)(it) })
        userTimeZoneViewModel.timezonesResponse.observe(this, Observer { response ->
            timezones.clear()
            timezones.addAll(response?.success?.data?.timeZoneList.orEmpty())
        })

        // Everything else waits for the state call, whose answer leads to init.
        requestStateCall(this, eventId = EventConfig.eventId, cameFrom = "OnBoardingActivity")
    }

    /** Called once the state call has answered: loads the profile and the lists to choose from. */
    fun init() {
        // A second call returns at once.
        if (isInitialised) return
        isInitialised = true
        // Dismissed by onProfileLoaded or by the interests observer, whichever answer comes first.
        showProgressDialog(this)
        // Before the user picks anything, the two fields show the app's current language name and
        // timezone description.
        binding.organizationField.setText(AppHelper.getLanguageName(this))
        binding.linkField.setText(AppHelper.getTimeZoneDesc(this))

        // The interest list draws over overlayLayout, and selection changes go through
        // InterestsChangeListener.
        adapter = IndustryAdapter(interestItems, this, this, binding.overlayLayout)
        adapter?.selectionListener = InterestsChangeListener(this)
        binding.agendaList.layoutManager = LinearLayoutManager(this)
        binding.agendaList.adapter = adapter
        // Typing in the search box filters the interests through SearchTextWatcher. Nothing is
        // attached if the search view has no edit text.
        binding.searchView.searchViewEditText?.addTextChangedListener(SearchTextWatcher(this))

        // Horizontal strip of cover images. Taps go to CoverImageHandler and the upload tile to
        // ImagePickerAction.
        coverImageAdapter = CoverImageAdapter(coverImages, this, this, CoverImageHandler(this), ImagePickerAction(this))
        binding.shimmerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.shimmerList.adapter = coverImageAdapter

        // Sends an empty profile fields payload. Each request below is answered through the
        // observer registered for it in onCreate.
        profileSettingViewModel.submitProfileFields(Request(Payload(UserProfileFieldsItem())))
        val eventId = EventConfig.eventId.toString()
        // The same call is made three times, told apart only by its list key.
        profileSettingViewModel.fetchIndustryList(eventId, "INDUSTRY_LIST", Request(Payload()))
        profileSettingViewModel.fetchIndustryList(eventId, "INTERESTS_LIST", Request(Payload()))
        profileSettingViewModel.fetchIndustryList(eventId, "LOOKING_FOR_LIST", Request(Payload()))
        profileSettingViewModel.fetchCoverImages(Request(Payload()))
        // Passes the app language id, or its default.
        callTimeZoneApi(AppHelper.getAppLanguageIdOrDefault(this))
    }

    /**
     * A null response or null data only dismisses the progress dialog and leaves the form
     * untouched.
     */
    private fun onProfileLoaded(response: CommonResponse<ProfileSettingResponse>?) {
        dismissProgress()
        val profile = response?.success?.data ?: return
        // Null lists become empty mutable lists. This lets the chip adapters and listToggle add to
        // them, and keeps the !! and the casts below from failing.
        if (profile.industry == null) profile.industry = arrayListOf()
        if (profile.intrests == null) profile.intrests = arrayListOf()
        if (profile.lookingfor == null) profile.lookingfor = arrayListOf()
        if (profile.offering == null) profile.offering = arrayListOf()
        profileSettingResponse = profile
        profilePictures = profile.profilePictures
        // websiteEdit holds the first name, bioEdit the last name, phoneEdit the designation and
        // nameEdit the organisation name. submit and sendOnboardingComplete read them back in the
        // same mapping.
        binding.websiteEdit.setText(profile.firstName ?: "")
        binding.bioEdit.setText(profile.lastName ?: "")
        binding.phoneEdit.setText(profile.designation ?: "")
        binding.nameEdit.setText(profile.organisationName ?: "")
        // selectedLanguage holds the cover image name, as the field comment above it says.
        selectedLanguage = profile.coverImage ?: ""
        coverImageType = profile.coverImageType ?: ""
        // Glide is only asked to load when a thumbnail URL exists. Otherwise the avatar keeps what
        // the layout gives it.
        if (!profile.profilePictures?.thumb.isNullOrEmpty()) {
            com.bumptech.glide.Glide.with(this).load(profile.profilePictures?.thumb).into(binding.avatarImage)
        }

        // The adapter gets the profile's own industry list object, so later edits to that list
        // appear after a notify.
        cameraLauncher = InterestAdapter(this, profile.industry!!)
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = cameraLauncher
        // The lookingfor list object is shared with listToggle, which adds and removes names in
        // it.
        @Suppress("UNCHECKED_CAST")
        loadingDialog = InterestAdapter(this, profile.lookingfor as ArrayList<String>)
        binding.tagList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tagList.adapter = loadingDialog
        @Suppress("UNCHECKED_CAST")
        confirmDialog = InterestAdapter(this, profile.offering as ArrayList<String>)
        binding.speakerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.speakerList.adapter = confirmDialog
        // Runs after the three adapters exist, because the labels count their items.
        updateSelectionLabels()

        // Covers the case where the interests list arrived before the profile.
        interestItems.forEach { it?.isSelected = profile.intrests?.contains(it?.name) == true }
        adapter?.notifyDataSetChanged()
        loadCoverImage()
        // Built only now, because the field views need the loaded values.
        showProfileFields(profile)
        // Needs the sub-field map that showProfileFields just filled.
        updateSkipButtonVisibility()
    }

    /**
     * Sets isSelected by name match and returns the same items. With items A and B and selected
     * ["B"], A becomes false and B true. A null selection clears every item, and null items give
     * an empty list.
     */
    private fun markSelected(items: List<IndustryItem?>?, selected: List<String?>?): List<IndustryItem?> {
        items?.forEach { it?.isSelected = selected?.contains(it?.name) == true }
        return items.orEmpty()
    }

    /**
     * Three industries give "3 " plus the SELECTED text, and none shows the INDUSTRY label. Empty
     * looking-for or offering lists show an empty text.
     */
    private fun updateSelectionLabels() {
        val industries = cameraLauncher?.itemCount ?: 0
        binding.locationField.setText(if (industries > 0) "$industries ${getString(R.string.SELECTED)}" else getString(R.string.INDUSTRY))
        binding.priceField.setText(if ((loadingDialog?.itemCount ?: 0) > 0) "${loadingDialog?.itemCount} ${getString(R.string.SELECTED)}" else "")
        binding.currencyField.setText(if ((confirmDialog?.itemCount ?: 0) > 0) "${confirmDialog?.itemCount} ${getString(R.string.SELECTED)}" else "")
    }

    /**
     * The event's own profile fields that belong to onboarding, in the custom field container:
     * choice fields open a picker, group fields repeat, file fields upload, the rest are text.
     */
    private fun showProfileFields(profile: ProfileSettingResponse) {
        // Clears both the container and the sub-field map, so a second load does not duplicate
        // views or sub-fields.
        binding.dateLayout.removeAllViews()
        subFields.clear()
        // Keeps only fields whose onboarding flag is YES and whose default flag is not YES,
        // compared without regard to case.
        val fields = profile.userProfileFields.orEmpty().filterNotNull()
            .filter { it.isUseInOnoarding.equals(valueMatch.YES.name, true) && !it.isDefault.equals(valueMatch.YES.name, true) }
        for (item in fields) {
            // Marks each kept field as shown in onboarding.
            item.isOnboarding = true
            // Sub-fields are grouped under CustomKey(optionId, parent), so all fields tied to one
            // option of one parent share a list.
            if (!item.parent.isNullOrEmpty() && !item.optionId.isNullOrEmpty()) {
                subFields.getOrPut(CustomKey(item.optionId, item.parent)) { arrayListOf() }.add(item)
            }
        }
        // The section wrapper is hidden when no field is shown.
        binding.timeLayout.visibility = if (fields.isEmpty()) View.GONE else View.VISIBLE
        // The first matching rule wins: group options, then type "8" as a file, then options as a
        // choice, then plain text. A field with both groupOptions and optionsLang becomes a group
        // field.
        fields.forEachIndexed { index, item ->
            val view = when {
                !item.groupOptions.isNullOrEmpty() -> createGroupField(item, index)
                item.fieldTypeId == "8" -> createFileField(item)
                !item.optionsLang.isNullOrEmpty() -> createChoiceField(item)
                else -> createTextField(item)
            }
            if (!item.parent.isNullOrEmpty()) {
                // A sub-field shows once its option is picked.
                item.subfield = view as? LinearLayout
                // Every builder returns a LinearLayout box, so subfield holds the whole box that
                // later gets shown.
                view.visibility = View.GONE
            }
            // Views are added in the order the server sent the fields.
            binding.dateLayout.addView(view)
        }
    }

    /**
     * A required field gets " *" after its name, so "Company" becomes "Company *".
     */
    private fun fieldBox(item: UserProfileFieldsItem): LinearLayout {
        val box = LinearLayout(this)
        box.orientation = LinearLayout.VERTICAL
        val title = TextView(this)
        title.text = item.fieldName + if (item.isRequired.equals(valueMatch.YES.name, true)) " *" else ""
        box.addView(title)
        return box
    }

    /**
     * The caption starts hidden and is stored on item.errorView. submit fills it in and shows it.
     */
    private fun errorCaption(item: UserProfileFieldsItem, box: LinearLayout): HDSCaptionTextView {
        val error = HDSCaptionTextView(this)
        error.visibility = View.GONE
        error.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
        item.errorView = error
        box.addView(error)
        return error
    }

    /**
     * Both watchers get the item, so typing acts on that item directly.
     */
    private fun createTextField(item: UserProfileFieldsItem): View {
        val box = fieldBox(item)
        val layout = HDSLeftIconTextInputLayout(this)
        val field = HDSSuffixTextField(this)
        field.setText(item.fieldValue ?: "")
        field.addTextChangedListener(ProfileFieldTextWatcher(item))
        // This second watcher receives the same text changes.
        field.addTextChangedListener(TextChangeErrorClearer(item))
        layout.addView(field)
        // Stored so outside code can reach this field's layout through the item.
        item.inputLayoutView = layout
        box.addView(layout)
        errorCaption(item, box)
        return box
    }

    /**
     * The field cannot take focus, so a tap opens the picker instead of a keyboard.
     */
    private fun createChoiceField(item: UserProfileFieldsItem): View {
        val box = fieldBox(item)
        val layout = HDSLeftIconTextInputLayout(this)
        val field = HDSSuffixTextField(this)
        field.isFocusable = false
        field.setText(item.fieldValue ?: "")
        layout.addView(field)
        item.inputLayoutView = layout
        box.addView(layout)
        // "Other" asks for the value in a text field of its own.
        val otherLayout = HDSLeftIconTextInputLayout(this)
        val otherField = HDSSuffixTextField(this)
        otherField.addTextChangedListener(ProfileFieldTextWatcher(item))
        otherLayout.addView(otherField)
        otherLayout.visibility = View.GONE
        otherField.visibility = View.GONE
        box.addView(otherLayout)
        errorCaption(item, box)
        val options = ArrayList<Gender>()
        // Each option is marked chosen when its name equals the current value, and carries its own
        // id and the parent field id.
        item.optionsLang?.forEach { options.add(Gender(it.name, it.name == item.fieldValue, it.id, item.id)) }
        // The Other option is added only when includeOtherOption is YES. It has no option id and
        // is never preselected.
        if (item.properties?.includeOtherOption.equals(valueMatch.YES.name, true)) {
            options.add(Gender(getString(R.string.OTHER), false, null, item.id))
        }
        // The picker gets the Other views so it can show them.
        field.setOnClickListener(
            GenderPickerClickListener(item.fieldName ?: "", options, item, this, field, otherField, otherLayout)
        )
        return box
    }

    /**
     * The button uses the field's button label, or UPLOAD by default.
     */
    private fun createFileField(item: UserProfileFieldsItem): View {
        val box = fieldBox(item)
        val uploadLayout = LinearLayout(this)
        val uploadButton = HDSCustomThemeButton(this)
        uploadButton.text = item.properties?.buttonLabel ?: getString(R.string.UPLOAD)
        uploadLayout.addView(uploadButton)
        val fileNameLayout = LinearLayout(this)
        val fileName = TextView(this)
        val delete = ImageView(this)
        fileNameLayout.addView(fileName)
        fileNameLayout.addView(delete)
        fileNameLayout.visibility = View.GONE
        val sizeInfo = HDSCaptionTextView(this)
        // The size limit is shown as the text the server sent.
        sizeInfo.text = item.properties?.maxFileSize ?: ""
        val typeInfo = HDSCaptionTextView(this)
        // Lists only the enabled types, so pdf:true with doc:false shows "pdf".
        typeInfo.text = item.properties?.fileTypes?.filter { it.value == true }?.joinToString { it.name ?: "" } ?: ""
        box.addView(uploadLayout)
        box.addView(fileNameLayout)
        box.addView(sizeInfo)
        box.addView(typeInfo)
        errorCaption(item, box)
        val types = ArrayList<String>()
        // Enabled extensions become MIME types through Android's MimeTypeMap after lowercasing, so
        // "PDF" becomes "application/pdf". Extensions the map does not know are dropped.
        item.properties?.fileTypes?.filter { it.value == true }?.forEach { type ->
            android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.name?.lowercase())?.let { types.add(it) }
        }
        // Wraps the views in shared references that the click listeners receive instead of the
        // views themselves.
        val deleteRef = kotlin.jvm.internal.Ref.ObjectRef<ImageView>().apply { element = delete }
        val nameRef = kotlin.jvm.internal.Ref.ObjectRef<TextView>().apply { element = fileName }
        val fileNameRef = kotlin.jvm.internal.Ref.ObjectRef<LinearLayout>().apply { element = fileNameLayout }
        val uploadRef = kotlin.jvm.internal.Ref.ObjectRef<LinearLayout>().apply { element = uploadLayout }
        uploadButton.setOnClickListener(
            UploadClickListener(this, deleteRef, nameRef, fileNameRef, uploadRef, item, sizeInfo, typeInfo, types)
        )
        // The delete icon gets MultiActionClickListener with the same layouts and the action value
        // 0.
        delete.setOnClickListener(app.onboarding.MultiActionClickListener(this, uploadRef, fileNameRef, item, 0))
        return box
    }

    /**
     * Builds one entry per team number, with one shared add button and one error caption.
     */
    private fun createGroupField(item: UserProfileFieldsItem, index: Int): View {
        val box = fieldBox(item)
        val groups = LinearLayout(this)
        groups.orientation = LinearLayout.VERTICAL
        box.addView(groups)
        val error = errorCaption(item, box)
        val addButton = HDSCustomThemeButton(this)
        addButton.text = item.properties?.buttonLabel ?: getString(R.string.ADD)
        // Distinct team numbers from the stored values, in their first-seen order. Values with
        // teams [1, 1, 2] give entries 1 and 2. No values give a single empty entry with team 1.
        val teams = item.groupValueArray.mapNotNull { it.team }.distinct().ifEmpty { listOf(1) }
        teams.forEach { team ->
            groups.addView(
                createGroupFieldLayout(item, team, ArrayList(item.groupValueArray.filter { it.team == team }), false,
                    LayoutTrimShowButtonC(groups, 1, addButton))
            )
        }
        // A missing or non-numeric max means there is no limit.
        val max = item.properties?.length?.max?.toIntOrNull() ?: Int.MAX_VALUE
        // Hidden when isShowAddButton is NO or the entries already reach the max. With max "2" and
        // two teams it starts hidden.
        addButton.visibility =
            if (item.properties?.isShowAddButton.equals(valueMatch.NO.name, true) || groups.childCount >= max) View.GONE else View.VISIBLE
        // AddFieldClickListener gets the limit and the field's position in the list.
        addButton.setOnClickListener(AddFieldClickListener(error, groups, this, item, max, addButton, index))
        box.addView(addButton)
        return box
    }

    /**
     * One entry of a group field: an input per option of the group, keyed by the entry number
     * ([team]); a new entry can be removed again ([onRemove]).
     */
    fun createGroupFieldLayout(
        item: UserProfileFieldsItem,
        team: Int,
        values: ArrayList<GroupValueItem>,
        isNew: Boolean,
        onRemove: (Any?) -> Unit
    ): View {
        val entry = LinearLayout(this)
        entry.orientation = LinearLayout.VERTICAL
        // One input per group option, prefilled from the value whose id matches that option, or
        // empty.
        item.groupOptions?.forEach { option ->
            val layout = HDSLeftIconTextInputLayout(this)
            layout.hint = option.fieldName
            val field = HDSSuffixTextField(this)
            field.setText(values.firstOrNull { it.id == option.id }?.fieldValue ?: "")
            // Disabled when the option's isDisabledField is YES.
            field.isEnabled = !option.isDisabledField.equals(valueMatch.YES.name, true)
            // The watcher is keyed by item, option id and team, so typing acts only on this
            // entry's option.
            field.addTextChangedListener(GroupValueWatcher(item, option.id ?: "", team))
            layout.addView(field)
            entry.addView(layout)
            val error = HDSCaptionTextView(this)
            error.visibility = View.GONE
            entry.addView(error)
            // The layout is wrapped for the focus listener, which also gets the option and its
            // error caption.
            val input = kotlin.jvm.internal.Ref.ObjectRef<HDSLeftIconTextInputLayout>().apply { element = layout }
            field.onFocusChangeListener = GroupOptionFocusListener(option, input, error, this)
        }
        // Only entries created with isNew get a remove action. Entries built from stored values
        // never do.
        if (isNew) {
            val remove = TextView(this)
            remove.text = getString(R.string.REMOVE)
            remove.setOnClickListener {
                // Removes every value of this team from the item, detaches the entry, then tells
                // onRemove which team went.
                item.groupValueArray.removeAll { it.team == team }
                (entry.parent as? ViewGroup)?.removeView(entry)
                onRemove(team)
            }
            entry.addView(remove)
        }
        return entry
    }

    /** Skip shows only while no shown field is required. */
    fun updateSkipButtonVisibility() {
        // Counts only fields that are top level or marked to send as a sub-field, plus any
        // sub-field flagged as required. One such required field hides Skip.
        val required = profileSettingResponse?.userProfileFields.orEmpty().filterNotNull().any {
            it.isUseInOnoarding.equals(valueMatch.YES.name, true) && it.isRequired.equals(valueMatch.YES.name, true) &&
                (it.parent.isNullOrEmpty() || it.isSubFieldSend)
        } || subFields.values.flatten().any { it.isSubFieldRequired }
        binding.bodyText.visibility = if (required) View.GONE else View.VISIBLE
    }

    /** Marks the cover image picked in the list. */
    fun loadCoverImage() {
        // Writes the choice back into the profile so sendOnboardingComplete sends it. The position
        // is -1 when the name is empty or matches no tile.
        profileSettingResponse?.coverImage = selectedLanguage
        profileSettingResponse?.coverImageType = coverImageType
        coverImageAdapter?.selectedPosition = coverImages.indexOfFirst { !it.name.isNullOrEmpty() && it.name == selectedLanguage }
        coverImageAdapter?.notifyDataSetChanged()
    }

    /**
     * Re-enables Continue so another submit can start.
     */
    fun updateInternetState(state: String) {
        isSubmitting = false
        binding.submitButton.isEnabled = true
    }

    /**
     * Shows the uploaded file's last path part, so "docs/a/cv.pdf" shows "cv.pdf". It hides the
     * upload captions, and does nothing while focusedItem is null.
     */
    fun notifyProfileSectionAdapters() {
        focusedItem?.let { item ->
            headerText?.text = item.fieldValue?.substringAfterLast('/')
            containerLayout?.visibility = View.VISIBLE
            container?.visibility = View.GONE
            titleCaption?.visibility = View.GONE
            subtitleCaption?.visibility = View.GONE
        }
    }

    /** Asks for the storage permission the picker needs, then opens it: a document, or an image for the cover. */
    fun checkStoragePermission(isDocument: Boolean) {
        // Android 13 and later use READ_MEDIA_IMAGES. Older versions use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        // Documents never ask for permission here. Without the image permission, this call
        // requests it and returns without opening any picker.
        if (!isDocument && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), maxCount)
            return
        }
        if (isDocument) openDocumentPicker() else launchImagePicker()
    }

    fun openDocumentPicker() {
        // Accepts every type, unless mimeTypes narrows it through EXTRA_MIME_TYPES.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        if (!mimeTypes.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes!!.map { it.toString() }.toTypedArray())
        startActivityForResult(intent, FILE_PICKER_REQUEST_CODE)
    }

    fun launchImagePicker() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Intent(MediaStore.ACTION_PICK_IMAGES)
        else Intent(Intent.ACTION_PICK).apply { type = "image/*" }
        // When isSubmitting is true the result is treated as the profile picture. Otherwise it
        // arrives as the cover image code 1012.
        startActivityForResult(intent, if (isSubmitting) PROFILE_IMAGE_REQUEST_CODE else FILE_PICKER_REQUEST_CODE + 10)
    }

    /**
     * Returns true only when the camera is already granted. Otherwise it requests the permission
     * and returns false, and the caller should not launch the camera.
     */
    fun checkCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) return true
        requestPermissions(arrayOf(Manifest.permission.CAMERA), maxCount)
        return false
    }

    fun launchCamera() {
        // The result arrives under PROFILE_IMAGE_REQUEST_CODE.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), PROFILE_IMAGE_REQUEST_CODE)
    }

    /** The remove action of the picture menu. */
    fun onPopupActionClicked() {
        // Empty strings are what the update then sends as the pictures.
        profilePictures = ProfilePictures("", "")
        binding.avatarImage.setImageDrawable(null)
    }

    /** Loads the timezones (for the language [languageId]) for the timezone picker. */
    fun callTimeZoneApi(languageId: String) {
        // Asks for one page of up to 1000 timezones.
        userTimeZoneViewModel.fetchTimezones(Request(Payload(UserSettingRequest(limit = 1000, page = 1))))
    }

    override fun onClick(view: View?) {
        // Dispatches by the clicked view's id. Views with no matching branch do nothing.
        when (view?.id) {
            binding.submitButton.id -> submit()
            // Skip sends only the DONE step and the complete flag. onOnboardingSaved then stores
            // the current name fields and opens the main screen.
            binding.bodyText.id -> {
                isSubmitting = true
                profileSettingViewModel.updateProfile(Request(Payload(ProfileUpdateRequest(stepNumber = "DONE", isBoardingComplete = true))))
            }
            // On confirm, ProfileSectionsRefresher runs.
            binding.backgroundImage.id -> AppHelper.showConfirmDialog(
                this, getString(R.string.LOGOUT_CONFIRMATION_TITLE), getString(R.string.LOGOUT_CONFIRMATION_MSG),
                getString(R.string.LOGOUT), getString(R.string.CANCEL), ProfileSectionsRefresher(this)
            )
            // Both views set isSubmitting first, so launchImagePicker uses
            // PROFILE_IMAGE_REQUEST_CODE.
            binding.coverImage.id, binding.avatarImage.id -> {
                isSubmitting = true
                checkStoragePermission(false)
            }
            // Industry allows several picks only when isIndMul is true. Looking-for and offering
            // allow several unless isLknMul is false, so null counts as multi.
            binding.locationField.id -> pick(getString(R.string.INDUSTRY), industryItems, profileSettingResponse?.industry,
                profileSettingResponse?.settings?.isIndMul == true, IndustrySelectionListener(this))
            binding.priceField.id -> pick(getString(R.string.LOOKING_FOR), lookingForItems, profileSettingResponse?.lookingfor,
                profileSettingResponse?.settings?.isLknMul != false, listToggle(profileSettingResponse?.lookingfor))
            // Offering takes its options from the looking-for list.
            binding.currencyField.id -> pick(getString(R.string.OFFERING), lookingForItems, profileSettingResponse?.offering,
                profileSettingResponse?.settings?.isLknMul != false, listToggle(profileSettingResponse?.offering))
            binding.organizationField.id -> {
                // The field's current text is passed as the preselected language.
                val languages = stateCallResponse2?.supportedLanguages.orEmpty()
                languageDialog = OptionSelectionSheet.newInstance(getString(R.string.LANGUAGES),
                    ArrayList(languages.map { Gender(it.nativeName, false, it.id) }), binding.organizationField.text.toString(), false, 0)
                languageDialog?.selectionListener = UrlListener(this)
                languageDialog?.show(supportFragmentManager, OptionSelectionSheet.TAG)
            }
            binding.linkField.id -> {
                val sheet = TimezoneBottomSheetFragment()
                // A value that is not a Timezone sets selectedTimezone to null and clears the
                // field.
                sheet.eventTracker = object : ObjectCallback {
                    override fun onValueReceived(responseValue: Any?) {
                        selectedTimezone = responseValue as? Timezone
                        binding.linkField.setText(selectedTimezone?.description ?: "")
                    }
                }
                sheet.show(supportFragmentManager, TimezoneBottomSheetFragment.TAG)
            }
        }
    }

    /**
     * Options are marked chosen by name. Single select preselects the first chosen name, while
     * multi passes "" and the chosen count. Chosen ["IT", "Retail"] with multi gives both marked
     * and a count of 2.
     */
    private fun pick(title: String, items: List<IndustryItem?>, chosen: List<String?>?, multi: Boolean, listener: ObjectCallback) {
        val options = ArrayList(items.filterNotNull().map { Gender(it.name, chosen?.contains(it.name) == true, it.id) })
        val sheet = OptionSelectionSheet.newInstance(title, options, if (multi) "" else chosen?.firstOrNull() ?: "", multi, chosen?.size ?: 0)
        sheet.selectionListener = listener
        sheet.show(supportFragmentManager, OptionSelectionSheet.TAG)
    }

    /**
     * Toggles the received name in the given list, so ["A"] becomes [] on "A" and ["A", "B"] on
     * "B". A null value is ignored. Both chip adapters are notified because the list may belong to
     * either.
     */
    private fun listToggle(list: ArrayList<String?>?) = object : ObjectCallback {
        override fun onValueReceived(responseValue: Any?) {
            val value = responseValue?.toString() ?: return
            if (list?.contains(value) == true) list.remove(value) else list?.add(value)
            loadingDialog?.notifyDataSetChanged()
            confirmDialog?.notifyDataSetChanged()
            updateSelectionLabels()
        }
    }

    /** Checks the required fields; then saves language and timezone when changed, and the profile. */
    private fun submit() {
        // Runs every check before returning, so all errors show at once.
        val profile = profileSettingResponse ?: return
        var valid = true
        // The first name is required, and whitespace alone counts as empty.
        if (binding.websiteEdit.text.trim().isEmpty()) {
            AppHelper.showToastDefault(this, getString(R.string.FIRST_NAME_ERROR),
                window.decorView as ViewGroup, 3000)
            valid = false
        }
        // Industry is required only when the stored preference IS_INDUSTRIES_REQUIRED is YES.
        if (AppPrefs.getInstance(this)?.getString("IS_INDUSTRIES_REQUIRED", "").equals(valueMatch.YES.name, true) &&
            profile.industry.isNullOrEmpty()
        ) {
            binding.counterText.visibility = View.VISIBLE
            binding.counterText.text = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, getString(R.string.INDUSTRY))
            valid = false
        }
        for (item in profile.userProfileFields.orEmpty().filterNotNull()) {
            // Uses the same visibility rule as showProfileFields, and counts a sub-field only when
            // it is marked to send.
            val shown = item.isUseInOnoarding.equals(valueMatch.YES.name, true) && !item.isDefault.equals(valueMatch.YES.name, true) &&
                (item.parent.isNullOrEmpty() || item.isSubFieldSend)
            // A field is empty only when its single value, value list and group values are all
            // empty.
            val empty = item.fieldValue.isNullOrEmpty() && item.fieldValueArray.isNullOrEmpty() && item.groupValueArray.isEmpty()
            if (shown && item.isRequired.equals(valueMatch.YES.name, true) && empty) {
                item.errorView?.text = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, item.fieldName)
                item.errorView?.visibility = View.VISIBLE
                valid = false
            }
        }
        // Nothing is sent while any check failed or isCoverImageSet is true.
        if (!valid || isCoverImageSet) return
        isSubmitting = true
        // Stays disabled until onOnboardingSaved or updateInternetState runs.
        binding.submitButton.isEnabled = false
        // Web settings are saved first only when a language or timezone was picked. Otherwise the
        // profile goes right away.
        if (selectedLanguage2 != null || selectedTimezone != null) {
            // A non-numeric language id gives a null languageId, while the raw id is still sent as
            // language.
            profileSectionsViewModel.value.saveWebSettings(
                binding.submitButton,
                Request(Payload(WebSettings(
                    languageId = selectedLanguage2?.id?.toIntOrNull(),
                    language = selectedLanguage2?.id,
                    timeZone = selectedTimezone?.name
                )))
            )
        } else {
            sendOnboardingComplete()
        }
    }

    /** Sends the profile as filled in (users/on-board/ver/1_1). */
    fun sendOnboardingComplete() {
        // Does nothing while the profile is not loaded.
        val profile = profileSettingResponse ?: return
        val fields = HashMap<String, Any>()
        val groups = HashMap<String, ArrayList<GroupValueItem>>()
        // Skips fields without an id and sub-fields not marked to send. Group values win over a
        // value list, which wins over a single value. A value of "" is still sent, since only null
        // is left out.
        profile.userProfileFields.orEmpty().filterNotNull().forEach { item ->
            val id = item.id ?: return@forEach
            if (!item.parent.isNullOrEmpty() && !item.isSubFieldSend) return@forEach
            when {
                item.groupValueArray.isNotEmpty() -> groups[id] = item.groupValueArray
                !item.fieldValueArray.isNullOrEmpty() -> fields[id] = item.fieldValueArray!!
                item.fieldValue != null -> fields[id] = item.fieldValue!!
            }
        }
        // The text fields are trimmed, and null entries are dropped from the interest, looking-for
        // and offering lists.
        val request = ProfileUpdateRequest(
            firstName = binding.websiteEdit.text.trim(),
            lastName = binding.bioEdit.text.trim(),
            designation = binding.phoneEdit.text.trim(),
            organisationName = binding.nameEdit.text.trim(),
            gender = profile.gender,
            industry = profile.industry,
            intrests = profile.intrests?.filterNotNull(),
            lookingfor = ArrayList(profile.lookingfor.orEmpty().filterNotNull()),
            offering = ArrayList(profile.offering.orEmpty().filterNotNull()),
            coverImage = profile.coverImage,
            coverImageType = profile.coverImageType,
            profilePictures = profilePictures,
            groupValueArray = groups,
            userProfileFields = fields,
            stepNumber = "DONE",
            isBoardingComplete = true
        )
        profileSettingViewModel.updateProfile(Request(Payload(request)))
    }

    /**
     * Re-enables Continue whatever the outcome.
     */
    private fun onOnboardingSaved(response: CommonResponse<Any>?) {
        isSubmitting = false
        binding.submitButton.isEnabled = true
        // On an error the server message is shown, or a generic one, and the screen stays open.
        if (response?.error != null) {
            AppHelper.showToastDefault(this, response.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG),
                window.decorView as ViewGroup, 3000)
            return
        }
        // The trimmed names and the logged-in flag are stored. finish keeps Back from returning to
        // onboarding.
        AppPrefs.getInstance(this)?.putString("LoggedInUserFirstName", binding.websiteEdit.text.trim())
        AppPrefs.getInstance(this)?.putString("LoggedInUserLastName", binding.bioEdit.text.trim())
        AppPrefs.getInstance(this)?.putBoolean("IsLoggedIn", true)
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data returns before the result code is even checked.
        val uri: Uri = data?.data ?: return
        if (resultCode != Activity.RESULT_OK) return
        // The picked content is copied to a cache file, which is then uploaded.
        val file = File(AppHelper.copyUriToCache(this, uri))
        // Falls back to image/jpeg when the resolver reports no type.
        val type = contentResolver.getType(uri) ?: "image/jpeg"
        when (requestCode) {
            // A document for the file field that was tapped last.
            FILE_PICKER_REQUEST_CODE -> uploadFile(file, type, "user_profile", ProfileImageUploadListener(this), ResultCodeListener(this), true)
            // A picture of one's own as the cover image.
            FILE_PICKER_REQUEST_CODE + 10 -> uploadFile(file, type, "cover_image", object : UrlListCallback {
                // An error text reported by the upload is shown.
                override fun onUrlReceived(url: String) = AppHelper.showError(this@OnBoardingActivity, null, url)
                override fun onUrlItemSelected(item: UrlListsItem) {
                    // runOnUiThread keeps the view changes on the main thread whichever thread the
                    // upload answers on.
                    runOnUiThread {
                        selectedLanguage = item.fileName ?: ""
                        coverImageType = "CUSTOM"
                        // The upload goes in front, so the CUSTOM tile stays last and
                        // loadCoverImage finds it by file name.
                        coverImages.add(0, CoverImage(EventConfig.eventId, null, item.fileName, null, null, "CUSTOM"))
                        loadCoverImage()
                    }
                }
            }, null, false)
            // The profile picture.
            PROFILE_IMAGE_REQUEST_CODE -> uploadFile(file, type, "user_profile", object : UrlListCallback {
                override fun onUrlReceived(url: String) = AppHelper.showError(this@OnBoardingActivity, null, url)
                override fun onUrlItemSelected(item: UrlListsItem) {
                    // Built as the CDN base, then "user_profile/", the event id and the file name.
                    // One URL serves as both thumb and full picture.
                    val url = Store.cdnUrl + "user_profile/" + EventConfig.eventId + "/" + item.fileName
                    runOnUiThread {
                        profilePictures = ProfilePictures(url, url)
                        com.bumptech.glide.Glide.with(this@OnBoardingActivity).load(url).into(binding.avatarImage)
                    }
                }
            }, null, false)
        }
    }

    /**
     * The country name goes to the field view and to currentField's value.
     */
    override fun onCountrySelected(item: Country) {
        countryField?.setText(item.name ?: "")
        currentField?.fieldValue = item.name
    }

    /** The location sheet's country (field 9): kept, so the state field (10) offers its regions. */
    override fun onStateSelected(item: CountryStateItem) {
        selectedCountry = item
        countryField?.setText(item.countryName ?: "")
        currentField?.fieldValue = item.countryName
    }

    /**
     * Only the value is stored. No view text changes.
     */
    override fun onCitySelected(item: CitiesItem) {
        currentField?.fieldValue = item.name
    }

    /**
     * The region goes to a different field and item than the country.
     */
    override fun onRegionSelected(item: RegionsItem) {
        stateField?.setText(item.name ?: "")
        pendingItemTwo?.fieldValue = item.name
    }
}
