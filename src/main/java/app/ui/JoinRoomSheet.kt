/*
 * Shows a bottom-sheet dialog that describes one room and lets the user join or start it. Room
 * data comes through the arguments bundle built by newInstance and is bound by bindRoom. When a
 * room id is given, a room-detail request runs, and its first result rebinds the sheet. Button
 * taps go through onClick, which logs an analytics event and calls joinRoom; a successful
 * validation opens VideoCallActivity and dismisses the sheet. The window dim, peek height and top
 * notch follow the orientation and slide position, and dismissal calls clear on both view models.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import androidx.databinding.DataBindingUtil
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.room.RoomViewModel
import org.json.JSONObject
import adapters.ModeratorAdapter
import app.analytics2.AnalyticsTracker
import app.torritra.callbacks.CommonHelpers
import app.databinding.ContentScreenBinding
import network.NetworkUtils
import app.util2.AppHelper
import app.util2.DateTimeUtils
import config.EventConfig
import errorhandling.ErrorHandler

/**
 * Bottom sheet fragment that is the click listener for its two action buttons and the owner of the
 * view models it observes. Create it with Factory.newInstance so that onCreateDialog finds its
 * arguments.
 */
class JoinRoomSheet : HiltFragmentBaseH(TAG), View.OnClickListener {

    /**
     * Room being shown. It stays null until it is read from the arguments or loaded by
     * handleResponse, and bindRoom does nothing while it is null.
     */
    var room: RoomsItem? = null
    /**
     * Assigned in onCreateDialog and again in onCreateView; every method that touches views uses
     * whichever binding was assigned last.
     */
    private lateinit var layoutBottomSheetBinding: ContentScreenBinding
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Behaviour of the sheet's parent container, set in onCreateDialog. onConfigurationChanged
     * reads it, so that method relies on the dialog having been created first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * True in landscape. Together with the expanded state, it decides whether the window dims
     * behind the sheet.
     */
    private var isLandscape = false
    /**
     * Full display height in pixels from the system resources, used to compute the peek height.
     */
    private var screenHeight: Int = 0

    /**
     * Id for the room-detail request in onCreateView; an empty id skips the request.
     */
    var roomId = ""


    // For JoinRoom API
    private val joinViewModel by viewModels<RoomViewModel>(ownerProducer = { this })

    // For RoomDetail API fetch
    private val roomDetailViewModel by viewModels<RoomViewModel>(ownerProducer = { this })

    /**
     * Tag source from the arguments. When it is non-empty, join analytics events are marked as
     * coming from a tag instead of a room.
     */
    private var tagSource = ""

