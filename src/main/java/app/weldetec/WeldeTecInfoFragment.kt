/*
 * Edits an exhibitor's profile. It fills a form from the JSON in the fragment arguments and lets
 * the user pick a profile image, a cropped spotlight banner image or an embedded video. Chosen
 * images are uploaded through a signed URL, and the whole form goes to WeldeTecViewModel on save.
 * onViewCreated seeds the fields and the shared AppHelper.profileImageName and
 * AppHelper.bannerName. The picker popup, camera, gallery and crop screens report back through
 * onActivityResult, which calls uploadImage; uploadImage writes the server file name into those
 * shared fields, and the save branch of onClick reads them. The isProfileImage flag, set by
 * whichever click opened the popup, decides at each later step whether an image is treated as a
 * profile image or as a banner.
 */
package app.weldetec

import retrofit2.Retrofit
import retrofit2.Response
import retrofit2.Callback
import retrofit2.Call
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.service.UploadFileApi
import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.callback.LoadCallback
import app.callback.EmptyCallback
import app.callback.UrlListCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.torritra.database.AppUtils
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.DropdownModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryData
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.yalantis.ucrop.UCropActivity
import config.EventConfig
import app.databinding.TextAreaFormBinding as FragmentExhibitorCentralInformationBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.UriPathResolver
import app.login.listeners.LoginResponseObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import videosheet.ProductVideoSheet
import java.io.File

/**
 * Passes itself as `this` to CountryDropdownListener and to the response observers attached on
 * save, and receives every click wired in onViewCreated through onClick.
 */
