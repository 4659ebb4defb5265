/*
 * Drives a feed-post composer screen: it sets up the data-bound layout and wires click listeners
 * and view-model observers. It also turns camera shots, picked files or gallery picks into
 * uploads. Media reaches handleMediaPath, which rejects files over 50 MB, uploads an image
 * directly, or passes a video to uploadSelectedMedia. That method uploads a generated thumbnail
 * first and then calls itself to upload the video file. The upload fields, filePath, isVideoMode,
 * isUploading and feedType are shared by these steps and by the Java listeners that take this
 * activity. The tab-select methods clear the other tabs and disable a deselected tab that
 * navigationResponse marks "NO".
 */
package com.torritra.ui.activity.feed

import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LoadCallback
import app.callback.EmptyCallback
import app.callback.UrlListCallback
import config.EventConfig
import app.databinding.ListScreenBinding
import app.feed.ApiResponseObserver
import app.feed.FeedCreateBaseActivity
import app.feed.FeedCreateClickListener
import app.feed.FeedCreateClickListener2
import app.feed.FeedCreateSubmitListener
import app.feed.FeedCreateTagAppender
import app.feed.FeedCreateTagSuggestions
import app.feed.FeedCreateTimeClickListener
import app.feed.FeedCreateTypeListener
import app.feed.FeedTextWatcher
import app.feed.FeedTimeSetListener
import app.feed.ImageUploadCallback
import app.feed.NavigateButtonsHandler
import app.feed.TemplateAddHandler
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DatePickerHelper
import app.util2.MediaFileFactory
import app.util2.UriPathResolver
import adapters.GalleryAdapter
import adapters.PollOptionAdapter
import adapters.TagSuggestionsAdapter
import com.bumptech.glide.Glide
import com.torritra.database.AppUtils
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.GalleryPicture
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.Tags
import app.feed.LinkPreviewHandler
import app.feed.FeedCreateResponseHandler
import com.torritra.models.image.UrlListsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import gallery.media.GalleryViewModel
import com.torritra.hdscomponents.util.HelperFunctionality

