/*
 * Lets the user view, replace, remove and save an exhibitor's large and small banner images.
 * onViewCreated reads the exhibitor JSON argument, pulls out each banner's file name into
 * AppHelper.emptyTextD (large) and AppHelper.emptyTextE (small), and loads any existing image from
 * the CDN with Glide. An upload or replace click sets isLargeBanner, then opens a popup whose
 * entries lead to the camera or the gallery. onActivityResult checks the picked file's size, sends
 * it to uCrop, shows the cropped result and passes its path to uploadImage, which asks for a
 * signed URL and stores the returned file name. The save click sends both stored names in one
 * request. Observers are registered once per view behind boolean flags, which onDestroyView
 * resets.
 */
package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.callback.EmptyCallback
import app.callback.UrlListCallback
import config.EventConfig
import com.yalantis.ucrop.UCrop
import app.databinding.ActionButtonsBinding as FragmentEcBannerImagesBinding
import app.events.ActionClickListener
import com.bumptech.glide.Glide
import app.listeners.PermissionHelper
import com.torritra.ui.activity.BaseActivity
import app.login.listeners.ResponseObserver
import androidx.core.app.ActivityCompat
import app.ui.clicks.DispatchingClickListener
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import app.util2.UriPathResolver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.yalantis.ucrop.UCropActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Clicks from every banner control come to onClick, which tells them apart by view id; the
 * fragment is also passed as the EmptyCallback argument to the observers and popup listeners it
 * creates.
 */
class ExhibitorBannerFragment : HiltActivityFragmentF(), View.OnClickListener, EmptyCallback {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentEcBannerImagesBinding

    /**
     * Names of the files uCrop writes into the activity cache directory; startCrop picks one by
     * isLargeBanner, and each new crop under the same name overwrites the previous one.
     */
    private val cropLargeName = "SampleCropImage1.jpg"

    private val cropSmallName = "SampleCropImage2.jpg"
    /**
     * Parsed from the "EXHIBITOR_DATA" argument in onViewCreated and then dereferenced with !!, so
     * the fragment needs that argument to show its view.
     */
    private var exhibitor: ExhibitorResponse? = null
    /**
     * Matched in onActivityResult to route the camera result.
     */
    private val cameraRequestCode = 123
    /**
     * MediaStore row created in openCamera; the camera writes the photo there, and the camera
     * result branch reads this Uri instead of the returned Intent.
     */
    private var capturedImageUri: Uri? = null
    private val exhibitorViewModel: WeldeTecViewModel by viewModels()
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()

    /**
     * Both are set in onViewCreated; later code uses them for path resolving and preferences.
     */
    private lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    /**
     * Request code sent with the permission request in checkPermissions.
     */
    private val storagePermissionCode: Int = 1
    /**
     * Which banner the current pick targets. onClick sets it before opening the popup, and
     * openGallery, startCrop, the crop result branch and uploadImage all read it, so it must be
     * set before any of those run.
     */
    private var isLargeBanner = false
    /**
     * Guards the registration of the save-result observer so repeated saves add no extra
     * observers; reset in onDestroyView because observers tied to viewLifecycleOwner go away with
     * the view.
     */
    private var isListBannerRequested = false
    /**
     * Guards the registration of the error observer, in the same way as the flag above.
     */
    private var isSmallBannerRequested = false
    /**
     * Filled from the exhibitor JSON in onViewCreated; if it stays empty, the upload section is
     * shown instead of an image.
     */
    private var largeBannerFileName = ""
    private var smallBannerFileName = ""
    /**
     * Guards the single registration of the signed URL observer in uploadImage.
     */
    private var isUrlRequested = false
    /**
     * Copy of isLargeBanner taken when an upload starts and read when the signed URL response
     * arrives.
     */
    private var isUploadingLargeBanner = false