class WeldeTecInfoFragment : HiltActivityFragment(), View.OnClickListener,
    EmptyCallback {
    companion object {
        const val defaultFlag = 0
    }


    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it; touching it before then
     * throws because it is lateinit.
     */
    lateinit var binding: FragmentExhibitorCentralInformationBinding
    /**
     * MediaStore row created by openCamera and read again in the CAMERA_CAPTURE_REQUEST result.
     * The camera writes to this URI and returns no data, so the URI has to be kept in a field
     * between launch and result.
     */
    private var cameraImageUri: Uri? = null

    /**
     * A stored spotlightBanner equal to this exact string is not parsed at all, in both the image
     * and the video branch of onViewCreated.
     */
    val emptyBannerValue = "[[]]"

    /**
     * Holds the last img_file_name found in the stored banner array. It stays empty when none is
     * found, and the banner URL then ends with a slash.
     */
    var spotlightBannerName: String = ""

    /**
     * Loaded from the bundled country_code.json and kept index-aligned with dialCodes, so an index
     * found in one is used in the other.
     */
    var countries: ArrayList<Country>? = null
    var popupWindow: PopupWindow? = null


    /**
     * Starts as an empty ExhibitorResponse and is replaced from the EXHIBITOR_DATA argument. Its
     * spotlightBannerType is also changed by the crop result and by the video sheet, and the save
     * branch reads it to choose between the image and the video payload.
     */
    private var exhibitorData: ExhibitorResponse =
        ExhibitorResponse()

    /**
     * fetchActiveUsers is the save call; its saveResult and error LiveData are observed at most
     * once per view, guarded by the two flags near onCreateView.
     */
    private val exhibitorViewModel: WeldeTecViewModel by viewModels()

    /**
     * Carries the signed URL request and response used by uploadImage; its disposables are cleared
     * in onDestroyView.
     */
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()

    /**
     * Built in onViewCreated in the same order as countries, one entry per country.
     */
    private var dialCodes: ArrayList<DropdownModel> = arrayListOf()

    /**
     * Profile image pick: onActivityResult uploads the chosen file directly.
     */
    private val GALLERY_IMAGE_REQUEST = 1001

    /**
     * Banner pick: onActivityResult sends the chosen file to the crop screen first and uploads
     * only the cropped output.
     */
    private val GALLERY_CROP_REQUEST = 1002

    /**
     * Handled in onRequestPermissionsResult, where a grant opens the gallery;
     * permissionRequestCode exposes it.
     */
    private val STORAGE_PERMISSIONS_REQUEST_CODE = 101

    /**
     * Set to true by the logo click and false by the image-banner click, and read with !! by
     * openGallery, the camera result and uploadImage. The shown code only ever assigns true or
     * false.
     */
    private var isProfileImage: Boolean? = false

    /**
     * Video link and type. Filled from the stored banner array when the stored type is not IMAGE,
     * replaced by the video sheet's choice, and serialized into the save request.
     */
    private var productVideo = ProductVideoModel()

    /**
     * A fixed name in the cache directory, so each crop overwrites the previous output file.
     */
    private var OUTPUT_FILE_NAME = "SampleCropImage1.jpg"

    /**
     * Used by ensureImagePermissions; its result branch opens the camera or shows a settings
     * prompt.
     */
    private val CAMERA_PERMISSION_REQUEST = 1

    /**
     * The camera result branch in onActivityResult reads cameraImageUri, not the returned intent.
     */
    private val CAMERA_CAPTURE_REQUEST = 123

    /**
     * Clearing the disposables and resetting the three flags lets the next view attach its
     * observers again on the first upload and the first save. Observers tied to viewLifecycleOwner
     * end with this view, so a flag left true would leave the new view without them.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        signedUrlViewModel.disposables.clear()
        isSignedUrlObserved = false
        isSubmitObserverAttached = false
        isStatusObserverAttached = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Without EXHIBITOR_DATA, exhibitorData stays the empty default, and the null/empty checks
        // below leave every field blank.
        if (arguments != null) {
            if (arguments?.containsKey("EXHIBITOR_DATA")!!) {
                val jsonString = arguments?.getString("EXHIBITOR_DATA")
                exhibitorData = Gson().fromJson(jsonString, ExhibitorResponse::class.java)
            }
        }
        // The shared names are reset so a name left over from another screen is not saved; they
        // are filled again below from the stored banner and profile image.
        AppHelper.profileImageName = ""
        AppHelper.bannerName = ""

        // All five views route to onClick, which tells them apart by view id.
        binding.labelOne.setOnClickListener(this)
        binding.buttonRow.setOnClickListener(this)
        binding.labelFour.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
        binding.wrapperLayout.setOnClickListener(this)
        // The same accent colour is used for the fill and the stroke, with corners rounded by the
        // _5sdp dimension.
        binding.wrapperLayout.background = HelperFunctionality.getCornerDrawable(
            HDSThemeColorHelper.getColorByKey(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            ),
            requireContext().resources.getDimension(R.dimen._5sdp),
            Gravity.NO_GRAVITY,
            HDSThemeColorHelper.getColorByKey(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            ),
            Color.TRANSPARENT
        )

        // Any commas AppHelper.formatInt puts into the 1920 value are removed, so that number
        // never shows grouping, while the other four keep whatever formatting formatInt gives.
        binding.labelThree.text = requireContext().getString(
            R.string.IMAGE_UPLOAD_SIZE_INFO,
            AppHelper.formatInt(300),
            AppHelper.formatInt(300),
            AppHelper.formatInt(1920).replace(",", ""),
            AppHelper.formatInt(400),
            AppHelper.formatInt(50)
        )


        // Reads the whole asset as UTF-8. A missing or malformed file throws here, before any
        // field below is set up.
        val inputStream = requireActivity().application.assets.open("country_code.json")
        val jsonString = inputStream.bufferedReader(Charsets.UTF_8)
            .use { it.readText() }

        val country = Gson().fromJson(jsonString, CountryData::class.java)


        countries = country.countries


        // One dropdown entry per country in the same order. Only index 0 starts selected, and a
        // country without a dial code gets an empty entry so the indexes stay aligned.
        for (i in countries!!.indices) {
            dialCodes.add(
                DropdownModel(
                    dropdownItem = countries?.get(i)?.dialCode ?: "",
                    isSelected = i == 0
                )
            )
        }

        // With no countries the prefix keeps its layout default and no dropdown listener is
        // attached.
        if (dialCodes.isNotEmpty()) {

            // Only an empty stored code counts as empty here. A null phoneCode makes `isEmpty() ==
            // true` false, so it goes to the search below like a real code.
            if (exhibitorData.phoneCode?.isEmpty() == true) {
                binding.prefixField.updatePrefix(countries?.get(0)?.dialCode ?: "")
            } else {
                // The first country loses its default selection before the search. If dialCodes[5]
                // equals phoneCode, countries[5] is marked and its code is shown. If nothing
                // matches, no country stays selected and the prefix keeps its layout value. With
                // duplicate codes, every match is marked and the last one sets the prefix.
                countries?.get(0)?.isSelected = false

                for (index in 0..<dialCodes.size) {

                    if (dialCodes[index].dropdownItem == exhibitorData.phoneCode) {

                        countries?.get(index)?.isSelected = true

                        binding.prefixField.updatePrefix(countries?.get(index)?.dialCode ?: "")
                    }
                }
            }

            // The listener is given the fragment itself, so it can reach this fragment's fields.
            binding.prefixField.setDropDownClickListener(CountryDropdownListener(this))
        }


        // The raw input type only affects what the keyboard is told, so these multi-line fields
        // show a Done action instead of a newline key while the views keep their own line
        // wrapping.
        binding.edtExhibitorDescription.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edtExhibitorDescription.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Same Done-key setup as the description field.
        binding.edtAddress.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edtAddress.setRawInputType(InputType.TYPE_CLASS_TEXT)


        binding.edtAddress.setOnTouchListener(DisallowInterceptTouch())

        binding.edtExhibitorDescription.setOnTouchListener(ParentTouchInterceptor())

        binding.edtExhibitorName.setOnTouchListener(InterceptTouchListener(1))



        // Each counter suffix shows the current length, or the field's maximum when the field is
        // empty (150, 4000 and 500, matching the filters below). These run before the setText
        // calls further down, so a loaded value updates its suffix through the watchers instead.
        if (binding.edtExhibitorName.length() > 0) {
            binding.edtExhibitorName.setSuffix(
                AppHelper.formatInt(binding.edtExhibitorName.text?.length ?: 0)
            )
        } else {
            binding.edtExhibitorName.setSuffix(
                AppHelper.formatInt(150)
            )
        }
        if (binding.edtExhibitorDescription.length() > 0) {
            binding.edtExhibitorDescription.setSuffix(
                AppHelper.formatInt(binding.edtExhibitorDescription.text?.length ?: 0).replace(",", "")
            )
        } else {
            binding.edtExhibitorDescription.setSuffix(
                AppHelper.formatInt(4000).replace(",", "")
            )
        }

        if (binding.edtAddress.length() > 0) {
            binding.edtAddress.setSuffix(
                AppHelper.formatInt(binding.edtAddress.text?.length ?: 0)
            )
        } else {
            binding.edtAddress.setSuffix(
                AppHelper.formatInt(500)
            )
        }
        // The filters cap typed input at the same maxima, and they also truncate text put in later
        // by setText.
        binding.edtExhibitorName.filters = arrayOf(InputFilter.LengthFilter(150))

        binding.edtExhibitorDescription.filters = arrayOf(InputFilter.LengthFilter(4000))

        binding.edtAddress.filters = arrayOf(InputFilter.LengthFilter(500))

        // After every edit the suffix shows the new length, and it falls back to 500 once the
        // field is cleared.
        binding.edtAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) binding.edtAddress.setSuffix(
                    AppHelper.formatInt(s.length)
                )
                else
                    binding.edtAddress.setSuffix(
                        AppHelper.formatInt(500)
                    )
            }

        })

        // Same counter as the address, with commas stripped from the number, so a 1,234-character
        // text is shown as 1234.
        binding.edtExhibitorDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) binding.edtExhibitorDescription.setSuffix(
                    AppHelper.formatInt(s.length).replace(",", "")
                )
                else
                    binding.edtExhibitorDescription.setSuffix(
                        AppHelper.formatInt(4000).replace(",", "")
                    )
            }

        })


        // Same counter for the name, falling back to 150 when empty.
        binding.edtExhibitorName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) binding.edtExhibitorName.setSuffix(
                    AppHelper.formatInt(s.length)
                )
                else
                    binding.edtExhibitorName.setSuffix(
                        AppHelper.formatInt(150)
                    )
            }
        })


        // The fields are filled after the watchers are attached, so each counter shows the loaded
        // text's length.
        if (!exhibitorData.name.isNullOrEmpty()) {
            binding.edtExhibitorName.setText(exhibitorData.name)
        }


        // The description is stored as HTML and shown as styled text. The save branch later sends
        // the text's toString(), which is the plain text without markup.
        if (!exhibitorData.description.isNullOrEmpty()) {
            binding.edtExhibitorDescription.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        exhibitorData.description, Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(exhibitorData.description)
                }
            )
        }

        // suffixField holds the email and prefixField the phone number; its prefix was set from
        // the dial codes above.
        if (!exhibitorData.email.isNullOrEmpty()) binding.suffixField.setText(exhibitorData.email)

        if (!exhibitorData.phone.isNullOrEmpty()) binding.prefixField.setText(exhibitorData.phone)

        if (!exhibitorData.location.isNullOrEmpty()) binding.edtAddress.setText(exhibitorData.location)

        // Only the exact string IMAGE selects the image branch; any other type, null included,
        // takes the video branch.
        if (exhibitorData.spotlightBannerType == "IMAGE") {


            if (!exhibitorData.spotlightBanner.isNullOrEmpty()) {

                // The loop keeps the last element that has img_file_name. For
                // [{"img_file_name":"a.jpg"},{"img_file_name":"b.jpg"}], b.jpg ends up in both
                // spotlightBannerName and AppHelper.bannerName. A non-array string or a non-object
                // element throws JSONException, which is printed, and the name stays empty.
                if (exhibitorData.spotlightBanner != emptyBannerValue)
                    try {
                        // Parse the JSON string
                        val jsonArray = JSONArray(exhibitorData.spotlightBanner)

                        // Check if the array length is greater than 0
                        if (jsonArray.length() > 0) {
                            // Loop through the array elements
                            for (i in 0 until jsonArray.length()) {
                                // getJSONObject throws for an element that is not an object, which
                                // ends the loop through the catch below.
                                val jsonObject = jsonArray.getJSONObject(i)

                                // Check if the object has the "img_file_name" key
                                if (jsonObject.has("img_file_name")) {
                                    spotlightBannerName = jsonObject.getString("img_file_name")
                                    AppHelper.bannerName = spotlightBannerName
                                }

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
            }
            // Built even when no name was found; it then ends with the trailing slash after the
            // path segment.
            var imageUrl =
                Store.imageBaseUrl + "banner/exhibitor_spotlight_banner/" + EventConfig.eventId + "/1036/" + spotlightBannerName

            // Passed to GlideHelper as its last argument; it is empty when the exhibitor has no
            // name.
            val timeZone = if (!exhibitorData.name.isNullOrEmpty()) {
                AppHelper.getTimeZoneId(requireContext())
            } else {
                ""
            }

            GlideHelper.loadImage(
                binding.iconView,
                binding.iconView.context,
                imageUrl,
                timeZone
            )
        } else {
            if (!exhibitorData.spotlightBanner.isNullOrEmpty()) {

                // Each element overwrites link and type, so with several objects the last values
                // win, and a key missing from a later element keeps the earlier value.
                if (exhibitorData.spotlightBanner != emptyBannerValue) try {
                    // Parse the JSON string
                    val jsonArray = JSONArray(exhibitorData.spotlightBanner)

                    // Check if the array length is greater than 0
                    if (jsonArray.length() > 0) {
                        // Loop through the array elements
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            // Check if the object has "link" and "type" keys
                            if (jsonObject.has("link")) {
                                productVideo.link = jsonObject.getString("link")
                            }
                            if (jsonObject.has("type")) {
                                productVideo.type = jsonObject.getString("type")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()

                }

            }

            val timeZone = if (!exhibitorData.name.isNullOrEmpty()) {
                AppHelper.getTimeZoneId(requireContext())
            } else {
                ""
            }

            // No preview is loaded for a video banner; the preview area only gets the primary
            // theme colour with 30 as the level argument.
            binding.iconView.setBackgroundColor(
                HDSThemeColorHelper.getThemeColor(
                    requireContext(), getString(R.string.PRIMARY_COLOR), 30
                )
            )
        }


        // The stored file name is kept for the save request as well as used for the URL, so a save
        // without a new pick resends the same name.
        if (!exhibitorData.profileImg.isNullOrEmpty()) {
            AppHelper.profileImageName = exhibitorData.profileImg ?: ""

            // The profile image URL is the image base URL, the exhibitor folder, the event id, a
            // fixed 300 segment and the stored file name.
            val url =
                Store.imageBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + exhibitorData.profileImg

            Glide.with(binding.avatarView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.avatarView)

        }


    }


    /** The picture popup's camera entry (ClickDispatcher's last case): permissions first, then the camera. */
    fun checkPermissions() = ensureImagePermissions()
    /**
     * Opens the camera with no permission check, unlike the checkPermissions entry above.
     */
    fun openImagePicker() = openCamera()

    /**
     * Each capture gets a new MediaStore image row titled with the current time in milliseconds
     * plus .jpg. Through EXTRA_OUTPUT the camera writes straight into that row.
     */
    private fun openCamera() {
        val timeStamp = System.currentTimeMillis()

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Specify the image file name
        val photoFileName = "$timeStamp.jpg"

        // Let MediaStore create the Uri for the captured image
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, photoFileName)

        // The row must exist before launch because the camera needs a target URI to write into.
        cameraImageUri = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )


        // Set the output file URI for the camera intent
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        // Start the camera activity
        startActivityForResult(cameraIntent, CAMERA_CAPTURE_REQUEST)

    }


    /**
     * Shows the take/select menu under the clicked view. Taking a photo goes to openCamera once
     * permissions are held, and selecting goes to openGallery; both results come back in
     * onActivityResult.
     */
    private fun showImagePickerPopup(view: View) {
        val popupWindow = PopupWindow(view.context)
        val inflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup_edit_profile, null)

        // A focusable popup with a background drawable and outside-touchable set closes on a tap
        // outside it or on Back.
        popupWindow.isFocusable = true


        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true

        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT


        popupWindow.contentView = popupView


        // Get the on-screen location of the anchor view
        val location = IntArray(2)
        // Only the vertical window position of the anchor is used.
        view.getLocationInWindow(location)
        val anchorY = location[1]

        // Usable height: 2.4/3 of the screen on tablets, 2.2/3 otherwise
        val screenHeightInPixels: DisplayMetrics = resources.displayMetrics
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // On a phone 2400 pixels tall the usable height is 2400 × 2.2 / 3 = 1760. An anchor at y
        // 1700 with height 100 gives spaceBelow = 1760 − 1800 = −40, so the popup is drawn 400 px
        // above the anchor's bottom (300 on a tablet).
        val screenHeight: Int =
            if (isTablet) (screenHeightInPixels.heightPixels * 2.4 / 3).toInt() else (screenHeightInPixels.heightPixels * 2.2 / 3).toInt()

        // showAsDropDown offsets from the anchor's bottom edge. For an anchor 100 px high, −80
        // places the popup's top 20 px below the anchor's top.
        val yOffset = view.height - 20


        val spaceBelow = screenHeight - (anchorY + view.height) // Space below the anchor view
        popupWindow.contentView.measuredHeight

        // Shift the popup further up when the anchor reaches past the usable height

        if (spaceBelow < 0) {

            if (isTablet) {

                popupWindow.showAsDropDown(view, 0, -300)

            } else
                popupWindow.showAsDropDown(view, 0, -400)
        } else {
            popupWindow.showAsDropDown(view, 0, -yOffset)

        }

        // Apply the dim effect to the background
        val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The view whose layout params are those of the popup's window sits one level higher
            // on API levels above 22. The code must run after showAsDropDown, because that parent
            // and its window params exist only once the popup is shown.
            popupWindow.contentView.parent.parent as View
        } else {
            popupWindow.contentView.parent as View
        }
        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // FLAG_DIM_BEHIND with dimAmount 0.3 dims everything behind the popup to 30%;
        // updateViewLayout applies the change to the window that is already showing.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.3f
        wm.updateViewLayout(container, p)

        // Handle click events inside the popup


        val layoutOne = popupWindow.contentView.findViewById<LinearLayout>(R.id.menuTakeProfilePic)
        val layoutTwo =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic)
        val layoutThree =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.menuRemoveProfilePic)

        // The remove option in this shared layout is hidden, so only take and select remain.
        layoutThree.visibility = View.GONE

        // The popup is dismissed first. The camera opens at once only if permissions are already
        // held; otherwise ensureImagePermissions requests them, and onRequestPermissionsResult
        // opens the camera after a grant.
        layoutOne.setOnClickListener {
            popupWindow.dismiss()

            if (ensureImagePermissions()) {
                openCamera()
            }
        }
        // The gallery opens with no permission step, because the document picker hands back a URI
        // the app may read.
        layoutTwo.setOnClickListener {
            popupWindow.dismiss()

            openGallery()
        }

        popupWindow.setOnDismissListener {
        }
    }

    /**
     * Starts UCropActivity with hand-built extras using the library's key strings, under request
     * code 69, which onActivityResult handles by uploading the cropped file.
     */
    private fun startCrop(uri: Uri) {

        // cacheDir is read through the nullable activity, so a detached fragment would give a path
        // without that parent.
        val destinationFile =
            File(activity?.cacheDir, OUTPUT_FILE_NAME) // Output file in the cache directory
        val destinationUri = Uri.fromFile(destinationFile)
        val uCrop = Intent()


        val options = Bundle()

        options.putParcelable("com.yalantis.ucrop.InputUri", uri)
        options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)

