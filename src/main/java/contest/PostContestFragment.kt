/*
 * Lets the user write a contest post, attach a photo or video from the gallery or camera, and
 * upload it through signed-URL requests before the host activity's action button is enabled.
 * onViewCreated reads the contest from the arguments and sets the length limits, media buttons and
 * listeners. The tab buttons check storage permissions and fill a horizontal media grid, while the
 * capture button checks the camera permission and opens a chooser that can also pick an existing
 * file. Every picked or captured path reaches onMediaPicked, which starts either one photo upload
 * or a two-step video upload, thumbnail first and then the video. All uploads go through
 * uploadFile and a single shared observer that forwards each response to the latest listener, and
 * onDestroyView resets the shared upload state.
 */
package contest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.EmptyCallback
import app.callback.LoadCallback
import app.callback.UrlListCallback
import app.databinding.ProfileBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.MediaFileFactory
import app.util2.UriPathResolver
import adapters.GalleryAdapter
import com.bumptech.glide.Glide
import com.torritra.database.AppUtils
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.GalleryPicture
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import gallery.media.GalleryViewModel
import java.io.File
import ui.BaseFragment

class PostContestFragment : BaseFragment(), EmptyCallback {

    private val mediaViewModelHolder: GalleryViewModel by viewModels()
    /**
     * Starts empty. The count from countMedia is only the initial capacity of the ArrayList, so a
     * device with 300 images gives an empty list with room for 300. showImages fills it later.
     */
    val imageList: ArrayList<GalleryPicture> by lazy {
        ArrayList(mediaViewModel.countMedia(requireContext(), true))
    }
    /**
     * The video counterpart of imageList. It also starts empty, with the device's video count as
     * its capacity.
     */
    val videoList: ArrayList<GalleryPicture> by lazy {
        ArrayList(mediaViewModel.countMedia(requireContext(), false))
    }
    val createContestViewModelHolder: CreateContestViewModel by viewModels()
    /**
     * Both limits are copied from contestDetail in onViewCreated. Without a contestDetail they
     * stay 0, so any trimmed text length passes the minChar check, which is textLength >= 0.
     */
    var maxChar = 0
    var minChar = 0
    var binding: ProfileBinding? = null
    /**
     * Read from the ContestListItem passed under the "contestType" argument and compared with
     * ContestType.RESPONSE to decide whether the media row is shown.
     */
    var contestType: String? = null
    var contestDetail: ContestDetailResponse? = null
    var contestItem: ContestListItem? = null
    /**
     * Defaults to DISCUSSION. onMediaPicked switches it to VIDEO for non-image files and to PHOTO
     * for images.
     */
    internal var feedType = FeedType.DISCUSSION.toString()
    /**
     * Set by showImages and showVideos. It decides which list the grid shows and which options the
     * capture dialog offers. It is false until a tab is opened, so the dialog offers video options
     * first.
     */
    var isPhotoTab: Boolean = false
    /**
     * The request codes let onRequestPermissionsResult and onActivityResult tell the storage,
     * camera, image-chooser, video-chooser and gallery results apart.
     */
    val galleryRequestCode = 1001
    private val imageCaptureRequestCode = 1002
    private val videoCaptureRequestCode = 1003
    private val storagePermissionRequestCode = 101
    val cameraPermissionRequestCode = 102
    /**
     * A file created before the camera is launched, so the camera has a target to write into. It
     * is used as the fallback path when a result carries no picked file.
     */
    private var capturedFile: File? = null
    private val signedUrlViewModelHolder: SignedUrlViewModel by viewModels()
    /**
     * Overwritten on every observeSignedUrlResponse call. The single observer always forwards to
     * the listener stored here, so only the most recent upload's callback receives responses.
     */
    private var signedUrlListener: UrlListCallback? = null
    /**
     * Guards the one-time observer registration in observeSignedUrlResponse. onDestroyView clears
     * it.
     */
    var isUploadRequested = false
    /**
     * Holds the uploaded file name that gates the action button. In the photo flow it is the
     * photo's name. In the video flow it is the name returned for the video itself, set in the
     * second upload callback.
     */
    var uploadedFileName: String? = null
    /**
     * False while the thumbnail of a video is being uploaded and true once the video file itself
     * is sent. uploadSelectedMedia uses it to choose between the thumbnail and the real file.
     */
    private var isVideo = false
    /**
     * Chooses image or video capture after the camera permission is granted in
     * onRequestPermissionsResult.
     */
    var isImageCapture = false
    /**
     * In the video flow this receives the file name returned by the thumbnail upload. The second
     * step checks that it is non-empty before storing the video's name.
     */
    var videoFileName: String? = null
    /**
     * Copied from an upload response only when that response has a non-null width.
     */
    var imageWidth: Int? = null
    var imageHeight: Int? = null