class FeedCreateActivity : FeedCreateBaseActivity<ListScreenBinding>(), EmptyCallback,
    CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {

    /**
     * Its toString value is what introType holds, so "LOOK" is the starting value.
     */
    enum class IntroType { LOOK, OFFER }

    /**
     * Its toString value is what templateType holds; "DEFAULT" is the starting value.
     */
    enum class TemplateType { CUSTOM, DEFAULT }

    /** Enum for poll-type selection **/
    enum class PollsType { RADIO, CHECK }

    /**
     * Each check reads one flag from the last navigation response and compares it with "YES"
     * case-sensitively. A missing response, missing flag or a value such as "yes" all give false.
     */
    companion object {
        const val UNSET_INDEX = 0
        fun isPostAllowed(activityContext: FeedCreateActivity): Boolean =
            activityContext.navigationResponse?.communityFunctionality?.post.equals("YES", false)

        fun isPhotoAllowed(activityContext: FeedCreateActivity): Boolean =
            activityContext.navigationResponse?.communityFunctionality?.photo.equals("YES", false)

        fun isIntroAllowed(activityContext: FeedCreateActivity): Boolean =
            activityContext.navigationResponse?.communityFunctionality?.intro.equals("YES", false)

        fun isPollAllowed(activityContext: FeedCreateActivity): Boolean =
            activityContext.navigationResponse?.communityFunctionality?.poll.equals("YES", false)

        fun isVideoAllowed(activityContext: FeedCreateActivity): Boolean =
            activityContext.navigationResponse?.communityFunctionality?.video.equals("YES", false)
    }

    // ── ViewModels ─────────────────────────────────────────────────────────────
    val galleryViewModel: GalleryViewModel by viewModels()
    /**
     * Supplies previewLinkResponse and error, both observed in onCreate, and fetchPreviewLink,
     * used by fetchLinkPreview.
     */
    val feedPostViewModel: FeedPostViewModel by viewModels()
    /**
     * Its fetchNavigation call in onCreate produces the navigateResponse that
     * NavigateButtonsHandler receives.
     */
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    /**
     * Used only for tag suggestions: onTagDetected sends requests and onCreate observes
     * tagSuggestionsResponse.
     */
    private val groupChatViewModel: GroupChatViewModel by viewModels()

    /**
     * While this is null, every companion check returns false. The tab deselect methods compare
     * against "NO", so a null response leaves their buttons enabled.
     */
    var navigationResponse: NavigateCallResponse? = null
    /**
     * Created in onCreate with an empty list and attached to the post text box as its suggestion
     * adapter.
     */
    var tagSuggestionAdapter: TagSuggestionsAdapter? = null

    // ── Feed State ─────────────────────────────────────────────────────────────
    @JvmField
    var feedType: String = FeedType.DISCUSSION.toString()
    /**
     * Kept as the enum's string form rather than as the enum itself.
     */
    @JvmField
    var introType = IntroType.LOOK.toString()
    @JvmField
    var templateType = TemplateType.DEFAULT.toString()

    // ── Link Preview State ─────────────────────────────────────────────────────
    @JvmField
    var linkPreview: PreviewLinkResponse? = null
    @JvmField
    var linkUrl = ""
    var hasLinkPreview = false

    // ── UI ─────────────────────────────────────────────────────────────────────
    @JvmField var binding: ListScreenBinding? = null

    /* ============================================================
       MEDIA MODE
       ============================================================ */
    var capturePhotoMode = false
    @JvmField
    var isImageMode = false      // true = image gallery, false = video gallery
    var isVideoMode = false      // true = upload the video file, false = upload its generated thumbnail
    var captureFile: File? = null

    /* ============================================================
       UPLOAD STATE
       ============================================================ */
    @JvmField
    var uploadedPhotoName: String? = null
    @JvmField
    var uploadedVideoName: String? = null
    @JvmField
    var photoWidth: Int? = null
    @JvmField
    var photoHeight: Int? = null
    @JvmField
    var videoWidth: Int? = null
    @JvmField
    var videoHeight: Int? = null
    /**
     * Set true when handleMediaPath starts an upload. It is cleared when the camera is opened and
     * after each upload callback in uploadSelectedMedia.
     */
    var isUploading = false

    /**
     * The poll option list. showPollTab creates it once, and updatePostButtonState counts its
     * filled titles.
     */
    @JvmField
    var postTextInfo: PollOptionAdapter? = null
    @JvmField var scheduleCalendar: Calendar? = null
    @JvmField var bannerId: Int? = null

    @JvmField var selectedGroupId: Long? = null
    @JvmField var videoCount: Int? = null
    /** The scheduled post's month (zero-based), hour and minute, set by the date and time pickers. */
    @JvmField var imageCount: Int? = null
    @JvmField var pollCount: Int? = null
    @JvmField var linkCount: Int? = null

    /** Hides the upload's progress dialog (when an upload fails). */
    fun hideProgressDialogWithTitle() = dismissProgress()

    /**
     * Guards the error observer in onCreate so it is added at most once for this instance.
     */
    var isObserverRegistered = false
    /** Set once the intro tab has registered its templates observer. */
    @JvmField var isCaptureInProgress = false

    /** Hands a LiveData value to one of the screen's response handlers (the Java click listeners observe through it). */
    class ObserverAdapter(private val handler: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?> {
        /**
         * Forwards each emitted value unchanged, including null, to the wrapped handler.
         */
        override fun onChanged(value: Any?) = handler(value)
    }

    var pendingTimestamp: Long = 0L
    var debounceDelayMs: Long = 1000L

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var shareHelper: DatePickerHelper

    // ── Views ──────────────────────────────────────────────────────────────────
    @JvmField val initialHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    /**
     * Both values are read when the activity object is built, not when the picker is shown, so the
     * picker's initial time is the time the screen was created.
     */
    @JvmField val initialMinute = Calendar.getInstance().get(Calendar.MINUTE)
    @JvmField
    var timePicker: TimePickerDialog? = null

    // Define the request code for the intent
    val PICK_IMAGE_REQUEST_CODE = 1001
    /**
     * Camera and picker request codes. onActivityResult matches on them to pick the branch.
     */
    val CAPTURE_IMAGE_REQUEST_CODE = 1002
    val CAPTURE_VIDEO_REQUEST_CODE = 1003

    // Define the request code for the permission
    val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 101
    /**
     * Its result is handled in onRequestPermissionsResult, where capturePhotoMode decides between
     * photo and video capture.
     */
    val CAMERA_PERMISSION_REQUEST_CODE = 102

    /**
     * The path of the media being handled. The thumbnail-then-video sequence in
     * uploadSelectedMedia reads it again for its second upload.
     */
    var filePath: String = ""

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    var activityContext = this

    /**
     * Wraps fetchLinkPreview so it can be posted to or removed from a Handler such as mainHandler.
     */
    val keyboardRunnable = Runnable { fetchLinkPreview() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // Uses a luminance threshold of 0.5 to choose the status bar icon colour. A black accent
        // (luminance 0) counts as dark and clears LIGHT_STATUS_BAR, giving light icons. A white
        // accent (luminance 1) sets the flag, giving dark icons.
        val isColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decor = window.decorView
        var vis = decor.systemUiVisibility
        vis =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isColorDark) vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else vis
        decor.systemUiVisibility = vis
        // The binding must be set before anything below, since every view access goes through
        // binding and silently does nothing while it is null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_feed)
        requestStateCall(this, false, EventConfig.eventId)
        // The avatar falls back to initials built from the stored first name. Both preference
        // reads default to an empty string when the prefs object or key is missing.
        val mAppPrefs = AppPrefs.getInstance(activityContext)
        val firstName = mAppPrefs?.getString("LoggedInUserFirstName", "")
            ?: ""
        val profileImage =
            mAppPrefs?.getString("LoggedInUserProfileThumb", "") ?: ""
        val name = AppHelper.getInitials(firstName)
        val imgAtender = binding?.profileAvatar
        imgAtender?.let { GlideHelper.loadProfileImage(it, it.context, profileImage, name) }
        intent.extras
        val appPrefs = AppPrefs.getInstance(this)
        // Only a stored true counts; a missing key or a null prefs object gives false.
        val taggingEnabled =
            appPrefs?.getBoolean("TAGGING_ENABLED", false) == true
        binding?.searchInput?.setTagDisable(taggingEnabled)
        val tagSuggestionsHandler = FeedCreateTagSuggestions(this)
        // Each tag suggestion response is handed to one FeedCreateTagSuggestions instance, created
        // once here.
        groupChatViewModel.tagSuggestionsResponse.observe(this) { tagSuggestionsHandler.invoke(it) }
        tagSuggestionAdapter = TagSuggestionsAdapter(this, ArrayList())
        binding?.searchInput?.setAdapter(tagSuggestionAdapter)
        supportActionBar?.setElevation(0.0f)
        shareHelper = DatePickerHelper(this)
        binding?.searchInput?.isCursorVisible = true
        binding?.searchInput?.isActivated = true
        binding?.searchInput?.isPressed = true

        binding?.searchInput?.isCursorVisible = true
        binding?.searchInput?.isActivated = true
        binding?.searchInput?.isPressed = true

        // The same listener classes serve two views each, told apart only by the integer passed
        // with the activity.
        binding?.backgroundImage?.setOnClickListener(FeedCreateClickListener(this,0))
        binding?.sortButton?.setOnClickListener(FeedCreateTypeListener(this,0))
        binding?.primaryButton?.setOnClickListener(FeedCreateClickListener2(this,0))
        binding?.exportButton?.setOnClickListener(FeedCreateTimeClickListener(this,0))
        binding?.retryButton?.setOnClickListener(FeedCreateClickListener(this,1))
        binding?.filterButton?.setOnClickListener { showPollTab() }
        binding?.topLayout?.setOnClickListener(FeedCreateSubmitListener(this,1))
        binding?.bottomLayout?.setOnClickListener(FeedCreateTypeListener(this,1))
        // Both status labels get the same rounded, bordered background built from theme colour
        // keys and sdp dimensions before their listeners are set.
        binding?.includedStatusBinding?.labelOne?.background = HelperFunctionality.getCornerDrawable(
            HDSThemeColorHelper.getColorByKey(activityContext, activityContext.getString(R.string.PRIMARY_COLOR)),
            activityContext.resources.getDimension(R.dimen._10sdp),
            activityContext.resources.getDimension(R.dimen._1sdp).toInt(),
            HDSThemeColorHelper.getColorByKey(activityContext, activityContext.getString(R.string.STATE_STROKE_80)),
            0
        )
        binding?.includedStatusBinding?.labelOne?.setOnClickListener(FeedCreateClickListener2(this,1))
        binding?.includedStatusBinding?.labelTwo?.background = HelperFunctionality.getCornerDrawable(
            HDSThemeColorHelper.getColorByKey(activityContext, activityContext.getString(R.string.PRIMARY_COLOR)),
            activityContext.resources.getDimension(R.dimen._10sdp),
            activityContext.resources.getDimension(R.dimen._1sdp).toInt(),
            HDSThemeColorHelper.getColorByKey(activityContext, activityContext.getString(R.string.STATE_STROKE_80)),
            0
        )
        binding?.includedStatusBinding?.labelTwo?.setOnClickListener(FeedCreateTimeClickListener(this, 1))
        // Built once here and reused. The false argument selects a 12-hour clock with AM/PM, and
        // FeedTimeSetListener receives the chosen time.
        timePicker =
            TimePickerDialog(
                this,
                R.style.DatePickerDialogTheme,
                FeedTimeSetListener(this),
                initialHour,
                initialMinute,
                false,
            )
        binding?.submitButton?.setOnClickListener(FeedCreateSubmitListener(this,0))
        binding?.searchInput?.setOnTagDetectListener(this)
        // Caps the post text at 1000 characters; the counter label below starts at that same
        // number.
        binding?.searchInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
        binding?.searchInput?.addTextChangedListener(FeedTextWatcher(this))
        binding?.emptyTitleText?.text = "1000"
        if (!isObserverRegistered) {
            isObserverRegistered = true
            // ApiResponseObserver gets index 0 and this activity for every error value the post
            // view model emits.
            feedPostViewModel.error.observe(this, ApiResponseObserver(0, this))
        }
        // The fetch is started before the observer is added. That is fine because LiveData hands
        // its latest value to an observer once it becomes active.
        navigationViewModel.fetchNavigation()
        val navigateButtonsHandler = NavigateButtonsHandler(this)
        navigationViewModel.navigateResponse.observe(this) { navigateButtonsHandler.invoke(it) }
        // A new LinkPreviewHandler is created for each emitted preview response.
        feedPostViewModel.previewLinkResponse.observe(this) { LinkPreviewHandler(this).invoke(it) }
    }

    /**
     * Entry point for every media source. Null or empty paths are ignored. For example, a 60 MB
     * file is 62,914,560 / 1,048,576 = 60 MB, which is over 50, so a toast is shown and nothing
     * uploads. A file of exactly 50 MB passes.
     */
    fun handleMediaPath(path: String?) {
        if (!path.isNullOrEmpty()) {
            filePath = path
            val fileSizeInBytes = File(filePath).length()
            val fileSizeInMb = fileSizeInBytes / (1024f * 1024f)
            if (fileSizeInMb > 50) {
                val message =
                    resources.getString(R.string.PLEASE_UPLOAD_IMAGE_VIDEO_LESS_THEN_50_MB)
                AppHelper.showToastDefault(this, message, window.decorView as ViewGroup)
                return
            } else {
                // Clears the names and widths from any earlier upload so the callbacks treat this
                // media as new.
                uploadedVideoName = null
                videoWidth = null
                uploadedPhotoName = null
                photoWidth = null
                if (isVideoMode) isVideoMode = false
                isUploading = true
                val path = filePath
                binding?.loadingBar?.visibility = View.VISIBLE
                // Images upload in one step with ImageUploadCallback. Any other file is treated as
                // a video.
                if (AppHelper.isImageFile(path)) {
                    if (path.isNotEmpty()) {
                        setPostButtonEnabled(false)
                        binding?.firstAvatarImage?.visibility = View.VISIBLE
                        binding?.primaryButton?.visibility = View.VISIBLE
                        binding?.firstAvatarImage?.let { imageView ->
                            val ctx = imageView.context

                            ctx?.let {
                                Glide.with(it).load(path).into(imageView)
                            }
                        }
                        // In this branch the path is already known to be an image, so feedType
                        // becomes PHOTO and the upload uses Photo / FEED_IMAGE.
                        val (mediaType, uploadType) =
                            when {
                                AppHelper.isImageFile(path) -> {
                                    feedType = FeedType.PHOTO.toString()
                                    MediaContentType.Photo.toString() to
                                            MediaUploadType.FEED_IMAGE.toString()
                                }
                                else -> {
                                    MediaContentType.video.toString() to
                                            MediaUploadType.FEED_VIDEO.toString()
                                }
                            }

                        uploadFile(
                            File(path),
                            mediaType,
                            uploadType,
                            ImageUploadCallback(this, path),
                            null,
                            false,
                        )
                    }
                } else {
                    // Resetting isVideoMode makes uploadSelectedMedia start with the thumbnail
                    // step.
                    isVideoMode = false
                    feedType = FeedType.VIDEO.toString()
                    uploadSelectedMedia(path)
                }
            }
        }
    }

    /**
     * When at least one of the four permissions is already granted, the gallery for the requested
     * mode opens at once with no prompt. The parameter shadows the isImageMode property.
     */
    fun ensureStoragePermission(isImageMode: Boolean) {
        // Request storage permissions only when none of them is granted
        if (
            ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED &&
            ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED &&
            ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_DENIED &&
            ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                ),
                WRITE_EXTERNAL_STORAGE_REQUEST_CODE,
            )
        } else {
            if (isImageMode) {
                showPhotoGallery()
            } else {
                showVideoGallery()
            }
        }
    }

    /**
     * Every enable and disable of the post button in this class goes through this call.
     */
    fun setPostButtonEnabled(enabled: Boolean) {
        binding?.submitButton?.applyEnabledState(enabled)
    }

    // Enables posting only when the text, the question, the selected group and at least two options are set
    fun updatePostButtonState(postText: String) {
        if (postText.trim().isNotEmpty()) {
            if (binding?.searchInput?.text?.toString()?.isNotEmpty() == true) {
                val groupId = selectedGroupId
                if (groupId != null && groupId != 0L) {
                    if ((postTextInfo?.countNonEmptyTitles ?: 0) >= 2) {
                        setPostButtonEnabled(true)
                        return
                    }
                }
            }
        }
        setPostButtonEnabled(false)
    }

    /**
     * Creates the target file first and asks the camera app to write the photo into it. The result
     * comes back to onActivityResult with CAPTURE_IMAGE_REQUEST_CODE. The !! throws if the file
     * factory returns null.
     */
    fun openCameraForImage() {
        isUploading = false
        val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)

        captureFile = MediaFileFactory.createMediaFile(this, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
            val photoURI = FileProvider.getUriForFile(this, authority, captureFile!!)
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoURI)
        } else {
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile))
        }
        // Lets the camera app write to the URI it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        startActivityForResult(intent, CAPTURE_IMAGE_REQUEST_CODE)
    }

    /**
     * Mirrors openCameraForImage for video. It uses the same provider authority and returns with
     * CAPTURE_VIDEO_REQUEST_CODE.
     */
    fun openCameraForVideo() {
        isUploading = false
        val intent = Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE)

        captureFile = MediaFileFactory.createMediaFile(this, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
            val photoURI = FileProvider.getUriForFile(this, authority, captureFile!!)
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoURI)
        } else {
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile))
        }
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        startActivityForResult(intent, CAPTURE_VIDEO_REQUEST_CODE)
    }

    /**
     * Re-enables the photo tab, then clears the selected state of the other three tab buttons.
     * Selected, the tab shows its icon with a label. Deselected, it shows only the icon and is
     * disabled when photos are set to "NO".
     */
    fun selectImageTab(select: Boolean) {
        binding?.retryButton?.applyEnabledState(true)
        binding?.sortButton?.isSelected = false
        binding?.filterButton?.isSelected = false
        binding?.exportButton?.isSelected = false
        binding?.retryButton?.isSelected = select
        if (select) {
            val text = getString(R.string.IMAGES)
            styleTabButton(select, binding?.retryButton, R.drawable.ic_gallery, text)
        } else {
            styleTabButton(select, binding?.retryButton, R.drawable.ic_gallery, "")
            if (navigationResponse?.communityFunctionality?.photo == "NO") {
                binding?.retryButton?.applyEnabledState(false)
            }
        }
    }

    /**
     * Besides styling, this shows or hides the empty-state layout and item list. Unlike the other
     * tabs, the "NO" check here ignores case.
     */
    fun selectIntroTab(select: Boolean) {
        binding?.sortButton?.applyEnabledState(true)
        binding?.sortButton?.isSelected = select
        binding?.filterButton?.isSelected = false
        binding?.exportButton?.isSelected = false
        binding?.retryButton?.isSelected = false
        if (select) {
            binding?.emptyStateLayout?.visibility = View.VISIBLE
            binding?.itemList?.visibility = View.VISIBLE
            val text = getString(R.string.INTRODUCTIONS)

            styleTabButton(select, binding?.sortButton, R.drawable.ic_audio, text)
        } else {
            binding?.emptyStateLayout?.visibility = View.GONE
            binding?.itemList?.visibility = View.GONE
            styleTabButton(select, binding?.sortButton, R.drawable.ic_audio, "")
            if (navigationResponse?.communityFunctionality?.intro.equals("NO", true)) {
                binding?.sortButton?.applyEnabledState(false)
            }
        }
    }

    /**
     * Applies the accent background, stroke and text colour to topLayout when selected and the
     * muted set when not. The third image is shown only while selected.
     */
    fun styleImageTab(select: Boolean) {
        if (select) {
            // Selected style
            binding?.topLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.ACCENT_COLOR_PRESSED_10),
                getString(R.string.ACCENT_COLOR),
                this.resources.getDimension(R.dimen._8sdp),
                activityContext.resources.getDimension(R.dimen._1sdp).toInt(),
                0,
            )
            binding?.countText?.setTextColor(
                HDSThemeColorHelper.getColorByKey(this, getString(R.string.ACCENT_COLOR))
            )
            binding?.thirdImage?.visibility = View.VISIBLE
        } else {
            // Unselected style
            binding?.topLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.STATE_HOVER_90),
                getString(R.string.SECONDARY_FONT_COLOR_BODY_20),
                this.resources.getDimension(R.dimen._8sdp),
                activityContext.resources.getDimension(R.dimen._1sdp).toInt(),
                0,
            )
            binding?.countText?.setTextColor(
                HDSThemeColorHelper.getColorByKey(this, getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            )
            binding?.thirdImage?.visibility = View.GONE
        }
    }

    /**
     * Same styling as styleImageTab, applied to bottomLayout, dateText and iconImage.
     */
    fun styleIntroTab(select: Boolean) {
        if (select) {
            // Selected style
            binding?.bottomLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.ACCENT_COLOR_PRESSED_10),
                getString(R.string.ACCENT_COLOR),
                this.resources.getDimension(R.dimen._8sdp),
                activityContext.resources.getDimension(R.dimen._1sdp).toInt(),
                0,
            )
            binding?.dateText?.setTextColor(
                HDSThemeColorHelper.getColorByKey(this, getString(R.string.ACCENT_COLOR))
            )
            binding?.iconImage?.visibility = View.VISIBLE
        } else {
            // Unselected style
            binding?.bottomLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.STATE_HOVER_90),
                getString(R.string.SECONDARY_FONT_COLOR_BODY_20),
                this.resources.getDimension(R.dimen._8sdp),
                activityContext.resources.getDimension(R.dimen._1sdp).toInt(),
                0,
            )
            binding?.dateText?.setTextColor(
                HDSThemeColorHelper.getColorByKey(this, getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            )
            binding?.iconImage?.visibility = View.GONE
        }
    }

    /**
     * Same pattern as selectImageTab, for the poll tab and the poll flag.
     */
    fun selectPollTab(select: Boolean) {
        binding?.filterButton?.applyEnabledState(true)
        binding?.sortButton?.isSelected = false
        binding?.filterButton?.isSelected = select
        binding?.exportButton?.isSelected = false
        binding?.retryButton?.isSelected = false
        if (select) {
            val text = getString(R.string.POLLS)
            styleTabButton(select, binding?.filterButton, R.drawable.ic_chart_bar, text)
        } else {
            styleTabButton(select, binding?.filterButton, R.drawable.ic_chart_bar, "")
            if (navigationResponse?.communityFunctionality?.poll == "NO") {
                binding?.filterButton?.applyEnabledState(false)
            }
        }
    }

    /**
     * Same pattern as selectImageTab, for the video tab and the video flag.
     */
    fun selectVideoTab(select: Boolean) {
        binding?.exportButton?.applyEnabledState(true)
        binding?.sortButton?.isSelected = false
        binding?.filterButton?.isSelected = false
        binding?.exportButton?.isSelected = select
        binding?.retryButton?.isSelected = false
        if (select) {
            val text = getString(R.string.VIDEOS)
            styleTabButton(select, binding?.exportButton, R.drawable.ic_video_play, text)
        } else {
            styleTabButton(select, binding?.exportButton, R.drawable.ic_video_play, "")
            if (navigationResponse?.communityFunctionality?.video == "NO") {
                binding?.exportButton?.applyEnabledState(false)
            }
        }
    }

    /* ============================================================
       GALLERY CACHE
       ============================================================ */

    val imageGalleryItems = lazy {
        // The media count sets only the initial capacity, so the list starts empty. The count is
        // taken the first time .value is read.
        ArrayList<GalleryPicture>(GalleryViewModel.countMedia(this, true))
    }

    /**
     * The video counterpart of imageGalleryItems, sized from the video count and also empty when
     * created.
     */
    val videoGalleryItems = lazy {
        ArrayList<GalleryPicture>(GalleryViewModel.countMedia(this, false))
    }

    /**
     * Builds a new list and adapter on every call. The list is a blank-path GalleryPicture, then
     * the cached items for the current mode, then another blank one. Three cached photos therefore
     * become five adapter items, laid out horizontally.
     */
    fun showMediaGallery() {
        binding?.itemList?.visibility = View.VISIBLE

        val gallery = ArrayList<GalleryPicture>()
        gallery.add(GalleryPicture("")) // placeholder

        val source = if (isImageMode) imageGalleryItems.value else videoGalleryItems.value
        gallery.addAll(source)

        gallery.add(GalleryPicture("")) // placeholder

        val adapter = GalleryAdapter(this, gallery, this, isImageMode)
        binding?.itemList?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding?.itemList?.adapter = adapter
    }

    /**
     * Cancelled or failed captures and picks are ignored. Successful camera results and gallery
     * picks all end in handleMediaPath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTURE_IMAGE_REQUEST_CODE) {
            // Photo captured by camera: route into same handler
            if (resultCode == RESULT_OK) {
                // The camera wrote into captureFile, so its path is the media to handle.
                filePath = captureFile?.absolutePath.toString()
                handleMediaPath(filePath)
            }
        } else if (requestCode == CAPTURE_VIDEO_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                filePath = captureFile?.absolutePath.toString()
                handleMediaPath(filePath)
            }
        } else if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // Image picked from gallery: resolve path and handle like camera
            data?.data?.let { uri ->
                val selectedImagePath = UriPathResolver.getFilePath(this, uri)
                // A URI the resolver cannot map to a path yields null or empty, which
                // handleMediaPath ignores.
                handleMediaPath(selectedImagePath)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The gallery opens when any of the storage or media permissions requested by
        // ensureStoragePermission is granted.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                showPhotoGallery()
            } else {
                showPermissionSettingsDialog(
                    resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                )
            }
        } else if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. An empty array, as when the request is cancelled,
            // goes to the settings dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (capturePhotoMode) {
                    openCameraForImage()
                } else {
                    openCameraForVideo()
                }
            } else {
                showPermissionSettingsDialog(resources.getString(R.string.CAMERA_PERMISSION_MSG))
            }
        }
    }

    /**
     * Explains a denied permission and offers the app's settings page. onDismiss2 opens the
     * application details screen for this package, and onComplete does nothing.
     */
    fun showPermissionSettingsDialog(message: String) {
        val title = resources.getString(R.string.PERMISSION_TITLE)
        val positiveButton = resources.getString(R.string.SETTINGS)
        val negativeButton = resources.getString(R.string.CANCEL)

        AppHelper.showConfirmAlertDefault(
            this,
            this,
            title,
            message,
            positiveButton,
            negativeButton,
            object : LoadCallback {
                override fun onDismiss2() {
                    val intent =
                        AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }

                override fun onComplete() {}
            },
        )
    }

    /**
     * The inverse of setPostButtonEnabled: true disables the submit button.
     */
    fun setUploadButtonDisabled(disabled: Boolean) {
        binding?.submitButton?.applyEnabledState(!disabled)
    }

    /**
     * Uploads the media for [path] based on the [isVideoMode] flag.
     *
     * While [isVideoMode] is false, a thumbnail is generated and uploaded first;
     * once it is uploaded, the video file itself is uploaded.
     */
    fun uploadSelectedMedia(path: String?) {
        // The post button stays disabled from here until the second, video-file upload succeeds.
        setPostButtonEnabled(false)
        if (path.isNullOrEmpty()) return

        // On the first pass a thumbnail is written from the video. An empty result becomes null,
        // so nothing is uploaded. On the second pass the video file itself is the upload.
        val thumbnail =
            if (isVideoMode) {
                File(path)
            } else {
                AppHelper.saveVideoThumbnail(this, path).takeIf { it.isNotEmpty() }?.let { File(it) }
            }

        binding?.firstAvatarImage?.visibility = View.VISIBLE
        binding?.primaryButton?.visibility = View.VISIBLE

        thumbnail?.let { thumbFile ->
            binding?.firstAvatarImage?.let { imageView ->
                imageView.context?.let { ctx -> Glide.with(ctx).asBitmap().load(thumbFile).into(imageView) }
            }

            // Determine upload parameters based on mode
            val (contentType, uploadType) =
                if (isVideoMode) MediaContentType.video.toString() to MediaUploadType.FEED_VIDEO.toString()
                else MediaContentType.Photo.toString() to MediaUploadType.FEED_VIDEO_THUMB.toString()

            uploadFile(
                thumbFile,
                contentType,
                uploadType,
                object : UrlListCallback {
                    // On any upload error the progress UI is cleared and the error shown. Posting
                    // stays disabled and the upload flag is reset.
                    override fun onUrlReceived(error: String) {
                        dismissProgress()
                        binding?.loadingBar?.visibility = View.GONE
                        AppHelper.showError(this@FeedCreateActivity, null, error)
                        setPostButtonEnabled(false)
                        isUploading = false
                    }

                    override fun onUrlItemSelected(urlData: UrlListsItem) {
                        // Video uploaded after its thumbnail
                        if (isVideoMode && uploadedVideoName.isNullOrEmpty() &&
                            !uploadedPhotoName.isNullOrEmpty()
                        ) {
                            // Second pass: the video's stored name and width are recorded. The
                            // post button is enabled only if the server returned a file name.
                            uploadedVideoName = urlData.fileName
                            if (urlData.width != null) {
                                videoWidth = urlData.width
                            }
                            if (uploadedVideoName != null) {
                                setPostButtonEnabled(true)
                            } else {
                                setPostButtonEnabled(false)
                            }
                            dismissProgress()
                            binding?.loadingBar?.visibility = View.GONE
                            isUploading = false
                            return
                        }

                        // Thumbnail uploaded: upload the video itself next
                        if (!isVideoMode && uploadedPhotoName.isNullOrEmpty()) {
                            uploadedPhotoName = urlData.fileName
                            val bitmap = BitmapFactory.decodeFile(thumbFile.path)
                            photoWidth = bitmap.width
                            photoHeight = bitmap.height
                            isVideoMode = true
                            showProgressDialog(this@FeedCreateActivity)
                            uploadSelectedMedia(filePath)
                        }
                        // Also runs after the thumbnail step, so isUploading is false while the
                        // video upload is still in progress.
                        isUploading = false
                    }
                },
                null,
                false,
            )
        }
    }

    /** The preview of the link typed into the post (link-preview); LinkPreviewHandler shows it. */
    fun fetchLinkPreview() {
        // The whole trimmed post text is sent as the url, and blank text sends nothing.
        val url = binding?.searchInput?.text?.toString()?.trim().orEmpty()
        if (url.isEmpty()) return
        feedPostViewModel.fetchPreviewLink(Request(Payload(FeedPostRequest(url = url))))
    }

    /** The poll form: the text is the question, two options to start with, and the end date and time. */
    fun showPollTab() {
        // Switches the post type to polls and hides the media list, filter and toolbar areas.
        feedType = FeedType.POLLS.toString()
        binding?.listHeaderLayout?.visibility = View.VISIBLE
        binding?.itemList?.visibility = View.GONE
        binding?.filterLayout?.visibility = View.GONE
        binding?.toolbarLayout?.visibility = View.GONE
        // The option adapter is created only once with two default options. Options entered
        // earlier survive later tab switches. The !! throws if the binding is not set yet.
        if (postTextInfo == null) {
            val options = arrayListOf(Tags(isDefault = true), Tags(isDefault = true))
            postTextInfo = PollOptionAdapter(this, this, binding!!.searchInput, options)
            binding?.includedStatusBinding?.itemList?.layoutManager = LinearLayoutManager(this)
            binding?.includedStatusBinding?.itemList?.adapter = postTextInfo
        }
        selectIntroTab(false)
        selectImageTab(false)
        selectVideoTab(false)
        selectPollTab(true)
    }

    override fun onTagDetected(tag: String) {
        // The detected tag text becomes the request. The reply arrives through
        // tagSuggestionsResponse, observed in onCreate.
        val request = TagSuggestionRequest(tag, "", 0, 10)
        val payload = Payload(request)
        val finalRequest = Request(payload)
        groupChatViewModel.loadTagSuggestions(finalRequest)
    }

    /**
     * Loads the device photos if they are not cached yet, then switches the selected tab to Photo
     * and shows the gallery.
     */
    fun showPhotoGallery() {
        // The loader is asked only while the cache is empty. showMediaGallery then reads the cache
        // as it stands at that moment.
        if (imageGalleryItems.value.isEmpty()) {
            galleryViewModel.loadImages(this, true, TemplateAddHandler(this))
        }
        binding?.listHeaderLayout?.visibility = View.GONE
        binding?.toolbarLayout?.background = null
        selectIntroTab(false)
        selectPollTab(false)
        selectVideoTab(false)
        selectImageTab(true)
        showMediaGallery()
    }

    /**
     * The video version of showPhotoGallery, with FeedCreateTagAppender as the loader callback.
     */
    fun showVideoGallery() {
        // Load video data if not already loaded
        if (videoGalleryItems.value.isEmpty()) {
            galleryViewModel.loadImages(this, false, FeedCreateTagAppender(this))
        }
        binding?.listHeaderLayout?.visibility = View.GONE
        binding?.toolbarLayout?.background = null
        selectIntroTab(false)
        selectPollTab(false)
        selectImageTab(false)
        selectVideoTab(true)
        showMediaGallery()
    }

    /**
     * Selected buttons get background style 0, an 8sdp icon gap, a tertiary-coloured icon and a
     * wrap-content width at 30sdp height. Unselected buttons get style 1, no icon gap, an
     * accent-coloured icon and a 30sdp square. Callers pass an empty title when deselecting, so
     * that state shows only the icon.
     */
    fun styleTabButton(
        isSelected: Boolean,
        button: HDSCustomThemeButton?,
        iconRes: Int,
        title: String,
    ) {
        val heightInPx = resources.getDimension(R.dimen._30sdp).toInt()
        val params = button?.layoutParams

        if (isSelected) {
            // Styling for selected state
            button?.setButtonBgAndBorder(
                0,
                getString(R.string.ACCENT_COLOR),
                getString(R.string.ACCENT_COLOR),
            )
            button?.setIconOnStartOrEnd(
                ContextCompat.getDrawable(this, iconRes),
                null,
            )
            button?.setDrawableIconPadding(
                resources.getDimension(R.dimen._8sdp).toInt()
            )
            button?.setDrawableTintColor(
                getString(R.string.TERTIARY_FONT_COLOR)
            )
            button?.setFontAndTextOpacityColor(
                getString(R.string.TERTIARY_FONT_COLOR)
            )

            // Wrap content for selected state
            params?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = heightInPx
            }
            button?.layoutParams = params
        } else {
            // Styling for unselected state
            button?.setButtonBgAndBorder(
                1,
                getString(R.string.ACCENT_COLOR),
                getString(R.string.ACCENT_COLOR),
            )
            button?.setIconOnStartOrEnd(
                ContextCompat.getDrawable(this, iconRes),
                null,
            )
            button?.setDrawableIconPadding(0)
            button?.setDrawableTintColor(
                getString(R.string.ACCENT_COLOR)
            )
            button?.setFontAndTextOpacityColor(
                getString(R.string.TERTIARY_FONT_COLOR)
            )

            // Fixed square size for unselected state
            params?.apply {
                width = heightInPx
                height = heightInPx
            }
        }

        button?.text = title
        // Assigning the layout params back to the view makes it request a new layout with the
        // changed size.
        button?.layoutParams = params
    }
}