    /**
     * The only request code that onRequestPermissionsResult acts on.
     */
    val permissionRequestCode = 101
    /**
     * The gallery results for the two banners use separate codes, but both branches in
     * onActivityResult run the same steps.
     */
    private val galleryLargeRequestCode = 1001
    private val gallerySmallRequestCode = 1002
    /**
     * A stored banner value equal to this string is treated like a missing one, so no parsing is
     * tried.
     */
    private val emptyImageMarker = "[[]]"

    /**
     * Remove buttons clear the stored name and bring back the upload section; upload and replace
     * buttons set the target banner and open the picker popup anchored to the clicked view; the
     * bottom upload view saves both names.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ivRemoveBanner) {
            // After this, the next save sends an empty img_file_name for the large banner, because
            // the save request reads this field.
            AppHelper.emptyTextD = ""
            // DEFAULT_INT is 0 and is passed as a resource id to reset the image view.
            binding.profileImage.setImageResource(DEFAULT_INT)
            binding.profileImage.visibility = View.GONE
            binding.sectionTwo.visibility = View.VISIBLE
            binding.leftSection.visibility = View.GONE
        } else if (v.id == R.id.ivRemoveSmallBanner) {
            AppHelper.emptyTextE = ""
            binding.shapedImage.setImageResource(DEFAULT_INT)
            binding.sectionThree.visibility = View.VISIBLE
            binding.sectionOne.visibility = View.GONE
            binding.shapedImage.visibility = View.GONE
        } else if (v.id == R.id.llUploadBanner) {
            // Must be set before the popup opens, because the camera and gallery paths it leads to
            // read this flag.
            isLargeBanner = true
            showImagePopup(binding.sectionTwo)
        } else if (v.id == R.id.llUploadSmallBanner) {
            isLargeBanner = false
            showImagePopup(binding.sectionThree)
        } else if (v.id == R.id.ivReplaceBanner) {
            isLargeBanner = true
            showImagePopup(binding.tertiaryButton)
        } else if (v.id == R.id.ivReplaceSmallBanner) {
            isLargeBanner = false
            showImagePopup(binding.quaternaryButton)
        } else if (v.id == R.id.llUploadBannerBottomView) {
            // Each name is wrapped in a one-element JSON array string; for example, emptyTextD =
            // "a.jpg" gives [{"img_file_name":"a.jpg"}], and an empty name gives
            // [{"img_file_name":""}].
            val exhibitorListRequest = ExhibitorListRequest()

            val jsonArrayBanner = JSONArray()
            val jsonObjectBanner = JSONObject()

            try {
                jsonObjectBanner.put("img_file_name", AppHelper.emptyTextD)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            jsonArrayBanner.put(jsonObjectBanner)
            exhibitorListRequest.listBannerImage = jsonArrayBanner.toString()

            val jsonArrayLogo = JSONArray()
            val jsonObjectLogo = JSONObject()

            try {
                jsonObjectLogo.put("img_file_name", AppHelper.emptyTextE)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            jsonArrayLogo.put(jsonObjectLogo)
            exhibitorListRequest.smallBannerImage = jsonArrayLogo.toString()

            val payload = Payload(exhibitorListRequest)
            val request = Request(payload)

            (requireActivity() as BaseActivity<*>).showProgressDialog(requireContext())
            exhibitorViewModel.fetchActiveUsers(request)

            // Observers are attached after the first request of this view and then kept, so later
            // saves reuse them instead of stacking duplicates that would each react to one result.
            if (!isListBannerRequested) {
                isListBannerRequested = true
                exhibitorViewModel.saveResult.observe(
                    viewLifecycleOwner,
                    ResponseObserver(7, this)
                )
            }
            if (!isSmallBannerRequested) {
                isSmallBannerRequested = true
                exhibitorViewModel.error.observe(
                    viewLifecycleOwner,
                    ui.ResponseObserver(this, 4)
                )
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ec_banner_images, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is absent, exhibitor stays null and the !! dereferences below throw.
        if (arguments != null && requireArguments().containsKey("EXHIBITOR_DATA") == true) {
            val exhibitorData = requireArguments().getString("EXHIBITOR_DATA")
            exhibitor = Gson().fromJson(exhibitorData, ExhibitorResponse::class.java)
        }

        // AppHelper fields live outside this fragment, so both names are cleared before parsing;
        // otherwise values left from an earlier screen would be saved for this exhibitor.
        AppHelper.emptyTextD = ""
        AppHelper.emptyTextE = ""
        activityToPass = requireActivity()
        contextToPass = requireContext()
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.sectionTwo.setOnClickListener(this)
        binding.sectionThree.setOnClickListener(this)
        binding.tertiaryButton.setOnClickListener(this)
        binding.quaternaryButton.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)

        // Only the width has commas stripped, so any comma that formatInt puts into 1200 is
        // removed, while the height, logo sizes and zeroSize keep their formatting.
        val height = AppHelper.formatInt(450)
        val width = AppHelper.formatInt(1200).replace(",", "")
        val bannerSize = "$width x $height"

        val displayHeight = AppHelper.formatInt(250)
        val displayWidth = AppHelper.formatInt(385)
        val logoSize = "$displayWidth x $displayHeight"

        val zeroSize = AppHelper.formatInt(50)

        // The same format string is used twice: the subtitle gets the large banner size (1200 x
        // 450) and the title gets the small one (385 x 250), each with zeroSize as the second
        // argument.
        binding.subtitleText.text = requireContext().getString(R.string.BANNER_UPLOAD_INFO, bannerSize,zeroSize)
        binding.titleText.text = requireContext().getString(R.string.BANNER_UPLOAD_INFO, logoSize,zeroSize)



        val fillColor = HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.STATE_STROKE_80))
        val strokeColor = HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.STATE_STROKE_80))
        val radius: Float = contextToPass.resources.getDimension(R.dimen._12sdp)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(fillColor)
        gradientDrawable.cornerRadius = radius
        gradientDrawable.setStroke(1, strokeColor)
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        // The value must be non-null, non-empty and not the marker. The loop keeps the last object
        // that has img_file_name; for example,
        // [{"img_file_name":"a.jpg"},{"img_file_name":"b.jpg"}] gives "b.jpg". A parse error, or
        // an element that is not an object, is caught and logged, which leaves the name empty.
        if (exhibitor!!.listBannerImage != null
            && exhibitor!!.listBannerImage!!.isNotEmpty()
            && exhibitor!!.listBannerImage != emptyImageMarker) {
            try {
                var jsonArray = JSONArray(exhibitor!!.listBannerImage)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val index = jsonArray.getJSONObject(i)
                        if (index.has("img_file_name")) {
                            largeBannerFileName = index.getString("img_file_name")
                            AppHelper.emptyTextD = largeBannerFileName
                        }
                    }
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
        if (largeBannerFileName.isNotEmpty()) {
            // The URL is Store.cdnUrl, then the banner folder, the event id, a fixed segment and
            // the file name; the small banner below is built on the same folder path.
            val imageLarge =
                Store.cdnUrl + "banner/exhibitor_list_banner_image/"+EventConfig.eventId+"/1036/" + largeBannerFileName

            if (imageLarge.isNotEmpty()) {
                binding.sectionTwo.visibility = View.GONE
                binding.leftSection.visibility = View.VISIBLE
                binding.profileImage.visibility = View.VISIBLE
                val profileImage = binding.profileImage
                val imageContext = binding.profileImage.context
                if (imageContext != null && profileImage != null) {
                    // DiskCacheStrategy.ALL caches both the original download and the resized
                    // result on disk.
                    Glide.with(imageContext).load(imageLarge)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(profileImage)
                }
            } else {
                binding.sectionTwo.visibility = View.VISIBLE
                binding.leftSection.visibility = View.GONE
                binding.profileImage.visibility = View.GONE
            }
        } else {
            binding.sectionTwo.visibility = View.VISIBLE
            binding.leftSection.visibility = View.GONE
            binding.profileImage.visibility = View.GONE
        }

        // Same parsing and display rules as the large banner, writing into smallBannerFileName and
        // AppHelper.emptyTextE.
        if (exhibitor!!.smallBannerImage != null
            && exhibitor!!.smallBannerImage!!.isNotEmpty()
            && exhibitor!!.smallBannerImage != emptyImageMarker) {
            try {
                var jsonArray = JSONArray(exhibitor!!.smallBannerImage)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val index = jsonArray.getJSONObject(i)
                        if (index.has("img_file_name")) {
                            smallBannerFileName = index.getString("img_file_name")
                            AppHelper.emptyTextE = smallBannerFileName
                        }
                    }
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
        if (smallBannerFileName.isNotEmpty()) {
            val imageSmall =
                Store.cdnUrl + "banner/exhibitor_list_banner_image/"+EventConfig.eventId+"/1036/" + smallBannerFileName
            if (imageSmall.isNotEmpty()) {
                binding.sectionThree.visibility = View.GONE
                binding.sectionOne.visibility = View.VISIBLE
                binding.shapedImage.visibility = View.VISIBLE
                val shapedImage = binding.shapedImage
                val imageContext = binding.shapedImage.context
                if (imageContext != null && shapedImage != null) {
                    Glide.with(imageContext).load(imageSmall)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(shapedImage)
                }
            } else {
                binding.sectionThree.visibility = View.VISIBLE
                binding.sectionOne.visibility = View.GONE
                binding.shapedImage.visibility = View.GONE
            }
        } else {
            binding.sectionThree.visibility = View.VISIBLE
            binding.sectionOne.visibility = View.GONE
            binding.shapedImage.visibility = View.GONE
        }
    }

    /**
     * Builds a SignedUrlRequest from the file's extension and the upload type chosen by
     * isLargeBanner, and sends it. The returned file name later lands in AppHelper.emptyTextD or
     * AppHelper.emptyTextE, ready for the save click.
     */
    private fun uploadImage(filePath: String) {
        val signedUrlType = if (isLargeBanner) {
            MediaUploadType.EXHIBITOR_LIST_BANNER_IMAGE_LARGE.toString()
        } else {
            MediaUploadType.EXHIBITOR_LIST_BANNER_IMAGE_SMALL.toString()
        }

        val imgFile = File(filePath)
        // The file path and content type are also stored in app preferences under "filePath" and
        // "contentType".
        AppPrefsProvider.getInstance(activityToPass)?.putString("filePath", imgFile.absolutePath)
        AppPrefsProvider.getInstance(activityToPass)?.putString("contentType", "image/*")
        // The extension is everything after the last '.' of the file name; for "/cache/a.jpg" that
        // gives "jpg". A name without a '.' gives an empty extension.
        val imgExtension = "." + imgFile.extension
        if ( imgExtension.isNotEmpty() ) {
            // Drops the leading dot again, so ".jpg" becomes "jpg" for the request.
            val ext = imgExtension.substring(1, imgExtension.length)
            val signedUrlRequestModal = SignedUrlRequest()
            signedUrlRequestModal.extension = ext
            signedUrlRequestModal.contentType = "image/*"
            signedUrlRequestModal.pathType = ""
            signedUrlRequestModal.uploadType = signedUrlType
            val payload = Payload(signedUrlRequestModal)
            val request = Request(payload)
            // Taken just before the request, so the response is applied to the banner that was
            // uploaded even if isLargeBanner changes in the meantime.
            isUploadingLargeBanner = isLargeBanner
            signedUrlViewModel.fetchSignedUrl(request)

            // The observer is registered only on the first upload and uses the fragment itself as
            // lifecycle owner; later uploads reuse it.
            if (!isUrlRequested) {
                isUrlRequested = true
                signedUrlViewModel.signedUrlResponse.observe(
                    this, SignedUrlHandler(this, object : UrlListCallback{
                        override fun onUrlReceived(urlString: String) {
                            AppHelper.showError(requireActivity(), null, urlString)
                        }
                        // The banner type is taken from when the upload began, so switching
                        // banner type before the response lands keeps the name in the uploaded
                        // banner's slot.
                        override fun onUrlItemSelected(urlData: UrlListsItem) {
                            if (isUploadingLargeBanner) {
                                AppHelper.emptyTextD = urlData.fileName!!
                            } else {
                                AppHelper.emptyTextE = urlData.fileName!!
                            }
                        }
                    })
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears signedUrlViewModel.disposables when the view is torn down.
        signedUrlViewModel.disposables.clear()
        // All three flags are reset so the next view of this fragment registers its observers
        // again.
        isUrlRequested = false
        isListBannerRequested = false
        isSmallBannerRequested = false
    }

    /**
     * Shows the camera and gallery menu below the anchor, moved up so it overlaps the anchor, and
     * dims the rest of the screen while it is open.
     */
    private fun showImagePopup(anchorView: View) {
        val popupWindow = PopupWindow(anchorView.context)
        val inflater = anchorView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.layout_popup_edit_profile, null)
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = dialogView
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // Index 1 is the anchor's vertical position in the window, despite the variable name.
        val x = location[1]
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val heightCoef: Double = if (isTablet) { 2.4 } else { 2.2 }
        // Threshold for a low anchor; for example, a phone screen 2400 px tall gives 2400 * 2.2 /
        // 3 = 1760.
        val popUpHeight = (displayMetrics.heightPixels*heightCoef/3).toInt()
        val y = anchorView.height - 20
        val popupHeight = popupWindow.contentView.measuredHeight
        // With the threshold at 1760, an anchor 200 px tall at y 500 ends at 700, so it takes the
        // else branch with yoff -180, and the popup's top sits 20 px below the anchor's top. An
        // anchor whose bottom passes 1760 gets a fixed upward shift of 300 (tablet) or 400 (phone)
        // instead.
        if( anchorView.height+x > popUpHeight){
            if (isTablet) {
                popupWindow.showAsDropDown(anchorView, 0, -300)
            } else {
                popupWindow.showAsDropDown(anchorView, 0, -400)
            }
        } else {
            popupWindow.showAsDropDown(anchorView, 0, -y)
        }
        val container: View
        // The dim flag has to go on the popup window's root view, which this code takes as the
        // content's grandparent on API levels above 22 and its parent below; that view exists only
        // after the popup is shown, so this step must follow showAsDropDown.
        container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.contentView.parent.parent as View
        } else {
            popupWindow.contentView.parent as View
        }
        val wm = anchorView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // FLAG_DIM_BEHIND with dimAmount 0.3 darkens everything behind the popup; updateViewLayout
        // applies the changed params.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.3f
        wm.updateViewLayout(container, p)
        val llTakePhoto = popupWindow.contentView.findViewById<LinearLayout>(R.id.menuTakeProfilePic)
        val llSelectPhoto = popupWindow.contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic)
        val llDeletePhoto = popupWindow.contentView.findViewById<LinearLayout>(R.id.menuRemoveProfilePic)
        // The delete entry is hidden because removal has its own buttons in onClick.
        llDeletePhoto.visibility = View.GONE
        // Each listener receives the popup and this fragment.
        llTakePhoto.setOnClickListener(DispatchingClickListener(16, popupWindow, this))
        llSelectPhoto.setOnClickListener(ActionClickListener(19, popupWindow, this))
        popupWindow.setOnDismissListener(DismissEnabler(anchorView))
    }