// Specify the desired aspect ratio (43:11)
        options.putFloat("com.yalantis.ucrop.AspectRatioX", 43f)
        options.putFloat("com.yalantis.ucrop.AspectRatioY", 11f)

// Set maximum width and height
        options.putInt("com.yalantis.ucrop.MaxSizeX", 860)
        // 860 × 220 keeps the 43:11 ratio exactly (both are 20 times 43 and 11), so the output is
        // at most 860 by 220 pixels.
        options.putInt("com.yalantis.ucrop.MaxSizeY", 220)

        // Styling and quality options go into a second bundle that is merged into the first before
        // launch.
        val options1 = Bundle()
        options1.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        options1.putInt(
            "com.yalantis.ucrop.ToolbarColor",
            HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.PRIMARY_COLOR))
        )
        options1.putInt(
            "com.yalantis.ucrop.StatusBarColor",
            HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.PRIMARY_COLOR))
        )
        // Quality 100 asks the crop screen for the least compression it offers.
        options1.putInt("com.yalantis.ucrop.CompressionQuality", 100)
        options1.putInt(
            "com.yalantis.ucrop.UcropToolbarWidgetColor",
            HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.ACCENT_COLOR))
        )


        options1.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)


        // putAll copies every options1 entry into options, so the crop screen receives one extras
        // bundle.
        options.putAll(options1)

        uCrop.setClass(requireContext(), UCropActivity::class.java)

        uCrop.putExtras(options)

        // 69 is the request code the crop-result branch in onActivityResult matches.
        startActivityForResult(uCrop, 69)

    }


    /**
     * Exposes the storage request code, which onRequestPermissionsResult answers by opening the
     * gallery.
     */
    val permissionRequestCode get() = STORAGE_PERMISSIONS_REQUEST_CODE

    /**
     * Opens the gallery directly, like the popup's select entry.
     */
    fun pickImage() = openGallery()

    /**
     * ACTION_OPEN_DOCUMENT restricted to images. The request code, chosen from isProfileImage,
     * tells onActivityResult whether to upload at once or to crop first.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)

        // Limit to images only
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        // Restrict the selectable MIME types to images
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))

        // Launch the intent
        if (isProfileImage!!) {
            // Profile images skip cropping.
            startActivityForResult(intent, GALLERY_IMAGE_REQUEST)
        } else {
            startActivityForResult(intent, GALLERY_CROP_REQUEST)
        }
    }

    /**
     * All three permissions are requested even if some are already granted. The false return makes
     * the caller wait for onRequestPermissionsResult.
     */
    private fun ensureImagePermissions(): Boolean {
        // The request happens when CAMERA is denied, or when both storage permissions are
        // denied. Otherwise this returns true and the camera is opened.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED || (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED)
        ) {
            // Define the permissions you want to request
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES
            )

            // Request the permissions from the user
            ActivityCompat.requestPermissions(
                requireActivity(), permissions, CAMERA_PERMISSION_REQUEST
            )
            // The camera is then opened from the permission result, not here.
            return false
        } else {
            return true
        }
    }


    override
    /**
     * Every image branch checks the size in megabytes, computed as bytes / (1024 × 1024), and the
     * file must be below 50. 52,428,800 bytes is exactly 50.0 and is rejected with a snackbar,
     * while 52,428,799 passes. The two gallery branches do not check resultCode: a cancelled pick
     * brings no data and is skipped by the null checks.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY_IMAGE_REQUEST) {

            if (data != null && data.data != null) {

                // The content URI is turned into a file path for the size check and the upload. If
                // no path can be resolved, the pick is dropped without a message.
                val galleryUri = UriPathResolver.getFilePath(requireContext(), data.data!!)

                val imageUri = data.data

                if (!galleryUri.isNullOrEmpty()) {

                    val file = File(galleryUri)

                    val fileSize = file.length().toDouble() / (1024 * 1024)

                    if (fileSize < 50) {
                        // The shared name is cleared before the upload, so if the signed URL never
                        // yields a file name, a save sends an empty profile image instead of the
                        // old one.
                        AppHelper.profileImageName = ""
                        binding.avatarView.setImageURI(imageUri)

                        uploadImage(galleryUri)
                    } else {
                        AppHelper.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }

        } else if (requestCode == GALLERY_CROP_REQUEST) {
            if (data != null && data.data != null) {

                val galleryUri = UriPathResolver.getFilePath(requireContext(), data.data!!)

                val imageUri = data.data

                if (!galleryUri.isNullOrEmpty()) {

                    val file = File(galleryUri)

                    val fileSize = file.length().toDouble() / (1024 * 1024)
                    if (fileSize < 50) {
                        // A banner pick is only cropped here; the upload follows from the crop
                        // result.
                        startCrop(imageUri!!)
                    } else {
                        AppHelper.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }

                }

            }

        } else if (requestCode == CAMERA_CAPTURE_REQUEST) {
            // Only this branch checks resultCode, because the camera writes to cameraImageUri and
            // returns no data.
            if (resultCode == Activity.RESULT_OK) {

                // The path comes from the MediaStore row created in openCamera.
                val filePath = UriPathResolver.getFilePath(requireContext(), cameraImageUri!!)
                var file: File

                if (!filePath.isNullOrEmpty()) {

                    file = File(filePath)

                    // Handle the captured image using the URI
                    val fileSize = file.length().toDouble() / (1024 * 1024)

                    if (fileSize < 50) {
                        // Profile photos are shown and uploaded directly; banner photos go through
                        // the crop screen like gallery banners.
                        if (isProfileImage!!) {
                            AppHelper.profileImageName = ""
                            binding.avatarView.setImageURI(cameraImageUri)
                            uploadImage(filePath)

                        } else startCrop(cameraImageUri!!)
                    } else {
                        AppHelper.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }


            }
        } else if (requestCode == 69) {
            if (resultCode == Activity.RESULT_OK) {

                val resultUri: Uri? = data!!.getParcelableExtra("com.yalantis.ucrop.OutputUri")

                if (resultUri != null && (resultUri.path
                        ?: "").isNotEmpty()
                ) {

                    // The old banner name is cleared so a save before the upload answers does not
                    // resend it.
                    AppHelper.bannerName = ""

                    // Setting the type here makes the next save send the image payload even if the
                    // banner was a video before.
                    exhibitorData.spotlightBannerType = "IMAGE"

                    binding.iconView.setImageURI(resultUri)
                    uploadImage(resultUri.path ?: "")
                }


            }
        }


    }


    /**
     * Each banner-type choice gets the pressed accent background while the other two turn
     * transparent, so only one of image, video and none looks selected.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.tvImage) {

            binding.labelOne.background = HelperFunctionality.getCornerDrawable(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR_PRESSED_60)
                ),
                requireContext().resources.getDimension(R.dimen._5sdp),
                Gravity.NO_GRAVITY,
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR_PRESSED_60)
                ),
                0
            )

            // Cleared before the popup opens, so the gallery, camera result and upload all treat
            // the new image as a banner.
            isProfileImage = false

            binding.labelFour.setBackgroundColor(Color.TRANSPARENT)
            binding.labelTwo.setBackgroundColor(Color.TRANSPARENT)

            showImagePickerPopup(binding.labelOne)


        } else if (view.id == R.id.llUploadLogo) {
            // Set before the popup opens, so the picked image skips cropping and uploads as a
            // profile image.
            isProfileImage = true
            showImagePickerPopup(binding.buttonRow)
        } else if (view.id == R.id.tvVideo) {

            binding.labelFour.background = HelperFunctionality.getCornerDrawable(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR_PRESSED_60)
                ),
                requireContext().resources.getDimension(R.dimen._5sdp),
                Gravity.NO_GRAVITY,
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR_PRESSED_60)
                ),
                0
            )
            binding.labelOne.setBackgroundColor(Color.TRANSPARENT)
            binding.labelTwo.setBackgroundColor(Color.TRANSPARENT)

            // The sheet is given the current productVideo, so an existing link can be edited.
            val addVideoSheet = ProductVideoSheet(productVideo)
            addVideoSheet.show(
                requireActivity().supportFragmentManager,
                ProductVideoSheet.TAG
            )

            // The listener is set after show(); the fragment transaction is committed
            // asynchronously, so the sheet is not yet on screen when it is assigned.
            addVideoSheet.onVideoSelectedListener = object :
                ProductVideoSheet.OnVideoSelectedListener {
                override fun onVideoSelected(productEmbedVideo: ProductVideoModel) {

                    binding.iconView.setBackgroundColor(
                        HDSThemeColorHelper.getThemeColor(
                            requireContext(), getString(R.string.PRIMARY_COLOR), 30
                        )
                    )

                    // Only local state changes here. Nothing is sent until save, which serializes
                    // productVideo because the type is no longer IMAGE.
                    exhibitorData.spotlightBannerType = "VIDEO"

                    productVideo = productEmbedVideo

                }

            }

            // Taps during the next 200 ms are ignored, so a double tap cannot open a second sheet.
            binding.labelFour.isEnabled = false

            // Re-enable the button shortly after the sheet opens
            Handler(Looper.getMainLooper()).postDelayed({
                binding.labelFour.isEnabled = true
            }, 200)

        } else if (view.id == R.id.tvNone) {

            // The none choice clears the banner name and the preview but leaves
            // spotlightBannerType unchanged. If the type is IMAGE, a save then sends an image
            // entry with an empty file name; otherwise it sends the current productVideo.
            binding.labelTwo.background = HelperFunctionality.getCornerDrawable(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR_PRESSED_60)
                ),
                requireContext().resources.getDimension(R.dimen._5sdp),
                Gravity.NO_GRAVITY,
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR_PRESSED_60)
                ),
                0
            )
            binding.labelOne.setBackgroundColor(Color.TRANSPARENT)
            binding.labelFour.setBackgroundColor(Color.TRANSPARENT)

            AppHelper.bannerName = ""

            binding.iconView.setImageResource(0)

        } else if (view.id == R.id.llSaveChangesBottomView) {

            // The name is checked after trimming, so a name of only spaces is rejected and the
            // save stops here.
            if (binding.edtExhibitorName.text!!.toString().trim().isEmpty()) {
                AppHelper.showSnackbar(
                    requireActivity(),
                    requireActivity().getString(R.string.EXHIBITOR_NAME_REQUIRED_MSG),
                    requireActivity().window.decorView as ViewGroup,
                    duration = 3000
                )

                return
            }
            val emailAddress = binding.suffixField.text?.toString()?.trim()
            // The email is optional; only a non-empty, trimmed value must pass
            // AppHelper.isValidEmail.
            if (!emailAddress.isNullOrEmpty() && !AppHelper.isValidEmail(emailAddress)) {
                AppHelper.showSnackbar(
                    requireActivity(),
                    requireActivity().getString(R.string.EMAIL_FORMAT_IS_INCORRECT),
                    requireActivity().window.decorView as ViewGroup,
                    duration = 3000
                )

                return
            }

            // The request carries the text as typed, untrimmed, for the name, description, phone
            // and address.
            val request = ExhibitorListRequest()

            request.name = binding.edtExhibitorName.text!!.toString()

            request.description = binding.edtExhibitorDescription.text.toString()

            // The email is set only when the field is non-empty, so a blank field leaves the
            // request's own default.
            if (binding.suffixField.text.toString().isNotEmpty())request.email = binding.suffixField.text.toString()

            request.phone = binding.prefixField.text.toString()


            request.location = binding.edtAddress.text.toString()

            // The dial code comes from the prefix field's current prefix, which the country
            // dropdown and onViewCreated set.
            request.phoneCode = binding.prefixField.mPrefix

            // The image payload is a one-element array string, [{"img_file_name":"b.jpg"}]. An
            // empty bannerName still gives one object with an empty value.
            if (exhibitorData.spotlightBannerType == "IMAGE") {

                val spotLightBannerArray = JSONArray()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("img_file_name", AppHelper.bannerName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                spotLightBannerArray.put(jsonObject)

                // Converting the JSONArray to a string
                val jsonArrayString = spotLightBannerArray.toString()

                request.spotlightBanner = jsonArrayString
                request.spotlightBannerType = "IMAGE"

            } else {

                // The video payload is [{"link":…,"type":…}]. JSONObject.put with a null value
                // removes the key, so an unset link and type give [{}].
                val productVideoArray = JSONArray()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("link", productVideo.link)
                    jsonObject.put("type", productVideo.type)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                productVideoArray.put(jsonObject)

                // Converting the JSONArray to a string
                val jsonArrayString = productVideoArray.toString()

                request.spotlightBanner = jsonArrayString
                request.spotlightBannerType = "VIDEO"

            }

            // Empty when a new image was picked but its upload has not yet returned a file name.
            request.profileImg = AppHelper.profileImageName

            val pay = Payload(request)

            val reqbake = Request(pay)

            // The request is sent before the observers attach; LiveData hands its latest value to
            // an observer attached afterwards.
            exhibitorViewModel.fetchActiveUsers(reqbake)


            // The save and error observers are attached on the first save only, so repeated saves
            // do not stack callbacks. These flags are reset in onDestroyView, like
            // isSignedUrlObserved.
            if (!isSubmitObserverAttached) {
                isSubmitObserverAttached = true
                exhibitorViewModel.saveResult.observe(viewLifecycleOwner, LoginResponseObserver(8, this))
            }
            if (!isStatusObserverAttached) {

                isStatusObserverAttached = true
                exhibitorViewModel.error.observe(viewLifecycleOwner, app.chat.ResponseObserver(12, this))
            }

        }

    }


    /**
     * Two steps: ask signedUrlViewModel for a signed URL for this file's extension and upload
     * type, then send the file to the first returned URL through UploadFileApi.uploadFile. The
     * file name from the response is stored in the shared field that the save branch reads.
     */
    private fun uploadImage(imagePath: String) {

        // The upload type is fixed from the flag at call time, while the listener below reads the
        // flag again when the response arrives.
        val uploadType = if (isProfileImage!!) {
            MediaUploadType.EXHIBITOR_PROFILE_IMAGE.toString()
        } else {
            MediaUploadType.EXHIBITOR_SPOTLIGHT_BANNER.toString()
        }


        val file = File(imagePath)

        // A failure shows the message as an error; a selected URL entry stores its file name as
        // the profile image or the banner name.
        val urlListener = object : UrlListCallback {
            override fun onUrlReceived(failedUrl: String) {
                AppHelper.showError(requireActivity(), null, failedUrl)
            }

            // fileName is read with !!, so an entry without a file name throws here.
            override fun onUrlItemSelected(urlData: UrlListsItem) {
                if (isProfileImage!!) {
                    AppHelper.profileImageName = urlData.fileName!!
                } else {
                    AppHelper.bannerName = urlData.fileName!!
                }
            }
        }


        // The path is kept in AppPrefs because the observer below is attached only once and must
        // upload the file of the latest call, not the one captured when it was attached.
        AppPrefs.instance(requireActivity())
            ?.putString("filePath", file.absolutePath)

        AppPrefs.instance(requireActivity())?.putString("contentType", "image/*")

        // The extension is everything from the last dot. For "/cache/SampleCropImage1.jpg" it is
        // ".jpg", and the request gets "jpg". A path with no dot gives an empty extension, and
        // nothing is uploaded.
        val extension = if (file.path.lastIndexOf(".") < 0) "" else file.path.substring(
            file.path.lastIndexOf(".")
        )
        if (extension.isNotEmpty()) {
            val modifiedExtension = extension.substring(1, extension.length)

            val request = SignedUrlRequest()
            request.extension = modifiedExtension
            request.contentType = "image/*"
            // The path type is sent empty.
            request.pathType = ""
            request.uploadType = uploadType

            val pay = Payload(request)

            val reqbake = Request(pay)

            // Call the API
            signedUrlViewModel.fetchSignedUrl(reqbake)

            // Later uploads reuse the observer attached here and only trigger a new fetch.
            if (!isSignedUrlObserved) {
                isSignedUrlObserved = true

                signedUrlViewModel.signedUrlResponse
                    .observe(this) { urlData ->
                        urlData?.error?.message?.let {
                            // A response carrying an error is treated as a failure, and nothing
                            // is uploaded for it.
                            urlListener.onUrlReceived(it)
                            return@observe
                        }
                        // A missing success or data part counts as an empty list, and nothing is
                        // uploaded.
                        val urlLists = urlData?.success?.data?.urlLists.orEmpty()
                        if (urlLists.isNotEmpty()) {
                            val fileToUploadPath = AppPrefs.instance(requireActivity())
                                ?.getString("filePath", "")
                            val fileToUpload = fileToUploadPath?.let { File(it) }

                            // The path read back is the latest one stored, with an empty string
                            // when the key is absent.
                            fileToUpload?.let {
                                // Only the first URL entry is used. Its file name is recorded
                                // before the upload starts, so a save during or after a failed
                                // upload still sends that name.
                                urlLists[0]?.let { it1 -> urlListener.onUrlItemSelected(it1) }

                                urlLists[0]?.uploadURL?.let { it1 ->
                                    Retrofit.Builder().baseUrl(Store.baseUrl).build().create(UploadFileApi::class.java)
                                        .uploadFile(it1, fileToUpload.asRequestBody("image/*".toMediaTypeOrNull()))
                                        .enqueue(object : Callback<ResponseBody> {
                                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                                // A non-2xx reply shows the HTTP status message; a
                                                // success shows nothing.
                                                if (!response.isSuccessful) urlListener.onUrlReceived(response.message())
                                            }
                                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                                // A network failure shows the exception message, or
                                                // an empty message if it has none.
                                                urlListener.onUrlReceived(t.message.orEmpty())
                                            }
                                        })
                                }

                            }

                        }
                    }
            }

        }

    }

    private var isSignedUrlObserved = false


    /**
     * Inflated without a parent; the returned root is attached by the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentExhibitorCentralInformationBinding.inflate(inflater, null, false)

        return binding.root
    }


    /**
     * Guards the save and error observers, which are attached on the first save only.
     */
    private var isStatusObserverAttached = false
    private var isSubmitObserverAttached = false

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera opens when the first two results are granted, which are CAMERA and
        // WRITE_EXTERNAL_STORAGE in the order ensureImagePermissions asks for them. Failing that,
        // it opens when a fresh check finds both CAMERA and READ_MEDIA_IMAGES granted. Any other
        // outcome shows a prompt that can open the app settings.
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // Check if the permission was granted
            if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with your logic
                openCamera()
            } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openCamera()
            } else {
                // Permission denied, you can display a message or handle the failure case
                var finalMsg = ""
                // finalMsg lists every requested permission, not only the denied ones. With the
                // three-permission request it contains android.permission.CAMERA, so the camera
                // message is the one shown.
                for (i in permissions.indices) {
                    finalMsg += "\n" + permissions[i]
                }

                // The match is case-sensitive, because ignoreCase is false.
                if (finalMsg.contains("CAMERA", false)) {
                    AppHelper.showConfirmAlertDefault(
                        requireActivity(),
                        requireContext(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.CAMERA_PERMISSION_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : LoadCallback {
                            override fun onDismiss2() {

                                // Opens this app's details page in system settings, where the
                                // permission can be granted by hand.
                                val intent: Intent =
                                    AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts(
                                    "package", requireContext().packageName, null
                                )
                                startActivity(intent)
                            }

                            override fun onComplete() {
                            }
                        })

                } else {
                    AppHelper.showConfirmAlertDefault(
                        requireActivity(),
                        requireContext(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : LoadCallback {
                            override fun onDismiss2() {

                                val intent: Intent =
                                    AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts(
                                    "package", requireContext().packageName, null
                                )
                                startActivity(intent)

                            }

                            override fun onComplete() {
                            }

                        })

                }


            }
        }
        // Only the first result is checked; a grant opens the gallery, and a denial shows the same
        // settings prompt used for storage above.
        if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            // Check if the permission was granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with your logic
                openGallery()
            } else {
                // Permission denied, you can display a message or handle the failure case
                AppHelper.showConfirmAlertDefault(
                    requireActivity(),
                    requireActivity(),
                    resources.getString(R.string.PERMISSION_TITLE),
                    resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                    resources.getString(R.string.SETTINGS),
                    resources.getString(R.string.CANCEL),
                    object : LoadCallback {
                        override fun onDismiss2() {

                            val intent: Intent =
                                AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts(
                                "package", requireActivity().packageName, null
                            )
                            startActivity(intent)
                        }

                        override fun onComplete() {
                        }

                    })

            }
        }

    }
}