    /**
     * Fills every view from room and decides the action button's label and enabled state. It runs
     * once from onCreateView when the arguments carried a room, and again from setRoom after the
     * detail request returns. For that reason each branch sets both the visible and the gone state
     * rather than relying on layout defaults.
     */
    fun bindRoom() {
        val l = layoutBottomSheetBinding
        val r = room ?: return

        var name = r.name
        // The heading texts change only for a non-empty name; otherwise they keep whatever the
        // layout or an earlier bind set.
        if (!name.isNullOrEmpty() && name.isNotEmpty()) {
            l.headingText.text = r.name
            l.headingTextSecond.text = name
        }
        l.bodyText.text = r.description

        if (!r.exhibitorLogo.isNullOrEmpty()) {
            // The logo URL is the CDN base, the exhibitor folder, the event id and a 300 size
            // segment, followed by the file name.
            val url: String = Store.cdnUrl +
                    "exhibitor/" + EventConfig.eventId + "/300/" + r.exhibitorLogo
            ErrorHandler.loadImage(l.imageView.context, l.imageView.context, url).apply {
                diskCacheStrategy(DiskCacheStrategy.ALL).into(l.imageView)
            }
            l.cardTop.visibility = View.VISIBLE
        } else {
            // Without a logo, the image is cleared to white and the top card is hidden, and that
            // visibility decides the banner fallback below.
            Glide.with(l.imageView.context).load(R.color.white)
                .into(l.imageView)
            l.cardTop.visibility = View.GONE
        }

        l.dividerView.visibility = View.GONE

        if (!r.banner.isNullOrEmpty()) {
            // The banner URL follows the same pattern, with the breakout room poster folder and a
            // 120 size segment.
            val url: String = Store.cdnUrl + "banner/breakout_room_poster/" + EventConfig.eventId + "/120/" + r.banner
            ErrorHandler.loadImage(l.avatarImage.context, l.avatarImage.context, url).apply {
                diskCacheStrategy(DiskCacheStrategy.ALL).into(l.avatarImage)
            }
            l.cardBottom.visibility = View.VISIBLE
        } else if (l.cardTop.visibility == View.VISIBLE) {
            l.cardBottom.visibility = View.VISIBLE
            var color = ContextCompat.getColor(requireContext(), R.color.appColor)
            // A colour shorter than seven characters, such as "#FFF", keeps the app colour;
            // "#1E88E5" has seven characters and is parsed.
            if (r.dominantColor.isNullOrEmpty() || r.dominantColor?.length!! < 7) {
            } else {
                color = Color.parseColor(r.dominantColor)
            }
            // The chosen colour passes through the module alpha helper, with the ROOM module name,
            // before it is used.
            color = HelperFunctionality.applyModuleAlpha(color, "ROOM")
            l.dividerView.visibility = View.VISIBLE
            l.dividerView.setBackgroundColor(color)
        } else {
            // With neither a banner nor a logo, the second row's margins are zeroed so it sits
            // flush once the bottom card is gone.
            val layoutParams = l.rowSecond.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            l.rowSecond.layoutParams = layoutParams
            l.cardBottom.visibility = View.GONE
        }

        // The start time is held as a string of epoch milliseconds and must parse as a Long.
        if (r.roomStartMilli != null && r.roomStartMilli!!.trim().isNotEmpty()) {
            val time = r.roomStartMilli!!.toLong()
            val dateLabel = DateTimeUtils.formatOrdinalDateTime(requireContext(), time)
            var statusText = ""
            // Example: a start of 1000 with the clock at 2000 shows the STARTED_AT label, while
            // any start later than now shows STARTS_AT.
            statusText = if (System.currentTimeMillis() > time) {
                resources.getString(R.string.STARTED_AT) + " " + dateLabel
            } else {
                requireContext().resources.getString(R.string.STARTS_AT) + " " + dateLabel
            }

            l.captionText.text = statusText
            // Rooms of type MULTIPLE never show the caption, even when they have a start time.
            if (r.roomType != null && r.roomType!!.equals("MULTIPLE", ignoreCase = true)) {
                l.captionText.visibility = View.GONE
            } else {
                l.captionText.visibility = View.VISIBLE
            }
        } else {
            l.captionText.visibility = View.GONE
        }

        // Moderators appear in the horizontal list set up by setupListeners, under the HOSTED_BY
        // label.
        if (r.moderatorData != null && r.moderatorData!!.isNotEmpty()) {
            l.listView.adapter =
                ModeratorAdapter(requireContext(), r.moderatorData!!, JoinRoomSheet::class.java.simpleName)
            l.bodyTextSecond.text = resources.getString(R.string.HOSTED_BY)
            l.layoutLeft.visibility = View.VISIBLE
        } else {
            l.bodyTextSecond.text = ""
            l.layoutLeft.visibility = View.GONE
        }
        // The divider line shows when the heading, the caption or both are visible.
        if (l.headingText.visibility == View.VISIBLE || l.captionText.visibility == View.VISIBLE) {
            l.dividerLine.visibility = View.VISIBLE
        } else {
            l.dividerLine.visibility = View.GONE
        }
        // A moderated share-AV permission combined with a room that is not live keeps the button
        // disabled.
        val shareAvPermission = r.shareAVPermission.equals("MODERATED", ignoreCase = true)
        // The room counts as live unless the flag is NO, ignoring case; a null flag counts as
        // live.
        val isLive = !r.isLive.equals("NO", ignoreCase = true)
        // Only YES, ignoring case, makes the user a moderator; null counts as not.
        val isModerator = r.isModerator.equals("YES", true)

        if (shareAvPermission && !isLive)
            l.secondaryButton.applyEnabledState(false)
        else
            // setup Join Room Button
            if (r.roomType.equals("SINGLE", ignoreCase = true)) {
                // SINGLE rooms enable the button only when both times are present and start <= now
                // <= expiry. For example, start 1000 and expiry 5000 with now at 3000 enables it,
                // while now at 6000 or a missing expiry disables it.
                val startTime = r.roomStartMilli
                if (!startTime.isNullOrEmpty()) {
                    val stime = startTime.toLong()
                    if (stime <= System.currentTimeMillis()) {
                        val endTime = r.roomExipryMilli
                        if (!endTime.isNullOrEmpty()) {
                            val etime = endTime.toLong()
                            if (etime >= System.currentTimeMillis()) {
                                l.secondaryButton.applyEnabledState(true)
                            } else {
                                l.secondaryButton.applyEnabledState(false)
                            }
                        } else {
                            l.secondaryButton.applyEnabledState(false)
                        }
                    } else {
                        l.secondaryButton.applyEnabledState(false)
                    }
                } else {
                    l.secondaryButton.applyEnabledState(false)
                }
            } else {
                // Room types other than SINGLE, null included, enable the button without checking
                // any times.
                l.secondaryButton.applyEnabledState(true)
            }

        // This runs after the checks above, so a moderator of a room that is not live gets
        // START_ROOM and an enabled button even when the moderated rule disabled it.
        if (isModerator && !isLive) {
            l.secondaryButton.text = resources.getString(R.string.START_ROOM)
            l.secondaryButton.applyEnabledState(true)
        } else {
            l.secondaryButton.text = resources.getString(R.string.JOIN_ROOM)
        }
    }