    val mediaViewModel: GalleryViewModel
        get() = mediaViewModelHolder

    /**
     * The list is loaded from the gallery only while it is empty, so a filled list is reused on
     * later calls. The tab styles are swapped and the grid is rebuilt from the current lists.
     */
    fun showImages() {

        if (imageList.isEmpty())
            mediaViewModel.loadImages(requireActivity(), true, { list ->
                imageList.addAll(list)
            })

        isPhotoTab = true
        updateVideoTab(false)
        updateImageTab(true)
        setupMediaGrid()
    }

    /**
     * Mirrors showImages for videos. It clears isPhotoTab so that the grid and the capture dialog
     * switch to video content.
     */
    fun showVideos() {
        if (videoList.isEmpty())
            mediaViewModel.loadImages(requireActivity(), false, { list ->
                videoList.addAll(list)
            })
        isPhotoTab = false
        updateImageTab(false)
        updateVideoTab(true)
        setupMediaGrid()
    }

    /**
     * A selected tab shows the IMAGES label. When deselected, an empty title is passed so the
     * button shows only its icon.
     */
    private fun updateImageTab(isSelected: Boolean) {
        if (isSelected) {
            styleTabButton(
                isSelected,
                binding?.secondaryButton,
                R.drawable.ic_gallery,
                getString(R.string.IMAGES)
            )
        } else {
            styleTabButton(isSelected, binding?.secondaryButton, R.drawable.ic_gallery, "")
        }
    }

    private fun updateVideoTab(isSelected: Boolean) {
        if (isSelected) {
            styleTabButton(
                isSelected,
                binding?.tertiaryButton,
                R.drawable.ic_video_play,
                getString(R.string.VIDEOS)
            )
        } else {
            styleTabButton(isSelected, binding?.tertiaryButton, R.drawable.ic_video_play, "")
        }
    }

    /**
     * In the selected state the button wraps its width to fit icon and title, with 8sdp of icon
     * padding and the tertiary tint. In the unselected state it becomes a square of _36sdp on each
     * side with no icon padding and the accent tint. Every call rewrites the title and the layout
     * params.
     */
    private fun styleTabButton(
        isSelected: Boolean,
        button: HDSCustomThemeButton?,
        iconRes: Int,
        title: String
    ) {
        // Converts the _36sdp dimension to whole pixels. It is used as the fixed height in both
        // states and as the width in the unselected state.
        val sizePx = resources.getDimension(R.dimen._36sdp).toInt()
        val params = button?.layoutParams
        if (isSelected) {
            button?.setButtonBgAndBorder(
                0,
                getString(R.string.ACCENT_COLOR),
                getString(R.string.ACCENT_COLOR)
            )
            button?.setIconOnStartOrEnd(ContextCompat.getDrawable(requireContext(), iconRes), null)
            button?.setDrawableIconPadding(resources.getDimension(R.dimen._8sdp).toInt())
            button?.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            button?.setFontAndTextOpacityColor(getString(R.string.TERTIARY_FONT_COLOR))

            // Height stays fixed while the width grows with the label, so a selected tab is a
            // wider pill beside the square unselected one.
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.height = sizePx
            button?.layoutParams = params

        } else {
            button?.setButtonBgAndBorder(
                1,
                getString(R.string.ACCENT_COLOR),
                getString(R.string.ACCENT_COLOR)
            )
            button?.setIconOnStartOrEnd(ContextCompat.getDrawable(requireContext(), iconRes), null)
            button?.setDrawableIconPadding(0)
            button?.setDrawableTintColor(getString(R.string.ACCENT_COLOR))
            button?.setFontAndTextOpacityColor(getString(R.string.TERTIARY_FONT_COLOR))
            params?.width = sizePx
            params?.height = sizePx
        }

        button?.text = title
        button?.layoutParams = params
    }

