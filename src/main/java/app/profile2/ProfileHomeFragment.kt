/*
 * Shows the signed-in user's profile header, a list of section rows and an on-site QR badge, and
 * routes taps to section screens, logout, QR saving and an online-status popup. onViewCreated sets
 * up listeners and starts a state call, whose CepStatusHandler fills isCepEnabled for
 * openProfileSection. It also posts a delayed profile fetch; the result is saved through the host
 * activity and then redrawn by refreshProfileHeader from preferences. Logout runs in two steps:
 * the confirm dialog calls fetchTicketInvoice, and the ticketInvoiceSaved observer then
 * disconnects the socket and restarts at LoginActivity. The time-format switch reads and writes a
 * preference keyed by event id, so onResume reads it again.
 */
package app.profile2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.LoadCallback
import config.EventConfig
import app.databinding.ProfileSettingsBinding2
import app.listeners2.BaseBindingActivity
import app.socket.SocketAuth
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import app.listeners2.getEventId

/**
 * A single onClick serves every clickable view, dispatching on the tapped view's id.
 */
class ProfileHomeFragment : HiltFragmentA(), View.OnClickListener {
    private lateinit var binding: ProfileSettingsBinding2
    /**
     * Scoped to this fragment; it carries the logout result (ticketInvoiceSaved), the web-settings
     * result and errors, each observed in onViewCreated.
     */
    private val profileSectionsViewModel by viewModels<ProfileSectionsViewModel>()
    /** The view model the time-format switch's Java listener saves the web settings through. */
    fun getProfileViewModel() = profileSectionsViewModel
    private val profileSettingViewModel by viewModels<ProfileSettingViewModel>()
    private val stateCallViewModel by viewModels<StateCallViewModel>()
    /**
     * Requested at runtime only on the API 23 to 28 branch of the badge tap.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Matched in onRequestPermissionsResult; results with any other code go straight to super.
     */
    private val permissionRequestCode = 1
    /**
     * Holds the delayed profile fetch posted in onViewCreated; onDestroyView clears every pending
     * post on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Inflates the layout for the profile home screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false, because the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_profile_home,
            null,
            false
        )
        return binding.root
    }

    /**
     * Performs setup tasks once the view hierarchy has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set click listeners for interactive elements
        with(binding) {

            phoneRow.setOnClickListener(this@ProfileHomeFragment)
            helpRow.setOnClickListener(this@ProfileHomeFragment)
            nameRow.setOnClickListener(this@ProfileHomeFragment)
            addressRow.setOnClickListener(this@ProfileHomeFragment)
            logoutRow.setOnClickListener(this@ProfileHomeFragment)
            notifyRow.setOnClickListener(this@ProfileHomeFragment)
            emailRow.setOnClickListener(this@ProfileHomeFragment)
            emailText.setOnClickListener(this@ProfileHomeFragment)
            passwordRow.setOnClickListener(this@ProfileHomeFragment)
            statusText.setOnClickListener(this@ProfileHomeFragment)
            editIcon.setOnClickListener(this@ProfileHomeFragment)

            // rootView is the top of the whole attached hierarchy, so the theme background covers
            // more than the scroll container.
            scrollContainer.rootView.setBackgroundColor(
                HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR))
            )

            // Observed with the activity as lifecycle owner, so this observer lives as long as the
            // activity, not the view; each response may set isCepEnabled.
            stateCallViewModel.stateCallResponse.observe(requireActivity(), Observer(app.profile2.CepStatusHandler(this@ProfileHomeFragment)))

            val stateCallRequest = StateCallRequest().apply {
                source = "COMMUNITY"
                event_id = EventConfig.getEventId()
                app_version = "1.0.1"
                device_type = "ANDROID"
                // A non-numeric language such as "en" gives null from toIntOrNull and falls back
                // to 34.
                language = EventConfig.getLanguage().toIntOrNull() ?: 34
            }
            val stateCallPayload = Payload(stateCallRequest)
            val fetchStateCallRequest = Request(stateCallPayload)
            fetchStateCallRequest.payload = stateCallPayload
            // The cast is needed because fetchStateCall takes Request<Any> while the built request
            // is typed on StateCallRequest.
            @Suppress("UNCHECKED_CAST")
            stateCallViewModel.fetchStateCall(EventConfig.eventId, fetchStateCallRequest as Request<Any>, true)

            // Holds the stored booth name, not a flag; an empty value means the user has no booth.
            val isBoothUser = AppPrefsProvider.getInstance(requireContext())!!.getString("BoothName", "")
            val isPremium = AppPrefsProvider.getInstance(requireContext())!!.getInt(0, "isPremium")

            // The privacy row and booth logo appear only when a booth name is stored and isPremium
            // equals 1; otherwise the row is hidden and emailText keeps its layout text.
            if (!isBoothUser.isNullOrEmpty() && isPremium == 1){
                binding.privacyRow.visibility = View.VISIBLE
                binding.emailText.text = isBoothUser

                val defaultUrl = StringBuilder()
                    .append(Store.cdnUrl)
                    .append("comm_v2/images/profile/exhibitor_default.png")
                    .toString()

                val boothLogoPath = AppPrefsProvider.getInstance(requireContext())?.getString("BOOTH_LOGO_PATH", "")
                // With a stored path the URL is cdnUrl + "exhibitor/" + eventId + "/300/" + path;
                // with none an empty string is passed, and defaultUrl goes along as the last
                // argument.
                val boothLogoUrl = if (!boothLogoPath.isNullOrEmpty()){
                    StringBuilder()
                        .append(Store.cdnUrl)
                        .append("exhibitor/")
                        .append(EventConfig.eventId).append("/").append("300")
                        .append("/").append(boothLogoPath)
                        .toString()
                }else{
                    ""
                }
                GlideHelper.loadImage(binding.profileImage,binding.profileImage.context,boothLogoUrl,defaultUrl)
            }else{
                binding.privacyRow.visibility = View.GONE
            }

            // Set before the listener is attached further down, so this first assignment does not
            // write the preference back.
            notifySwitch.isChecked =
                AppPrefsProvider.getInstance(requireContext())
                    ?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false) ?: false

            // Fires once the ticket-invoice request started from the logout dialog returns; only a
            // ProfileActivity host gets its progress dismissed and logoutUser called.
            profileSectionsViewModel.ticketInvoiceSaved.observe(viewLifecycleOwner) {
                when (activity) {
                    is ProfileActivity -> {
                        (activity as ProfileActivity).dismissProgress()
                        (activity as ProfileActivity).logoutUser()
                    }
                }
                // On API 26 and up a pip_video_control broadcast with FINISH_PIP is sent to close
                // any picture-in-picture player.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val updateUIIntent = Intent()
                    updateUIIntent.action = "pip_video_control"
                    updateUIIntent.putExtra("control_type", "FINISH_PIP")
                    requireActivity().sendBroadcast(updateUIIntent)

                }

                // The host is cast to ProfileActivity to reach its socket view model. The socket
                // is disconnected and SocketAuth.socket cleared before finishAffinity closes the
                // task's activities. LoginActivity then starts with IS_FROM_LOGOUT set to true.
                requireActivity().let { activity ->
                    ((requireActivity() as ProfileActivity).getSocketViewModel()).disconnectSocket()
                    SocketAuth.socket = null
                    activity.finishAffinity()
                    Intent(activity, LoginActivity::class.java).apply {
                        putExtra("IS_FROM_LOGOUT", true)
                        activity.startActivity(this)
                    }
                }
            }

            // From here on every change to isChecked writes the preference, including the
            // assignment in onResume, which writes back the value it just read.
            binding.notifySwitch.setOnCheckedChangeListener(
                CheckedChangeHandler(
                    this@ProfileHomeFragment
                )
            )

            // Any emission shows the success toast over the activity's decor view, with 3000 as
            // the duration argument.
            profileSectionsViewModel.webSettingsFetched.observe(viewLifecycleOwner) {
                AppHelper.showToastDefault(
                    requireActivity(),
                    getString(R.string.UPDATED_SUCCESSFULY_MSG),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }

            // Null errors are skipped; any other error is shown through AppHelper.
            profileSectionsViewModel.error.observe(viewLifecycleOwner) { error ->
                error?.let {
                    AppHelper.showError(requireActivity(), it, "")
                }
            }

            // The request carries an empty UserProfileFieldsItem, used here to fetch the current
            // fields.
            val fetchUserRequest = Request(Payload(UserProfileFieldsItem()))

            // The profile fetch is posted on the main looper 500 ms later; onDestroyView drops it if
            // the view is gone by then.
            handler.postDelayed({
                // Runs 500 ms after setup on the main looper; the observer below is tied to
                // viewLifecycleOwner, so the result is dropped if the view is gone.
                profileSettingViewModel.submitProfileFields(fetchUserRequest)
            }, 500L)
            // An error is shown. A success with null data, or a host that is not a
            // BaseBindingActivity, saves nothing and leaves the header as is.
            profileSettingViewModel.profileSettingResponse.observe(viewLifecycleOwner) {
                if (it.error == null) {
                    val profileSettingResponse = it.success?.data
                    if (profileSettingResponse != null) {
                        val activity = activity
                        if (activity is BaseBindingActivity<*>) {

                            // Null fields become empty strings, so saveProfileDetails always
                            // receives non-null values.
                            val firstName = profileSettingResponse.firstName ?: ""
                            val lastName = profileSettingResponse.lastName ?: ""
                            var thumb = ""
                            // let on a nullable value still runs, so thumb stays empty when either
                            // profilePictures or its thumb is null.
                            profileSettingResponse.profilePictures.let { pictures ->
                                thumb = pictures?.thumb ?: ""
                            }

                            val designation = profileSettingResponse.designation ?: ""
                            val organisationName = profileSettingResponse.organisationName ?: ""

                            activity.saveProfileDetails(
                                firstName,
                                lastName,
                                thumb,
                                designation,
                                organisationName
                            )
                            println("Profile api call")
                            // The header reads only from preferences, so it is redrawn after
                            // saveProfileDetails to pick up the new values.
                            refreshProfileHeader()
                        }
                    }

                } else {
                    AppHelper.showError(requireActivity(), it.error, "")
                }
            }
            coverImage.setOnClickListener(this@ProfileHomeFragment)
            badgeImage.setOnClickListener(this@ProfileHomeFragment)
            // The ticket-invoices row shows only when REGISTER_BY_TICKET_PURCHASE is stored as
            // true; a missing or null preference hides it.
            addressRow.visibility = if (AppPrefsProvider.getInstance(requireContext())?.getBoolean("REGISTER_BY_TICKET_PURCHASE", false) == true) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback, including the 500 ms profile fetch, so it
        // cannot run after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Read again so the switch matches the preference after the user returns from another
        // screen.
        binding.notifySwitch.isChecked =
            AppPrefsProvider.getInstance(requireContext())
                ?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false) ?: false
        refreshProfileHeader()
    }

    /**
     * Refreshes the displayed profile information using stored preferences.
     */
    private fun refreshProfileHeader() {
        with(binding) {
            val preferenceManager = AppPrefsProvider.getInstance(requireContext())
            val storedFirstName = preferenceManager?.getString("LoggedInUserFirstName", "") ?: ""
            val storedLastName = preferenceManager?.getString("LoggedInUserLastName", "") ?: ""
            val storedProfileImage = preferenceManager?.getString("LoggedInUserProfileThumb", "") ?: ""
            val storedOrganization = preferenceManager?.getString("LoggedInUserOrganization", "") ?: ""
            val storedDesignation = preferenceManager?.getString("LoggedInUserDesignation", "") ?: ""

            // The two names are always joined with a space, so a first name "Ana" with an empty
            // last name shows as "Ana ".
            val fullName = "$storedFirstName $storedLastName"
            // The placeholder is built from the first name only and passed to the avatar loader.
            val placeholderName = AppHelper.buildPlaceholder(storedFirstName)

            headingText.text = fullName

            // With both values set, the status reads "designation" + R.string.AT + "organisation".
            // With only one set, it shows that one alone. With neither, the view is hidden.
            if (storedDesignation.isNotEmpty() && storedOrganization.isNotEmpty()) {
                val designationOrgText =
                    "$storedDesignation ${getString(R.string.AT)} $storedOrganization"
                statusText.visibility = View.VISIBLE
                statusText.text = designationOrgText
            } else if (storedDesignation.isNotEmpty()) {
                statusText.text = storedDesignation
                statusText.visibility = View.VISIBLE
            } else if (storedOrganization.isNotEmpty()) {
                statusText.text = storedOrganization
                statusText.visibility = View.VISIBLE
            } else {
                statusText.visibility = View.GONE
            }

            GlideHelper.loadProfileImage(
                circleAvatar,
                circleAvatar.context,
                storedProfileImage,
                placeholderName
            )

            // Puts the avatar view on a hardware layer.
            circleAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            val isHybridEnabled = AppHelper.isHybrid(requireContext())
            val isInPersonEnabled = AppHelper.isInPerson(requireContext())
            val isOnSite = AppPrefsProvider.getInstance(requireContext())?.getBoolean("IS_ON_SITE", false)
            val isQrVisible = AppPrefsProvider.getInstance(requireContext())?.getBoolean("IS_SHOW_QR_CODE", false)

            // The QR code is considered only for hybrid or in-person events, and only when both
            // IS_ON_SITE and IS_SHOW_QR_CODE are true; "== true" treats a null preference as
            // false.
            if (isHybridEnabled || isInPersonEnabled) {
                if (isOnSite == true && isQrVisible == true) {
                    val qrCodeContent = AppPrefsProvider.getInstance(requireContext())
                        ?.getString("QR_CODE_HASH", "") ?: ""
                    // An empty hash leaves both views at their existing visibility; the bitmap
                    // below is still generated and set in either case.
                    if (qrCodeContent.isNotEmpty()) {
                        editIcon.visibility = View.VISIBLE
                        badgeImage.visibility = View.VISIBLE
                    }
                    val qrBitmap = AppHelper.createQrCode(requireContext(), qrCodeContent)
                    editIcon.setImageBitmap(qrBitmap)
                }
            }
        }
    }
    /**
     * Handles click behavior for profile sections.
     */
    override fun onClick(view: View?) {
        // Each row id maps to a fixed section key; for example, phoneRow opens EDIT_PROFILE and
        // notifyRow opens SETTINGS. Other ids run the actions below.
        when (view?.id) {
            binding.phoneRow.id -> openProfileSection("EDIT_PROFILE")
            binding.helpRow.id -> openProfileSection("MY_BRIEFCASE")
            binding.nameRow.id -> openProfileSection("BOOKMARK")
            binding.addressRow.id -> openProfileSection("TICKET_INVOICES")
            binding.logoutRow.id -> openProfileSection("SESSION_HISTORY")
            binding.notifyRow.id -> openProfileSection("SETTINGS")
            binding.emailRow.id -> openProfileSection("LANGUAGE_AND_TIMEZONE")

            // Tapping the cover image acts as the back button of the hosting ComponentActivity.
            binding.coverImage.id -> (activity as? ComponentActivity)?.onBackPressed()

            binding.emailText.id -> {
                startActivity(
                    Intent(requireContext(), WeldeTecActivity::class.java)
                )
            }

            binding.statusText.id -> {
                openOnlineStatusMenu()
            }

            binding.passwordRow.id -> {
                // Only the dialog's onDismiss2 callback acts: it shows progress on a
                // ProfileActivity host and requests the ticket invoice. The ticketInvoiceSaved
                // observer then completes the logout.
                AppHelper.showConfirmDialog(requireActivity(),getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                    getString(R.string.LOGOUT_CONFIRMATION_MSG),getString(R.string.LOGOUT),getString(R.string.CANCEL),object : LoadCallback{
                        override fun onDismiss2() {
                            if (activity is ProfileActivity) {
                                (activity as ProfileActivity).showProgressDialog(requireContext())
                            }

                            // An empty request; completion is signalled only through the
                            // ticketInvoiceSaved observer registered in onViewCreated.
                            profileSectionsViewModel.fetchTicketInvoice(Request<Any>())
                        }

                        override fun onComplete() {

                        }

                    })
            }

            binding.badgeImage.id -> {
                // On API 29 and up the file goes through MediaStore without storage permission.
                // API 23 to 28 needs runtime permission, and older versions get it at install
                // time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveQrCodeToGallery()
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    val permissionsToRequest = mutableListOf<String>()

                    for (permission in storagePermissions) {

                        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {

                            permissionsToRequest.add(permission)
                        }
                    }

                    // Only the missing permissions are requested; if both are already granted, the
                    // code saves at once.
                    if (permissionsToRequest.isNotEmpty()) {

                        requestPermissions(
                            permissionsToRequest.toTypedArray(),
                            permissionRequestCode
                        )
                    } else {
                        saveQrCodeToGallery()
                    }
                }else{
                    saveQrCodeToGallery()
                }
            }
            binding.editIcon.id ->{
                // Opens the full-screen preview with the stored QR hash as image_path and this
                // class's simple name as camefrom.
                val imagePath = AppPrefsProvider.getInstance(requireContext())?.getString("QR_CODE_HASH","") ?: ""
                val came_from = ProfileHomeFragment::class.java.simpleName
                val args = Bundle().apply {
                    putString("camefrom", came_from)
                    putString("image_path", imagePath)
                }

                val fragment = FullScreenImagePreviewDialogFragment()
                fragment.arguments = args
                fragment.show((activity as FragmentActivity).supportFragmentManager, FullScreenImagePreviewDialogFragment.TAG)
            }
        }
    }

    /**
     * Handles permission request results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {

            // The first branch covers a single requested permission that was granted. The second
            // covers any result where write permission now holds; for example, if both were asked
            // and only read was denied, the save still runs.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrCodeToGallery()

            } else if (grantResults.isNotEmpty() && (ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                saveQrCodeToGallery()

            }else {

                // The requested permission names are joined. Both storage permissions contain
                // "STORAGE", so any denial of them leads to the settings prompt.
                var someString = ""
                for (i in 0 until permissions.size) {
                    someString += "\n" + permissions[i]
                }

                if (someString.contains("STORAGE")) {

                   AppHelper.showConfirmAlertDefault(requireActivity(),requireContext(),resources.getString(R.string.PERMISSION_TITLE),resources.getString(R.string.QR_STORAGE_PERMISSION),resources.getString(R.string.SETTINGS),resources.getString(R.string.CANCEL),object : LoadCallback{
                       override fun onDismiss2() {
                           // Opens the system details page for this app's package, where the user
                           // can grant the permission by hand.
                           val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                           val uri = Uri.fromParts("package", requireActivity().packageName, null)
                           intent.data = uri
                           startActivity(intent)
                       }

                       override fun onComplete() {

                       }

                   })
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Saves the generated QR code to the device's gallery.
     */
    private fun saveQrCodeToGallery() {
        // The bitmap is regenerated from the stored hash instead of being taken from editIcon.
        val qrContent = AppPrefsProvider.getInstance(requireContext())?.getString("QR_CODE_HASH", "") ?: ""
        val qrBitmap = AppHelper.createQrCode(requireContext(), qrContent)
        // A null bitmap ends the method silently, with no file and no toast.
        if (qrBitmap != null) {
            val activity = requireActivity()
            var fileOutputStream: OutputStream? = null
            // The current time in milliseconds names the image, for example 1234567890123 or
            // 1234567890123.png.
            val timestamp = System.currentTimeMillis().toString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = activity.contentResolver
                // On API 29 and up a PNG row is inserted under DCIM/QR_CODE; if insert returns
                // null, the stream stays null and nothing is written.
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, timestamp)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/QR_CODE")
                }
                val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val uri = contentResolver.insert(imageUri, values)
                if (uri != null) {
                    fileOutputStream = contentResolver.openOutputStream(uri)
                }
            } else {
                // Before API 29 the file is written directly under public DCIM/QR_CODE; mkdir
                // creates only that last folder level.
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "QR_CODE"
                val file = File(imagesDir)
                if (!file.exists()) {
                    file.mkdir()
                }
                val image = File(imagesDir, "$timestamp.png")
                fileOutputStream = FileOutputStream(image)
            }
            // compressed is false when no stream was opened. PNG is lossless, so the quality value
            // 100 has no effect.
            val compressed = fileOutputStream?.let {
                qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } ?: false
            fileOutputStream?.apply {
                flush()
                close()
            }
            // The success toast appears only when a stream was opened and compress reported true.
            if (fileOutputStream != null && compressed) {
                AppHelper.showToast(activity, activity.getString(R.string.QR_SAVED_SUCCESSFULLY_MSG))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun openOnlineStatusMenu(){
        // The popup opened by tapping statusText is positioned relative to cameraIcon.
        val anchorView = binding.cameraIcon

        val popupWindow = PopupWindow(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.options_profile_online_status, null)
        // Focusable, outside-touchable and a set background together let a tap outside the popup
        // dismiss it.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = view

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val y = location[1]

        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        val isTablet: Boolean = requireContext().resources.getBoolean(R.bool.isTablet)
        // The threshold is height × 2.4 / 3 on tablets and height × 2.2 / 3 otherwise. For
        // example, a 2000 px phone screen gives 4400 / 3, which is 1466 px.
        val height = if (isTablet) displayMetrics.heightPixels * 2.4 else displayMetrics.heightPixels * 2.2
        val heightTripRes = (height / 3).toInt()
        val borderHeight = anchorView.height - 20

        if (!popupWindow.isShowing) {
            // If the anchor's bottom lies past the threshold, the popup is shifted up (-115 px on
            // tablets, -150 px on phones). Otherwise the offset is borderHeight / 2 - 25; for
            // example, an anchor 100 px tall gives 80 / 2 - 25 = 15.
            if (anchorView.height + y > heightTripRes) {
                if (isTablet){
                    popupWindow.showAsDropDown(anchorView, 0, -115)
                } else {
                    popupWindow.showAsDropDown(anchorView, 0, -150)
                }
            } else {
                popupWindow.showAsDropDown(anchorView,0, borderHeight / 2 - 25)
            }
        }

        // The window-level view of the shown popup is the content view's grandparent above API 22
        // and its parent otherwise; it exists only after showAsDropDown.
        val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) popupWindow.contentView.parent.parent as View else popupWindow.contentView.parent as View
        val windowManager = requireContext().getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        val wlp = container.layoutParams as WindowManager.LayoutParams
        // FLAG_DIM_BEHIND is added with a dim amount of 0.0, and updateViewLayout applies the
        // changed parameters to the already-shown popup window.
        wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        wlp.dimAmount = 0.0f
        windowManager.updateViewLayout(container, wlp)
    }

    /**
     * Launches the profile settings section based on the given key.
     */
    private fun openProfileSection(sectionName: String) {
        // The section screen receives the section key and the current isCepEnabled string.
        val intent = Intent(requireContext(), ProfileSectionsActivity::class.java)
        intent.putExtra("PROFILE_SECTION_NAME", sectionName)
        intent.putExtra("isCepEnabled", isCepEnabled)
        startActivity(intent)
    }
    /**
     * Stays empty until the state call answers; it then holds the reported status as text, or
     * "false" if the key is absent.
     */
    var isCepEnabled = ""

    /**
     * An error response or data that is not a map leaves isCepEnabled unchanged.
     */
    inner class CepStatusHandler(val profileFragment: Fragment?) : Observer<CommonResponse<Any>> {
        override fun onChanged(stateCallResponse: CommonResponse<Any>) {
            if (stateCallResponse.error != null) {
                return
            }
            val data = stateCallResponse.success?.data as? Map<String, Any>
            if (data == null) return
            // toString turns a Boolean true into "true", the same text form used by the "false"
            // fallback.
            val maybeEnabled = data.get("continuing_education_status")?.toString()
            isCepEnabled = maybeEnabled ?: "false"
        }
    }

    inner class CheckedChangeHandler(private val profileFragment: Fragment) :
        CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // A null button or any view that is not a SwitchCompat is ignored.
            val localSwitch = buttonView as? SwitchCompat ?: return
            // Uses the same per-event key that onViewCreated and onResume read, so each event
            // keeps its own time-format choice.
            AppPrefsProvider.getInstance(requireContext())?.putBoolean(
                "IS_24_HOUR_FORMAT_" + EventConfig.getEventId(),
                localSwitch.isChecked
            )
        }
    }
}