    /**
     * Routes both buttons to onClick and keeps the code button enabled only while the code field
     * has text. It runs before bindRoom in onCreateView, so the moderator list already has its
     * layout manager when bindRoom sets the adapter.
     */
    private fun setupListeners() {
        layoutBottomSheetBinding.secondaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.primaryButton.setOnClickListener(this)

        layoutBottomSheetBinding.searchField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty or null text disables the code button, so the empty check in onClick is a
            // second guard.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        layoutBottomSheetBinding.primaryButton.applyEnabledState(true)
                    } else {
                        layoutBottomSheetBinding.primaryButton.applyEnabledState(false)
                    }
                } else {
                    layoutBottomSheetBinding.primaryButton.applyEnabledState(false)
                }
            }
        })
        // Horizontal, so moderators scroll sideways in one row.
        layoutBottomSheetBinding.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * Recomputes the peek height and the dimming for the new orientation. The peek height is the
     * screen height minus a sixth of it: 1920 pixels gives 1920 - 320 = 1600.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val margin = Resources.getSystem().displayMetrics.heightPixels / 6
        bottomSheetBehavior.peekHeight = screenHeight - margin

        // Dimming is cleared only when the sheet is expanded in landscape; every other combination
        // restores it.
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) {
            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Builds the dialog, inflates the sheet layout, reads the arguments and sets up the behaviour,
     * notch and state callbacks. onCreateView runs after this and reads the room, roomId and
     * tagSource set here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate<ContentScreenBinding>(LayoutInflater.from(componentContext), R.layout.layout_room_join, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        val bundle = arguments
        if (bundle != null) {
            // room is taken only when the serialized value is a RoomsItem; anything else leaves it
            // null.
            if (bundle.containsKey("rooms_item") && bundle.getSerializable("rooms_item") != null) {
                if (bundle.getSerializable("rooms_item") is RoomsItem) {
                    room = bundle.getSerializable("rooms_item") as RoomsItem?
                }

            }
            // Missing keys fall back to empty strings, so an empty roomId later skips the detail
            // request.
            roomId = bundle.getString("ROOM_ID", "")
            tagSource = bundle.getString("tagEntitySource", "")
        }
        // The behaviour belongs to the root's parent container, which exists only after the
        // setContentView call above.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // Full notch height in pixels; onSlide scales it down from this value.
        val notchHeight = (resources.getDimension(R.dimen._10dp)).toInt()

        val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        layoutParams.height = notchHeight
        layoutBottomSheetBinding.relNotch.layoutParams = layoutParams

        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val margin = Resources.getSystem().displayMetrics.heightPixels / 6
        // Same formula as in onConfigurationChanged: a sixth of the screen height stays uncovered
        // while collapsed.
        bottomSheetBehavior.peekHeight = screenHeight - margin

        // Landscape opens fully expanded, and portrait opens at the peek height.
        if (isLandscape) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }




        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, i: Int) {
                // Same dimming rule as in onConfigurationChanged, applied on every state change.
                if (BottomSheetBehavior.STATE_EXPANDED == i && isLandscape) {
                    bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet to hidden dismisses the fragment, so onDismiss runs its
                // cleanup.
                if (BottomSheetBehavior.STATE_HIDDEN == i) {
                    this@JoinRoomSheet.dismiss()
                }
            }

            override fun onSlide(view: View, v: Float) {
                // Offsets from 0 (collapsed) to 1 (expanded) shrink the notch linearly; with a 30
                // pixel notch, 0.5 gives 15 and 1 gives 0. Negative offsets, seen while sliding
                // toward hidden, are ignored.
                if (0.0 <= v && v <= 1.0) {
                    val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams
                    layoutParams.height = ((1 - v) * notchHeight).toInt()
                    layoutBottomSheetBinding.relNotch.layoutParams = layoutParams
                }
            }
        })

        setupListeners()
        return bottomSheet
    }


    /**
     * Returns a freshly inflated layout and binds any room from the arguments. When a room id was
     * passed and the network is up, it requests that one room, and observers tied to the view
     * lifecycle route the reply to handleResponse and handleError.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate<ContentScreenBinding>(LayoutInflater.from(componentContext), R.layout.layout_room_join, null, false)
        setupListeners()
        if (room != null) {
            bindRoom()
        }
        if (roomId.isNotEmpty()) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                val request = RoomRequest()
                request.roomId = roomId
                // Page 1 with a limit of 1 asks for just the matching room, and handleResponse
                // reads only the first entry.
                request.page = 1
                request.limit = 1
                request.showLive = null
                val roomIdentifier = Request(Payload(request))

                // Fetching room details and updating UI
                roomDetailViewModel.loadRoom(roomIdentifier, NetworkUtils.isNetworkAvailable(requireContext()))
                roomDetailViewModel.roomResult.observe(viewLifecycleOwner, this@JoinRoomSheet::handleResponse)
                roomDetailViewModel.roomError.observe(viewLifecycleOwner, this@JoinRoomSheet::handleError)
            }
        }
        return layoutBottomSheetBinding.root
    }

    /**
     * Handles both action buttons. txtSubmit joins directly, except that a non-moderator on a
     * coded room first sees the code row revealed; txtJoinRoom joins with the typed code. Both log
     * the same analytics event before joining.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.txtSubmit) {
            // Disabled at once so repeated taps do not start a second join; the reveal step and
            // joinRoom turn it back on.
            layoutBottomSheetBinding.secondaryButton.applyEnabledState(false)
            // A missing moderator flag or NO counts as a non-moderator; any other value skips the
            // code step.
            if (room?.isModerator == null || room?.isModerator?.equals("NO", true) == true) {
                if (room?.isCoded.equals("YES", true)) {
                    // On a coded room, the first tap only swaps in the code row and returns. Once
                    // that row is visible, a further tap on this button falls through and joins
                    // without a code.
                    if (layoutBottomSheetBinding.buttonRow.visibility == View.GONE) {
                        layoutBottomSheetBinding.layoutRight.visibility = View.GONE
                        layoutBottomSheetBinding.buttonRow.visibility = View.VISIBLE
                        layoutBottomSheetBinding.secondaryButton.applyEnabledState(true)
                        // The code button starts enabled only if the field already has text,
                        // matching the text watcher.
                        layoutBottomSheetBinding.primaryButton.applyEnabledState(
                            layoutBottomSheetBinding.searchField.text.isNullOrEmpty().not()
                        )
                        return
                    }
                }
            }
            if (room != null) {
                val bundle = Bundle()
                val jsonObject = JSONObject()
                // A missing id or name is logged as an empty string.
                jsonObject.put("room id", room?.id ?: "")
                jsonObject.put("room name", room?.name ?: "")
                if (tagSource.isNotEmpty()) {
                    jsonObject.put("source", "tag")
                    jsonObject.put("tag source", tagSource)
                } else {
                    jsonObject.put("source", "room")
                }
                // The bundle is sent empty; the event data lives in the JSON object.
                AnalyticsTracker().trackEvent(
                    requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "join room",
                    JoinRoomSheet::class.java.simpleName,
                    bundle,
                    jsonObject
                )
                // The tapped view is passed so joinRoom can disable and re-enable it around
                // validation; an empty code means a join without a code.
                joinRoom(view as HDSCustomThemeButton, room?.id ?: "", "")
            }
        } else if (view.id == R.id.txtJoinRoom) {
            layoutBottomSheetBinding.primaryButton.applyEnabledState(false)
            // The code is passed exactly as typed, without trimming.
            if (layoutBottomSheetBinding.searchField.text.toString().isNotEmpty()) {
                if (room != null) {
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("room id", room?.id ?: "")
                    jsonObject.put("room name", room?.name ?: "")
                    if (tagSource.isNotEmpty()) {
                        jsonObject.put("source", "tag")
                        jsonObject.put("tag source", tagSource)
                    } else {
                        jsonObject.put("source", "room")
                    }
                    AnalyticsTracker().trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "join room",
                        JoinRoomSheet::class.java.simpleName,
                        bundle,
                        jsonObject
                    )
                    joinRoom(view as HDSCustomThemeButton, room?.id ?: "", layoutBottomSheetBinding.searchField.text.toString())
                }
            } else {

                // With an empty code, the button is restored and a three-second message shows at
                // the top of the sheet's window.
                layoutBottomSheetBinding.primaryButton.applyEnabledState(true)
                AppHelper.showToastDefault(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_ENTER_CODE),
                    bottomSheet.window!!.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }
        }
    }

    /**
     * Sends a join validation for the room and, on success, opens VideoCallActivity with the room
     * id and data, then dismisses the sheet. room must be non-null because it goes into the intent
     * with !!; onClick calls this only when room is set.
     */
    private fun joinRoom(button: HDSCustomThemeButton, id: String, invitecode: String) {
        val isNetAvailable = NetworkUtils.isNetworkAvailable(requireContext())
        if (isNetAvailable) {
            button.applyEnabledState(false)
            val request = JoinRoomRequest()
            request.roomId = id
            // The code field of the request is left unset when no code was typed.
            if (invitecode.isNotEmpty()) request.code = invitecode

            val roomIdentifier = Request(Payload(request))

            joinViewModel.joinRoomValidationResult.removeObservers(requireActivity())
            joinViewModel.joinRoomValidationError.removeObservers(requireActivity())
            joinViewModel.validateJoin(roomIdentifier)
            // Observed on the activity; observers from an earlier call to joinRoom are removed
            // first. clear() in onDismiss resets the view models.
            joinViewModel.joinRoomValidationResult.observe(requireActivity()) {
                if (it.error == null) {
                    val response = it.success?.data as JoinRoomValidationResponse
                    // With a code, the call opens only if the response returns a non-empty code,
                    // which is passed on as ROOM_CODE. Otherwise nothing opens, and the button is
                    // re-enabled below.
                    if (invitecode.isNotEmpty()) {
                        if (response.code.isNullOrEmpty().not()) {
                            val intent = Intent(requireContext(), VideoCallActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            intent.putExtra("camefrom", "ROOMS")
                            intent.putExtra("ROOM_ID", id)
                            intent.putExtra("ROOM_CODE", response.code)
                            intent.putExtra("ROOM_DATA", room!!)
                            startActivity(intent)
                            dismiss()
                        }
                    } else {
                        val intent = Intent(requireContext(), VideoCallActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        intent.putExtra("ROOM_ID", id)
                        intent.putExtra("camefrom", "ROOMS")
                        intent.putExtra("ROOM_DATA", room!!)
                        startActivity(intent)
                        dismiss()
                    }
                } else {
                    // An error inside the result is turned into a message and shown, then the
                    // sheet is dismissed.
                    val message = CommonHelpers.getErrorMessage(it)
                    AppHelper.showErrorMessage(requireActivity(), null, message, true)
                    dismiss()
                }
                // Runs for every result, so the button is enabled again whether or not a call
                // opened.
                button.applyEnabledState(true)
            }
            // Request failures re-enable the button and dismiss the sheet before showing the
            // error; nothing is shown when the value is null.
            joinViewModel.joinRoomValidationError.observe(requireActivity()) {
                button.applyEnabledState(true)
                dismiss()
                if (it != null) {
                    AppHelper.showErrorMessage(requireActivity(), it, "", false)
                }
            }
        } else {
            // Offline, no request is sent: the button is re-enabled and a short toast shows unless
            // the string is empty.
            button.applyEnabledState(true)
            val msg = resources.getString(R.string.NO_INTERNET_CONNECTION)
            if (msg.isNotEmpty()) {
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every dismiss path, including the hidden state in the sheet callback, removes the dim and
     * calls clear on both view models.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        joinViewModel.clear()
        roomDetailViewModel.clear()
    }

    /**
     * Cancelling also removes the dim. A cancelled dialog is then dismissed as well, so onDismiss
     * still runs its cleanup.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * A null reply is ignored and an error reply is shown. A success replaces room with the first
     * listed room and rebinds; an empty list leaves the current room and views unchanged.
     */
    private fun handleResponse(response: CommonResponse<RoomResponse>?) {
        if (response != null) {
            if (response.error == null) {
                // success is expected to be set whenever error is null.
                val account = response.success!!.data as RoomResponse
                if (!account.rooms.isNullOrEmpty()) {
                    room = account.rooms!![0]
                    this.setRoom()
                }
            } else {
                AppHelper.showErrorMessage(requireActivity(), response.error, "", false)

            }
        }
    }

    /**
     * A null error is ignored.
     */
    private fun handleError(error: Error?) {
        error?.let { AppHelper.showErrorMessage(requireActivity(), it, "", false) }
    }

    /**
     * Rebinds the views from the current room.
     */
    private fun setRoom() {
        bindRoom()
    }

    companion object Factory {
        /**
         * Simple class name, passed to the base class constructor.
         */
        val TAG: String = JoinRoomSheet::class.java.simpleName
        /**
         * JvmOverloads gives Java callers a two-argument form that uses an empty tag source.
         */
        @JvmOverloads
        fun newInstance(room: RoomsItem?, roomId: String, tagEntitySource: String = ""): JoinRoomSheet {
            val args = Bundle()
            // These keys must match the ones read in onCreateDialog. A null room stores a null
            // value, which onCreateDialog skips.
            args.putSerializable("rooms_item", room)
            args.putString("ROOM_ID", roomId)
            args.putString("tagEntitySource", tagEntitySource)
            val fragment = JoinRoomSheet()
            fragment.setArguments(args)
            return fragment
        }

    }
}