    fun checkPermissions(): Boolean {
        val cameraPermission = PermissionHelper.checkPermission(requireContext(), Manifest.permission.CAMERA)
        val storagePermission = PermissionHelper.checkPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readPermission = PermissionHelper.checkPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
        // A permission request is made when the camera is denied, or when both the storage and the
        // media permission are denied; the method reports true only with the camera and one of them.
        if (cameraPermission == PackageManager.PERMISSION_DENIED ||
            storagePermission == PackageManager.PERMISSION_DENIED && readPermission == PackageManager.PERMISSION_DENIED) {
            // All three permissions are requested together, and false is returned so the caller
            // does not go on to the camera or gallery before the user answers.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                storagePermissionCode
            )
            return false
        }
        return true
    }

    /**
     * The photo's MediaStore title is the current time in milliseconds plus ".jpg", for example
     * "12345.jpg".
     */
    fun openCamera() {
        val values = ContentValues()
        val b = System.currentTimeMillis()
        val timestamp = b
        val image = "$timestamp.jpg"
        values.put(MediaStore.Images.Media.TITLE, image)
        capturedImageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera writes the full image to capturedImageUri, which is
        // why the result branch reads that field.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        startActivityForResult(intent, cameraRequestCode)
    }

    fun openGallery() {
        // ACTION_OPEN_DOCUMENT limited to images; the request code records which banner the pick
        // was for.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        if (isLargeBanner) {
            startActivityForResult(intent, galleryLargeRequestCode)
        } else {
            startActivityForResult(intent, gallerySmallRequestCode)
        }
    }

    private fun startCrop(imageUri: Uri?) {
        // The cache file name depends on isLargeBanner, so each banner type keeps a separate crop
        // file.
        val cropImageName = if (isLargeBanner) {
            cropSmallName
        } else {
            cropLargeName
        }

        val destinationUri = Uri.fromFile(File(activity?.cacheDir, cropImageName))
        // imageUri must be non-null here because of the !!.
        val uCrop = UCrop(imageUri!!, destinationUri)

        // The crop frame is fixed at 43:14, and the result size is set to 860 x 220.
        val aspectRatioX = 43f
        val aspectRatioY = 14f
        var mResultWidth = 860
        var mResultHeight = 220

        uCrop.options.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX)
        uCrop.options.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY)
        uCrop.setResultSize(mResultWidth, mResultHeight)

        val advanceConfigurationOptions = Bundle()

        // Keys are uCrop option extras: hidden bottom controls, toolbar and status bar in the
        // theme's primary color, full quality (100) compression, accent-colored toolbar widgets,
        // and no crop grid.
        advanceConfigurationOptions.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        advanceConfigurationOptions.putInt(
            "com.yalantis.ucrop.ToolbarColor",
            HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.PRIMARY_COLOR))
        )
        advanceConfigurationOptions.putInt(
            "com.yalantis.ucrop.StatusBarColor",
            HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.PRIMARY_COLOR))
        )
        advanceConfigurationOptions.putInt("com.yalantis.ucrop.CompressionQuality", 100)
        advanceConfigurationOptions.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", HDSThemeColorHelper.getColorByKey(requireContext(), getString(R.string.ACCENT_COLOR)))
        advanceConfigurationOptions.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)

        uCrop.options.putAll(advanceConfigurationOptions)

        val context = requireContext()
        // The options are copied into the intent's extras after all keys are set, so every setting
        // above reaches UCropActivity; 69 is the code checked in onActivityResult for the crop
        // result.
        uCrop.intent.setClass(context, UCropActivity::class.java)
        uCrop.intent.putExtras(uCrop.options)
        startActivityForResult(uCrop.intent, 69)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked document is resolved to a file path only to measure its size. The size in MB
        // is bytes / 1048576; for example, 10,485,760 bytes gives 10.0 and goes to cropping, while
        // 52,428,800 bytes gives 50.0, fails the < 50 check and shows the validation toast. A null
        // or empty path does nothing.
        if (requestCode == galleryLargeRequestCode) {
            // This branch does not check resultCode; a cancelled pick arrives with no data and is
            // skipped here.
            if (data?.data != null) {
                val filePath = UriPathResolver.getFilePath(contextToPass, data.data!!)
                val selectedImageUri = data.data
                if (filePath != null && filePath.isNotEmpty()) {
                    val fileLength = File(filePath).length()
                    val fileSizeInMB = fileLength / (1024.0 * 1024.0)
                    if (fileSizeInMB < 50) {
                        startCrop(selectedImageUri)
                    } else {
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000,
                            false,
                            Gravity.TOP
                        )
                    }
                }
            }
        } else if (requestCode == gallerySmallRequestCode) {
            if (data?.data != null) {
                val filePath = UriPathResolver.getFilePath(contextToPass, data.data!!)
                val selectedImageUri = data.data
                if (filePath != null && filePath.isNotEmpty()) {
                    val fileLength = File(filePath).length()
                    val fileSizeInMB = fileLength / (1024.0 * 1024.0)
                    if (fileSizeInMB < 50) {
                        startCrop(selectedImageUri)
                    } else {
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000,
                            false,
                            Gravity.TOP
                        )
                    }
                }
            }
        } else if (requestCode == cameraRequestCode) {
            // The camera returns no image in data, so the size check and crop use the Uri created
            // in openCamera.
            if (resultCode == Activity.RESULT_OK) {
                val filePath = UriPathResolver.getFilePath(contextToPass, capturedImageUri!!)
                if (filePath != null && filePath.isNotEmpty()) {
                    val fileLength = File(filePath).length()
                    val fileSizeInMB = fileLength / (1024.0 * 1024.0)
                    if (fileSizeInMB < 50) {
                        startCrop(capturedImageUri)
                    } else {
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000,
                            false,
                            Gravity.TOP
                        )
                    }
                }
            }
        } else if (requestCode == 69) {
            if (resultCode == Activity.RESULT_OK) {
                // On success the data Intent must be non-null; the cropped file's Uri is read from
                // uCrop's output extra.
                val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                if (resultUri != null) {
                    // The Uri points at the cache file, so its path is the local file that
                    // uploadImage sends.
                    val stringData = resultUri.path?:""
                    if (stringData.isNotEmpty()) {
                        if (isLargeBanner) {
                            binding.sectionTwo.visibility = View.GONE
                            binding.leftSection.visibility = View.VISIBLE
                            binding.profileImage.visibility = View.VISIBLE
                            // The old name is cleared right away and replaced only when the signed
                            // URL response arrives, so a save made before that sends an empty name
                            // for this banner.
                            AppHelper.emptyTextD = ""
                            binding.profileImage.setImageURI(resultUri)
                            uploadImage(stringData)
                        } else {
                            binding.sectionThree.visibility = View.GONE
                            binding.sectionOne.visibility = View.VISIBLE
                            binding.shapedImage.visibility = View.VISIBLE
                            AppHelper.emptyTextE = ""
                            binding.shapedImage.setImageURI(resultUri)
                            uploadImage(stringData)
                        }
                    }
                } else {
                    // Shown when uCrop reports success but returns no output Uri.
                    AppHelper.showToastDefault(
                        requireActivity(),
                        resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                        requireActivity().window?.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked: if granted, the gallery opens; otherwise a
        // dialog offers the Settings and Cancel choices through AppSettingsPermissionCallback.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                val msg = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                AppHelper.showConfirmAlertDefault(
                    requireActivity(),
                    requireActivity(),
                    resources.getString(R.string.PERMISSION_TITLE),
                    msg,
                    resources.getString(R.string.SETTINGS),
                    resources.getString(R.string.CANCEL),
                    AppSettingsPermissionCallback( this )
                )
            }
        }
    }

    companion object {
        /**
         * Passed to setImageResource when a banner is removed.
         */
        const val DEFAULT_INT = 0
    }
}