    /**
     * The layout is inflated with no parent and not attached. The binding is kept in a field, and
     * every other method reaches views through it with safe calls.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding: ProfileBinding? =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_create_contest, null, false, null)
        this.binding = binding
        return binding?.root
    }

    /**
     * Resets the upload state so a recreated view starts without stale file names. Clearing
     * isUploadRequested makes the next upload register its observer again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the signed-URL view model's disposables when the view goes away.
        signedUrlViewModelHolder.disposables.clear()
        isUploadRequested = false
        uploadedFileName = null
        videoFileName = null
        isVideo = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "contestType" key holds a whole ContestListItem, and only its contestType field is
        // kept separately. The "contestDetail" key supplies the attachment rules and the length
        // limits.
        arguments?.let {
            if (it.containsKey("contestType")) {
                contestItem = it.getSerializable("contestType") as? ContestListItem
                contestType = contestItem?.contestType
            }
            if (it.containsKey("contestDetail")) {
                contestDetail = it.getSerializable("contestDetail") as? ContestDetailResponse
            }
        }

        binding?.inputField?.isCursorVisible = true
        binding?.inputField?.isActivated = true
        binding?.inputField?.isPressed = true

        // RESPONSE contests hide the whole media button row. For other types each media button is
        // shown only if attachmentType contains "PHOTO" or "VIDEO" as a case-sensitive substring,
        // so "PHOTO,VIDEO" shows both and "photo" shows neither.
        if (contestType == ContestType.RESPONSE.toString()) {
            binding?.chipScroll?.visibility = View.GONE
        } else {
            binding?.chipScroll?.visibility = View.VISIBLE

            if (contestDetail?.attachmentType
                    ?.contains("PHOTO", ignoreCase = false) == true
            ) {
                binding?.secondaryButton?.visibility = View.VISIBLE
            } else {
                binding?.secondaryButton?.visibility = View.GONE
            }

            if (contestDetail?.attachmentType
                    ?.contains("VIDEO", ignoreCase = false) == true
            ) {
                binding?.tertiaryButton?.visibility = View.VISIBLE
            } else {
                binding?.tertiaryButton?.visibility = View.GONE
            }
        }
        // maxChar and minChar are force-unwrapped, so a contestDetail missing either one throws
        // here. The length filter stops typing at maxChar, and the counter starts at "0/maxChar",
        // for example "0/500".
        contestDetail?.let {
            maxChar = it.maxChar!!
            minChar = it.minChar!!
            binding?.inputField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChar))
            binding?.captionText?.text =
                "0/$maxChar"
        }

        // The logged-in user's first name and thumbnail URL fall back to empty strings when the
        // prefs or the keys are missing. The avatar then uses initials built from the name as its
        // placeholder.
        val prefs = AppPrefs.getInstance(requireContext())
        val firstName = prefs?.getString("LoggedInUserFirstName", "") ?: ""
        val profileImageUrl = prefs?.getString("LoggedInUserProfileThumb", "") ?: ""

        val placeholderLogo = AppHelper.getInitials(firstName)
        // Force-unwraps the binding, so this step throws if inflation produced no binding.
        val imageView: HDSCustomAvatarCircularImageView = binding?.profileAvatar!!
        GlideHelper.loadProfileImage(imageView, imageView.context, profileImageUrl, placeholderLogo)
        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The tertiary button opens videos, the secondary button opens photos and the primary
        // button goes through the camera permission to the capture dialog.
        binding?.tertiaryButton?.setOnClickListener { checkPermissionsAndPick(false) }
        binding?.secondaryButton?.setOnClickListener { checkPermissionsAndPick(true) }
        binding?.primaryButton?.setOnClickListener { checkPermissionsAndCapture() }
        binding?.inputField?.addTextChangedListener(ContestTextWatcher(this))

        setCaption("")
        // The action button starts disabled. Later only an upload callback enables it, once a file
        // name is set and the text is long enough.
        if (activity is ContestNavigationActivity) (activity as ContestNavigationActivity).setActionButtonEnabled(
            false
        )
    }

    /**
     * Permissions are requested only when every listed read permission is denied. Any single grant
     * goes straight to the gallery, which covers both older Android with READ_EXTERNAL_STORAGE and
     * Android 13 and later with the READ_MEDIA_* permissions.
     */
    fun checkPermissionsAndPick(isPhoto: Boolean) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_MEDIA_VIDEO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request asks for all four permissions at once. The platform grants only those
            // that apply to the running Android version.
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions,
                storagePermissionRequestCode
            )
        } else {
            if (isPhoto) {
                showImages()
            } else {
                showVideos()
            }

        }
    }

    /**
     * Opens the capture dialog at once if the camera permission is already held. Otherwise it asks
     * for it under cameraPermissionRequestCode.
     */
    private fun checkPermissionsAndCapture() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                cameraPermissionRequestCode
            )
        } else {
            showCaptureDialog()
        }
    }

    private fun showCaptureDialog() {


        val actionTitle = getString(R.string.CHOOSE_AN_ACTION)
        val alertDialog = AlertDialog.Builder(requireActivity())

        alertDialog.setTitle(actionTitle)

        // The two options depend on the tab last opened. Before any tab is opened, isPhotoTab is
        // false, so video capture and video picking are offered.
        val items = if (isPhotoTab) {
            arrayOf<CharSequence>(getString(R.string.TAKE_PHOTO), getString(R.string.CHOOSE_EXIST_PHOTO))
        } else {
            arrayOf<CharSequence>(getString(R.string.TAKE_VIDEO), getString(R.string.CHOOSE_EXIST_VIDEO))
        }

        // Index 0 captures new media and index 1 picks existing media, matching the order of the
        // items array. isPhotoTab follows the tab that was last opened.
        alertDialog.setItems(items, { _, which ->
            when (which) {
                0 -> if (isPhotoTab) {
                    launchImageCapture()
                } else {
                    launchVideoCapture()
                }

                1 -> if (isPhotoTab) {
                    checkPermissionsAndPick(true)
                } else {
                    checkPermissionsAndPick(false)
                }
            }
        })
        alertDialog.setNegativeButton(getString(R.string.CANCEL)) { dialog, _ -> dialog.cancel() }

        val dialog = alertDialog.create()
        dialog.show()

    }

    /**
     * Builds a chooser whose main intent picks an existing image and whose extra initial intent is
     * the camera, writing into a freshly created capturedFile. Any exception while building or
     * launching the chooser is only logged.
     */
    fun launchImageCapture() {

        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "image/*"
            capturedFile = MediaFileFactory.createMediaFile(requireActivity(), true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                captureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX),
                        capturedFile!!)
                )
            else
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedFile))

            // Lets the camera app write into the shared URI.
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val intentArray = arrayOf<Parcelable>(captureIntent)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
            chooserIntent.putExtra(
                Intent.EXTRA_TITLE,
                getString(R.string.CHOOSE_AN_ACTION)
            )
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            startActivityForResult(chooserIntent, imageCaptureRequestCode)
        } catch (ex: Exception) {
            Log.e("", ex.message.toString())
        }
    }

    fun launchVideoCapture() {

        val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "video/*"
        capturedFile = MediaFileFactory.createMediaFile(requireActivity(), false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            captureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX),
                    capturedFile!!)
            )
        else
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedFile))

        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val intentArray = arrayOf<Parcelable>(captureIntent)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
        chooserIntent.putExtra(
            Intent.EXTRA_TITLE,
            getString(R.string.CHOOSE_AN_ACTION)
        )
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        startActivityForResult(chooserIntent, videoCaptureRequestCode)
    }

    /**
     * Routes a permission result to the gallery or to the camera capture. A denial shows a dialog
     * that can open the app's settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The storage request passes if any of its permissions is granted; the camera request is
        // judged only by its first grant result. A storage grant
        // always opens the image list, even when it was the video tab that asked.
        if (requestCode == storagePermissionRequestCode) {
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                showImages()
            } else {
                val description = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                showPermissionDeniedDialog(description)
            }
        } else if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults array, which the platform delivers when a request is
            // interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isImageCapture)
                    launchImageCapture()
                else
                    launchVideoCapture()
            } else {
                val description = resources.getString(R.string.CAMERA_PERMISSION_MSG)
                showPermissionDeniedDialog(description)
            }
        }
    }

    /**
     * Each request code leads to onMediaPicked with a local file path. A gallery result is
     * resolved straight from its URI through UriPathResolver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The image result is handled only when it succeeded. A video result is handled only when
        // the returned intent carries data. Both use the file picked in the chooser, if any, and
        // the pre-created file the camera wrote into otherwise.
        if (requestCode == imageCaptureRequestCode) {
            if (resultCode == Activity.RESULT_OK)
                onMediaPicked(pickedOrCapturedPath(data))
        } else if (requestCode == videoCaptureRequestCode) {
            if (data != null && data.data != null)
                onMediaPicked(pickedOrCapturedPath(data))
        } else if (requestCode == galleryRequestCode) {
            // Get the image URI from the result
            if (data != null && data.data != null) {
                val selectedImage = data.data
                val filePath = UriPathResolver.getFilePath(requireActivity(), selectedImage!!)
                onMediaPicked(filePath)
            }
        }
    }

    /** The path of a file picked in the chooser; the camera's own result is this app's provider URI of capturedFile. */
    private fun pickedOrCapturedPath(data: Intent?): String =
        data?.data?.takeIf { it.authority != requireActivity().packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX) }
            ?.let { UriPathResolver.getFilePath(requireActivity(), it) } ?: capturedFile?.absolutePath.toString()

    override fun onResume() {
        super.onResume()
    }

    /**
     * Wraps the chosen list with one empty GalleryPicture at each end, so 3 images become 5 grid
     * items. A new adapter and a horizontal layout manager are set on every call. The adapter gets
     * this fragment as its EmptyCallback and the current tab type.
     */
    private fun setupMediaGrid() {
        binding?.mediaRecyclerView?.visibility = View.VISIBLE
        // First and last entries are empty placeholders around the media items
        val list = ArrayList<GalleryPicture>()
        list.add(GalleryPicture(""))
        if (isPhotoTab) {
            list.addAll(imageList)
        } else {
            list.addAll(videoList)
        }
        list.add(GalleryPicture(""))
        val galleryAdapter = GalleryAdapter(requireActivity(), list, this, isPhotoTab)
        binding?.mediaRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.mediaRecyclerView?.adapter = galleryAdapter
    }

    /**
     * Shows a confirm dialog with a Settings option and a Cancel option. onDismiss2 opens this
     * app's details page in system settings through a "package:" URI, and onComplete does nothing.
     */
    private fun showPermissionDeniedDialog(description: String) {
        // Simple dialog shown when permission denied and user must go to settings

        AppHelper.showConfirmAlertDefault(
            requireActivity()
            ,
            requireActivity()
            ,
            resources.getString(R.string.PERMISSION_TITLE),
            description,
            resources.getString(R.string.SETTINGS),
            resources.getString(R.string.CANCEL)
            , object : LoadCallback {
                override fun onDismiss2() {
                    val intent = AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                override fun onComplete() {

                }
            }
        )
    }

    /**
     * Rejects paths whose file is over 50 MB. The size is the byte length divided by 1024 times
     * 1024, so 52,428,800 bytes gives exactly 50.0 and passes, while one byte more is refused.
     * Accepted files are uploaded only while the fragment is visible.
     */
    fun onMediaPicked(filePath: String?) {
        if (filePath.isNullOrEmpty().not()) {
            val fileSizeMb = File(filePath!!).length() / (1024f * 1024f)
            if (fileSizeMb > 50) {
                AppHelper.instance.showToastDefault(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_UPLOAD_IMAGE_VIDEO_LESS_THEN_50_MB),
                    requireActivity().window.decorView as ViewGroup
                )
            } else {
                if (isVisible) {
                    // The loading bar stays up until an upload callback hides it. Both names are
                    // cleared so that a previous upload cannot satisfy the action button's check.
                    binding?.loadingBar?.visibility = View.VISIBLE
                    uploadedFileName = null
                    videoFileName = null
                    // Any file that AppHelper does not see as an image is treated as a video.
                    // isVideo is set to false so that uploadSelectedMedia uploads a thumbnail
                    // first.
                    if (!AppHelper.isImageFile(filePath)) {
                        isVideo = false
                        feedType = FeedType.VIDEO.toString()
                        uploadSelectedMedia(filePath)
                        // Thumbnail is saved inside uploadSelectedMedia
                    } else {
                        if (filePath.isNullOrEmpty().not()) {
                            binding?.coverImage?.visibility = View.VISIBLE
                            binding?.panelLayout?.visibility = View.VISIBLE
                            // Shows the picked photo as the cover before the upload starts.
                            val targetImageView = binding?.coverImage
                            val context = binding?.coverImage!!.context
                            if (context != null && targetImageView != null)
                                Glide.with(context).load(filePath).into(targetImageView)

                            /* Photo file selected from gallery */
                            val contentType: String
                            val uploadType: String
                            if (AppHelper.isImageFile(filePath)) {
                                feedType = FeedType.PHOTO.toString()
                                contentType = MediaContentType.Photo.toString()
                                uploadType = MediaUploadType.CONTEST_IMAGE.toString()

                            } else {
                                contentType = MediaContentType.video.toString()
                                uploadType = MediaUploadType.CONTEST_VIDEO.toString()
                            }
                            // Uploads the photo through the shared signed-URL flow. The callback
                            // below receives the server's file name or an error.
                            uploadFile(File(filePath), contentType, uploadType,object : UrlListCallback {
                                override fun onUrlReceived(errorMessage: String) {
                                    // The error path runs only while the fragment is attached,
                                    // because requireActivity throws once it is detached. It hides
                                    // the panel and the loading bar and disables the action
                                    // button.
                                    if (isAdded) {
                                        AppHelper.instance.showError(requireActivity(), null, errorMessage)
                                        binding?.panelLayout?.visibility = View.GONE
                                        (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(false)
                                        binding?.loadingBar?.visibility = View.GONE
                                    }
                                }

                                override fun onUrlItemSelected(urlData: UrlListsItem) {
                                    // Only reached from the photo path's callback. The first
                                    // branch stores the upload name when isVideo is already set;
                                    // otherwise it stores the photo's upload name and size.
                                    // A second callback for the same upload
                                    // only refreshes uploadedFileName while isVideo is true.
                                    if ((isVideo && (uploadedFileName.isNullOrEmpty())) || (isVideo.not() && videoFileName.isNullOrEmpty()))
                                            if ((isVideo && videoFileName.isNullOrEmpty()) || isVideo.not())
                                                if (isVideo) {
                                                    uploadedFileName = urlData.fileName!!
                                                    if (urlData.width != null) {
                                                        imageWidth = urlData.width
                                                        imageHeight = urlData.height
                                                    }
                                                } else {
                                                    uploadedFileName = urlData.fileName!!
                                                    if (urlData.width != null) {
                                                        imageWidth = urlData.width
                                                        imageHeight = urlData.height
                                                    }
                                                }
                                        else
                                            if (isVideo) {
                                                uploadedFileName = urlData.fileName!!
                                                if (urlData.width != null)
                                                    urlData.width
                                            }

                                    // The text is trimmed by dropping characters up to and
                                    // including the space character at both ends. With minChar 10,
                                    // "  hello world  " counts as 11 and passes.
                                    val text = binding?.inputField?.text
                                    val textLength = text.toString()
                                        .trim { it <= ' ' }.length
                                    // The action button is enabled only when the trimmed text
                                    // reaches minChar and an uploaded file name is set. Text alone
                                    // is not enough, because uploadedFileName is written only once
                                    // the upload returns a name.
                                    val videoToThumnailCondition = textLength >= minChar && uploadedFileName.isNullOrEmpty().not()

                                    if (videoToThumnailCondition) {
                                        binding?.counterText?.visibility = View.GONE
                                        (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(
                                            true
                                        )

                                    } else {
                                        (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(
                                            false
                                        )
                                        // On failure the counter's text is set to the min/max
                                        // message, and its visibility is left GONE.
                                        binding?.counterText?.visibility = View.GONE
                                        binding?.counterText!!.text =
                                            getString(
                                                R.string.CHAR_VALIDATION,
                                                AppHelper.instance.formatInt(minChar),
                                                AppHelper.instance.formatInt(maxChar)
                                            )
                                    }
                                    binding?.loadingBar?.visibility = View.GONE
                                }

                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs twice for one video. The first pass, with isVideo false, uploads a locally saved
     * thumbnail of the video as a CONTEST_VIDEO_THUMB photo. Its callback sets isVideo and calls
     * this method again, and the second pass uploads the video file itself as CONTEST_VIDEO.
     * Nothing happens while userVisibleHint is false.
     */
    private fun uploadSelectedMedia(filePath: String?) {
        if (userVisibleHint) {
            (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(false)
            if (filePath.isNullOrEmpty().not()) {
                /* Video file selected from gallery */
                val selectedFile: File?
                if (isVideo)
                    selectedFile = File(filePath)
                else
                    selectedFile =
                        File(AppHelper.saveVideoThumbnail(requireContext(), filePath)) //Thumbnail is save in local storage

                // Shows the thumbnail on the first pass and the video file on the second pass in
                // the cover image.
                binding?.coverImage?.visibility = View.VISIBLE
                binding?.panelLayout?.visibility = View.VISIBLE
                if (selectedFile != null) {
                    val targetImageView = binding?.coverImage
                    val context = targetImageView?.context
                    if (context != null && targetImageView != null)
                        Glide.with(context).load(selectedFile)
                            .into(targetImageView)
                }

                if (selectedFile != null) {
                    /* Video file selected from gallery */
                    val contentType: String
                    val uploadType: String
                    if (isVideo) {
                        contentType = MediaContentType.video.toString()
                        uploadType = MediaUploadType.CONTEST_VIDEO.toString()
                    } else {
                        contentType = MediaContentType.Photo.toString()
                        uploadType = MediaUploadType.CONTEST_VIDEO_THUMB.toString()
                    }
                    // Each pass registers its own callback. Because responses go to the latest
                    // listener, the second pass's callback receives the video upload's response.
                    uploadFile(selectedFile, contentType, uploadType,object : UrlListCallback {
                        override fun onUrlReceived(errorMessage: String) {
                            if (isAdded) {
                                AppHelper.instance.showError(requireActivity(), null, errorMessage)
                                binding?.panelLayout?.visibility = View.GONE
                                (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(false)
                                binding?.loadingBar?.visibility = View.GONE
                            }
                        }

                        override fun onUrlItemSelected(urlData: UrlListsItem) {
                            // Second callback: the video itself was uploaded after its thumbnail
                            if (isVideo && uploadedFileName.isNullOrEmpty() && videoFileName.isNullOrEmpty().not()) {
                                // uploadedFileName now holds the video's name, while videoFileName
                                // still holds the thumbnail's name from the first pass.
                                uploadedFileName = urlData.fileName!!
                                if (urlData.width != null) {
                                    imageWidth = urlData.width
                                    imageHeight = urlData.height
                                }

                                val text = binding?.inputField?.text
                                val textLength = text.toString()
                                    .trim().length
                                val videoToThumnailCondition = textLength >= minChar && uploadedFileName.isNullOrEmpty().not()

                                if (videoToThumnailCondition) {
                                    binding?.counterText?.visibility = View.GONE
                                    (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(
                                        true
                                    )

                                } else {
                                    (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(
                                        false
                                    )
                                    binding?.counterText?.visibility = View.GONE
                                    binding?.counterText?.text =
                                        getString(
                                            R.string.CHAR_VALIDATION,
                                            AppHelper.instance.formatInt(minChar),
                                            AppHelper.instance.formatInt(maxChar)
                                        )
                                }
                                binding?.loadingBar?.visibility = View.GONE
                                // Ends the callback so that the thumbnail-stage check below does
                                // not run for the video response.
                                return
                            }

                            // First callback: the thumbnail was uploaded, now upload the video
                            if (isVideo.not() && videoFileName.isNullOrEmpty()) {
                                videoFileName = urlData.fileName!!
                                if (urlData.width != null)
                                    urlData.width
                                // isVideo must be true before the recursive call. Otherwise the
                                // call would save and upload another thumbnail instead of the
                                // video.
                                isVideo = true
                                uploadSelectedMedia(filePath)
                            }
                        }

                    })


                }
            }
        }
    }

    /**
     * Both the file path and the content type are stored in prefs before the signed-URL request is
     * made. The extension is taken from the text after the last dot in the file name. For example,
     * "/a/b/clip.mp4" gives the extension "mp4".
     */
    private fun uploadFile(selectedFile: File, contentTye: String, uploadType: String, listener: UrlListCallback) {
        // Both values are overwritten on every upload. After a video flow they hold the video file
        // and its content type, not the thumbnail.
        AppPrefs.getInstance(requireActivity())?.putString("filePath", selectedFile.absolutePath)
        AppPrefs.getInstance(requireActivity())?.putString("contentType", (contentTye))
        // The extension is taken from the file name; a name without a dot or ending in "." yields
        // an empty extension.
        val document = "." + selectedFile.extension
        if (document.isNotEmpty()) {
            // Drops the leading dot and keeps the extension's case, so "IMG_01.JPG" sends "JPG"
            // and a name with no dot sends an empty extension.
            val docType = document.substring(1, document.length)

            val request = SignedUrlRequest()
            request.extension = docType
            request.contentType = contentTye
            request.pathType = ""
            request.uploadType = uploadType
            // The request is wrapped first in Payload and then in Request before it is fetched.
            val payload = Payload(data = request)
            val requestPayload = Request(payload)
            signedUrlViewModelHolder.fetchSignedUrl(requestPayload)
            // The observer is attached after the fetch is started. A newly active LiveData
            // observer receives the value that is already set, so a response set before attaching
            // is still forwarded.
            observeSignedUrlResponse(listener)
        }
    }

    // observe live data
    private fun observeSignedUrlResponse(listener: UrlListCallback) {
        // The observer is registered only once per view and forwards each response to the
        // listener of the latest upload. onDestroyView resets this flag so the next view registers again.
        signedUrlListener = listener
        // The fragment itself is the lifecycle owner, so this observer lasts for the fragment's
        // lifecycle rather than the view's. The handler is given a callback that only forwards to
        // signedUrlListener.
        if (!isUploadRequested) {
            isUploadRequested = true
            signedUrlViewModelHolder.signedUrlResponse.observe(this,
                SignedUrlHandler(false, this, object : UrlListCallback {
                    override fun onUrlReceived(errorMessage: String) {
                        signedUrlListener?.onUrlReceived(errorMessage)
                    }

                    // A response that arrives after a newer upload has begun is delivered to the
                    // newer upload's listener, because only the latest listener is kept.
                    override fun onUrlItemSelected(urlData: UrlListsItem) {
                        signedUrlListener?.onUrlItemSelected(urlData)
                    }
                }, null)
            )
        }
    }

    /**
     * The server's answer to a posted text response to a RESPONSE contest: broadcast to the contest's
     * list, which shows it, and this screen popped (app.chat.ResponseObserver's contest branch).
     */
    fun handleResponseContestResult(result: com.torritra.models.common.CommonResponse<com.torritra.models.contest.CreateResponseContest>?) =
        app.chat.ResponseObserver(5, this).onChanged(result)

    /** The server's answer to a posted entry of an ENTRY contest, handed on the same way (app.feed.ResponseObserver's). */
    fun handlePostContestResult(result: com.torritra.models.common.CommonResponse<com.torritra.models.contest.ResponseContestItem>?) =
        app.feed.ResponseObserver(3, this).onChanged(result)
}

/** The media grid of the contest-post layout (its RecyclerView). */
internal val ProfileBinding.mediaRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = itemList

/** The number of images (or videos) on the device, which sizes the screen's media lists. */
internal fun GalleryViewModel.countMedia(context: android.content.Context, isImage: Boolean): Int =
    GalleryViewModel.countMedia(context, isImage)
