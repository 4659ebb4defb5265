/*
 * Shows one conversation with another attendee: it reads the chat id, target id and name from the
 * arguments, builds the message list and the footer input, and sends each message over the socket
 * when it is connected or through SendMessagesViewModel when it is not. Incoming socket messages
 * arrive as SocketEmitEvent on the EventBus and are filtered, de-duplicated by id and prepended to
 * conversationItems. conversationItems is the same list the adapter holds, so every change to it
 * must be followed by a notify call. onViewCreated attaches the blocked-user observers, and
 * onStart starts the blocked-user lookup and registers with EventBus. setUpViews is guarded by
 * viewsSetUp, so it runs once per created view however many results reach it.
 */
package app.chat.conversation

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Chat
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.ProfilePictures
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.Sender
import com.torritra.models.chat.Target
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import app.click2.ClickDispatcher
import app.callback.LoadCallback
import app.click.ClickHandler
import app.analytics2.AnalyticsTracker
import chat.ConversationAdapter
import config.EventConfig
import com.torritra.models.error.Error
import io.socket.client.Socket
import app.socket.ChatEmitData
import app.socket.ChatSocketHandler
import app.socket.SocketChat
import app.socket.SocketEmitEvent
import app.socket.SocketMessage
import app.util2.AppPrefs.AppPrefsProvider
import app.util2.AppHelper
import app.databinding.ShimmerFeedBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.click.ClickDispatcher2
import app.ui.PeopleProfileBottomSheet
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChatConversationFragment : ChatConversationBaseFragment(), View.OnClickListener {

    /**
     * Gallery and camera codes go to startActivityForResult. The three permission codes are
     * distinct values, so each branch of onRequestPermissionsResult matches only the request that
     * used it.
     */
    val REQUEST_GALLERY = 1001
    val REQUEST_IMAGE_CAPTURE = 1002
    val REQUEST_CAMERA_PERMISSION = 102
    val REQUEST_STORAGE_PERMISSION = 101
    val REQUEST_STORAGE_PERMISSION_GALLERY = 103

    /**
     * onCreate turns a missing argument into "", so these are null only when the fragment has no
     * arguments bundle at all.
     */
    var chatId: String? = null
    var targetId: String? = null
    var chatName: String? = null
    var lastPage: Int = 0
    var isLoading: Boolean = false

    /** Set while the next page of messages replaces the list; false while older pages are added to it. */
    var isReady: Boolean = true

    /**
     * Reset in onCreateView, so each new view hierarchy gets its listeners and observers attached
     * exactly once.
     */
    private var viewsSetUp = false

    val chatMessagesViewModel: ChatMessagesViewModel by viewModels()

    val sendMessagesViewModel: SendMessagesViewModel by viewModels()
    val deleteChatViewModel: DeleteChatViewModel by viewModels()
    val setReactionViewModel: SetReactionViewModel by viewModels()

    val blockedUsersViewModel: BlockedUsersViewModel by viewModels()
    val socketViewModel: SocketViewModel by viewModels()
    val navigationCallViewModel: NavigationCallViewModel by viewModels()
    val speakerViewModel: SpeakerViewModel by viewModels()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: ShimmerFeedBinding

    /** The conversation's views under the names its observers read: the message list is the shimmer list. */
    val binding get() = ConversationViews(fragmentBinding)

    /**
     * A new wrapper is built on each read of binding, and each one points at the same shimmerList
     * of the current fragmentBinding.
     */
    class ConversationViews(fragmentBinding: ShimmerFeedBinding) {
        val chatRecyclerView = fragmentBinding.shimmerList
    }

    /**
     * Created in setUpViews only when the socket view model returns a socket; onDestroy removes
     * its listeners.
     */
    var chatSocketHandler: ChatSocketHandler? = null

    var socket: Socket? = null

    var gphSettings = GPHSettings(
        gridType = GridType.waterfall,
        theme = GPHTheme.Automatic,
        stickerColumnCount = 2,
    )

    var gphContentType = GPHContentType.gif

    /**
     * Newest message at index 0. The list is reverse-laid-out, so index 0 is drawn at the bottom.
     */
    val conversationItems = ArrayList<ConversationItem>()

    /**
     * pageSize, lastMessageId and currentPage are copied into every request that fetchChatMessages
     * builds; they start at 20, "" and 0.
     */
    var pageSize: Int = 20

    var lastMessageId: String = ""

    /**
     * Set to true on each new view and after each message is inserted.
     */
    var hasNewMessage: Boolean = false
    var currentPage: Int = 0

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when arguments exist. Each missing string becomes "" rather than null.
        arguments?.let {
            chatId = it.getString("CHAT_ID") ?: ""
            targetId = it.getString("TARGET_ID") ?: ""
            chatName = it.getString("CHAT_NAME") ?: ""
            it.getString("CONVERSATION_CHAT_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_coversation, null, false)
        // A recreated view starts with a fresh binding, so the flags are reset for it.
        hasNewMessage = true
        // Without this reset, a view recreated from the back stack would skip setUpViews and keep
        // no listeners or observers.
        viewsSetUp = false
        return fragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because the handler exists only if a socket was available during setUpViews.
        chatSocketHandler?.unregisterListeners()
    }

    fun setUpViews() {
        // The blocked-user observers can call this more than once; the flag stops a second set of
        // observers and socket listeners being added.
        if (viewsSetUp) return
        viewsSetUp = true

        fragmentBinding.imageView.setOnClickListener(this)
        fragmentBinding.bodyText.setOnClickListener(this)
        // The fetch starts first and the observer follows. LiveData hands its latest value to an
        // observer when it attaches, so a response that has already arrived is not lost.
        navigationCallViewModel.fetchNavigation()
        navigationCallViewModel.navigateResponse.observe(
            viewLifecycleOwner,
            NavigateResponseHandler(this)::invoke
        )
        fragmentBinding.secondImageView.setOnClickListener(ClickDispatcher2(20, this))

        if (!chatName.isNullOrEmpty()) {
            fragmentBinding.bodyText.text = chatName
        } else {
            fragmentBinding.bodyText.text = ""
        }

        fragmentBinding.includedFooter.previewReplyContainer.visibility = View.GONE
        // reverseLayout is true, so item 0 sits at the bottom. Prepending a message therefore
        // shows it as the newest, and scrollToPosition(0) brings it into view.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        fragmentBinding.shimmerList.layoutManager = layoutManager
        // A zero change duration stops the item animator cross-fading rows that are re-bound after
        // notify calls.
        fragmentBinding.shimmerList.itemAnimator?.changeDuration = 0
        fragmentBinding.shimmerList.adapter = ConversationAdapter(
            requireContext(),
            conversationItems,
            ConversationOpenHandler(this),
            LastConversationHandler(this),
            AttendeeDialogLauncher(this)
        )
        fragmentBinding.shimmerList.setDemoLayoutReference(R.layout.item_chat_conversation_shimmer)
        // The shimmer placeholder is hidden after a fixed 500 ms on the main looper, whether or
        // not messages have loaded by then.
        fragmentBinding.shimmerList.showShimmerAdapter()
        Handler(Looper.getMainLooper()).postDelayed(
            { fragmentBinding.shimmerList.hideShimmerAdapter() }, 500
        )

        fragmentBinding.includedEmpty.apply {

            this.bodyText.text = getString(R.string.NO_CONVERSATION_AVAILABLE)
            this.captionText.text = ""
            this.imageView.setImageResource(R.drawable.ic_empty_chat)
        }

        // Every page requested through fetchChatMessages arrives here, so fetching before this
        // observer exists loses the first response.
        chatMessagesViewModel.chatMessagesResponse.observe(viewLifecycleOwner, ChatMessagesHandler(this)::invoke)

        // A relayout while the newest message is in view, such as the keyboard opening or items
        // being inserted, schedules a scroll back to the newest message.
        fragmentBinding.shimmerList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!fragmentBinding.shimmerList.canScrollVertically(1)) {
                scrollToLatestMessage()
            }
        }
        sendMessagesViewModel.sendMessageResponse.observe(viewLifecycleOwner, SendMessageResponseHandler(this)::invoke)
        // The server's message is shown only when it is non-empty; a blank error shows nothing.
        sendMessagesViewModel.error.observe(viewLifecycleOwner, ::onSendMessageError)

        deleteChatViewModel.deleteChatDataResponse.observe(viewLifecycleOwner) {
        }
        deleteChatViewModel.deleteChatResponse.observe(viewLifecycleOwner) {
        }

        setReactionViewModel.reactions.observe(viewLifecycleOwner, ReactionUpdateHandler(this)::invoke)
        // Reaction failures always show the generic message.
        setReactionViewModel.error.observe(viewLifecycleOwner, ::onReactionError)

        // fails fast when the fragment is no longer attached
        requireContext()

        fragmentBinding.includedFooter.imgApp.setOnClickListener(this)
        fragmentBinding.includedFooter.imgSend.setOnClickListener(this)
        fragmentBinding.includedFooter.inputBox.setOnClickListener(this)
        AppHelper.setButtonBackground(
            requireContext(),
            fragmentBinding.includedFooter.messageAttachmentContainer,
            0,
            0
        )
        val fillColor =
            HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.ACCENT_COLOR), 25)
        val strokeColor =
            HDSThemeColorHelper.getThemeColor(
                requireContext(),
                getString(R.string.PRIMARY_FONT_COLOR),
                40
            )
        fragmentBinding.includedFooter.messageAttachmentContainer.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            cornerRadius = resources.getDimension(R.dimen._500sdp)
            setStroke(1, strokeColor)
        }

        // A null socket leaves chatSocketHandler null. Sends then go through the REST branch,
        // because socket?.connected() is not true.
        socket = socketViewModel.getSocket()

        socket?.let {
            // Listeners are unregistered before they are registered. setUpViews runs again each
            // time the view is recreated, and this keeps one set of listeners on the socket instead
            // of stacking duplicates.
            chatSocketHandler = ChatSocketHandler(it, "chat", targetId ?: "").apply {
                unregisterListeners()
            }
            chatSocketHandler?.registerListeners()
        }

        // Both text watchers on edtMessage run on every edit, in the order they were added.
        fragmentBinding.includedFooter.edtMessage.addTextChangedListener(CharCounterTextWatcher(this))

        // The counter label and the input limit below both use 250 and must change together.
        fragmentBinding.includedFooter.textMessage1.text =
            AppHelper.formatInt(
                250
            )
        AppHelper.setMaxLength(
            fragmentBinding.includedFooter.edtMessage,
            250
        )
        // Only the top corners are rounded, by 25 each, so the panel sits flush against the bottom
        // edge.
        fragmentBinding.roundedView.bottomRightCornerRadius = 0f
        fragmentBinding.roundedView.bottomLeftCornerRadius = 0f
        fragmentBinding.roundedView.topLeftCornerRadius = 25f
        fragmentBinding.roundedView.topRightCornerRadius = 25f

        fragmentBinding.frameContainer.setOnClickListener(ClickHandler(22, this))
        fragmentBinding.includedFooter.logoImage.setOnClickListener(
            ClickDispatcher(
                22,
                this
            )
        )

        fragmentBinding.includedFooter.edtMessage.addTextChangedListener(SendButtonTextWatcher(this))

    }

    /**
     * The request code records why storage was requested, so the result handler opens the matching
     * picker. When permission is already held, the matching picker opens straight away.
     */
    fun requestStoragePermission(forPhotos: Boolean) {
        // Either denied branch uses the request code that onRequestPermissionsResult maps back to
        // the same picker.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                if (forPhotos) REQUEST_STORAGE_PERMISSION else REQUEST_STORAGE_PERMISSION_GALLERY
            )
        } else {
            if (forPhotos) {
                launchMediaPicker()
            } else {
                openMediaPicker()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        // Dispatches on view id. Clicks on views with any other id are ignored.
        when (view?.id) {
            R.id.frmCancel, R.id.tvGoBack -> requireActivity().onBackPressed()
            R.id.tvViewBlockedUsers -> startActivity(
                Intent(
                    requireActivity(),
                    BlockedUsersActivity::class.java
                )
            )
            // Hides the reply preview without clearing what was typed.
            R.id.imgReplyCancel -> fragmentBinding.includedFooter.previewReplyContainer.visibility = View.GONE
            R.id.imgAttachment -> {
                FilePickerOptionsSheet().apply {
                    show(this@ChatConversationFragment.requireActivity().supportFragmentManager, FilePickerOptionsSheet.TAG)
                    // The listener is set right after show, before the sheet can report a choice,
                    // so the first selection reaches this fragment.
                    listener = AttachmentSourceListener(this@ChatConversationFragment)
                }
            }
            R.id.imgSend -> {
                // The input is disabled for 2500 ms so that repeated taps cannot send the same
                // text twice.
                fragmentBinding.includedFooter.inputBox.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentBinding.includedFooter.inputBox.isEnabled = true
                }, 2500)

                // The text is trimmed, so leading and trailing spaces are never sent.
                val chatText = fragmentBinding.includedFooter.edtMessage.text.toString().trim()
                // Shows the list in place of the empty state before the message appears in it.
                setShimmerVisible(false)

                // Each profile field falls back to "" when the key is absent. AppPrefsProvider
                // returning null leaves the name fields null.
                val myMongoId = AppPrefsProvider.getInstance(requireContext())
                    ?.getString("LoggedInUSerMongoId", "")
                val myFirstName = AppPrefsProvider.getInstance(requireContext())
                    ?.getString("LoggedInUserFirstName", "")
                val myLastName = AppPrefsProvider.getInstance(requireContext())
                    ?.getString("LoggedInUserLastName", "")
                val myImageOriginal =
                    AppPrefsProvider.getInstance(requireContext())?.getString(
                        "LoggedInUserProfileOriginal",
                        ""
                    ) ?: ""
                val myImageThumb =
                    AppPrefsProvider.getInstance(requireContext())?.getString(
                        "LoggedInUserProfileThumb",
                        ""
                    )
                        ?: ""

                // The socket is used only when it is connected at this moment. Otherwise the same
                // text goes out as a REST request.
                if (socket?.connected() == true) {

                    val myProfilePictures =
                        ProfilePictures(
                            myImageOriginal,
                            myImageThumb
                        )
                    val sendby = Sender(
                        profilePictures = myProfilePictures,
                        firstName = myFirstName,
                        lastName = myLastName
                    )

                    val replyObj = SocketChat(
                        to = targetId,
                        chatId = chatId,
                        timestamp = Calendar.getInstance().timeInMillis,
                        from = sendby
                    )

                    // A GIF is attached only when gifView holds media with a non-empty id. The
                    // provider string comes from resources, and the type becomes "GIF".
                    if (!TextUtils.isEmpty(fragmentBinding.gifView.media?.id ?: "")) {
                        replyObj.mediaId = fragmentBinding.gifView.media?.id ?: ""
                        replyObj.mediaProvider = getString(R.string.GIPHY)
                        replyObj.mediaType = ("gif").uppercase(Locale.ROOT)

                    }

                    // The key holds the recipient's id. For example, targetId "u2" and event id 7
                    // give "chat_u2_7", which is the value onSocketRecieveEvent builds on u2's
                    // device from its own id.
                    val uniqueId = "chat_" + targetId + "_" + EventConfig.eventId
                    val organiserId = EventConfig.organiserId
                    val eventId = EventConfig.eventId.toString()
                    val timestamp = Calendar.getInstance().timeInMillis
                    // The sender's id, the reply object, the "message" kind and the text are
                    // nested inside a SocketChat of type "chat", which is then placed inside the
                    // SocketMessage envelope below.
                    val emitRequest = ChatEmitData(myMongoId, replyObj, "message", chatText)
                    val emitPayload = SocketChat(
                        data = emitRequest,
                        type = "chat",
                        message = chatText
                    )

                    val emitData = SocketMessage(
                        timestamp,
                        eventId,
                        organiserId,
                        emitPayload,
                        "oneToOneChat",
                        "",
                        uniqueId,
                        "direct"
                    )

                    // Gson serialises the envelope, and the JSON is parsed back into a JSONObject
                    // because the socket emit takes a JSON object.
                    val emitDataJson = Gson().toJson(emitData)
                    println("Socket emit chat 1-1 - $emitDataJson")
                    // The acknowledgement is handled by SendMessageHandler, which is given the
                    // same text and reply object that were emitted.
                    chatSocketHandler?.emit(
                        "h-oneOnOne",
                        JSONObject(emitDataJson),
                        SendMessageHandler(this, chatText, replyObj)
                    )
                } else {
                    // The REST request needs at least one of chatId and targetId. With both empty,
                    // the toast is shown and the return leaves onClick, skipping the chatId step
                    // below.
                    if ((chatId.isNullOrEmpty() && targetId.isNullOrEmpty())) {
                        val message = getString(R.string.SOMETHING_WENT_WRONG)
                        if (message.isNotEmpty()) {
                            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                        }
                        return
                    }

                    val sendMessageRequestBody = SendMessageRequest()
                    sendMessageRequestBody.chatId = chatId
                    sendMessageRequestBody.sendTo = targetId
                    sendMessageRequestBody.message = chatText
                    if (!TextUtils.isEmpty(fragmentBinding.gifView.media?.id ?: "")) {
                        sendMessageRequestBody.mediaId = fragmentBinding.gifView.media?.id ?: ""
                        sendMessageRequestBody.mediaProvider = getString(R.string.GIPHY)
                        sendMessageRequestBody.mediaType =
                            ("gif").uppercase(Locale.ROOT)
                    }

                    // The body is wrapped as Request(Payload(body)). Its result reaches the
                    // sendMessageResponse and error observers attached in setUpViews.
                    sendMessagesViewModel.sendMessage(
                        Request(
                            Payload(
                                sendMessageRequestBody
                            )
                        )
                    )
                }

                // If there is no chat id yet, this is the first message to this person. The id is
                // normalised to "", and messages are fetched once the send is answered so the chat
                // created by the server shows up.
                if (chatId.isNullOrEmpty()) {
                    chatId = ""
                }

            }
            R.id.imgCalendar -> {
                // Both the calendar icon and the person's name open the other participant's
                // profile.
                openUserProfile(targetId.toString())
            }
            R.id.tvChatPersonName -> {
                openUserProfile(targetId.toString())
            }
        }
    }

    /**
     * Results come back through chatMessagesResponse, observed in setUpViews. This only sends the
     * request; paging values must be changed on the fields before the call.
     */
    fun fetchChatMessages() {
        val payload = ChatMessagesRequest()
        payload.chatId = chatId
        payload.target = targetId
        payload.currentPage = currentPage
        payload.limit = pageSize
        payload.lastMessageId = lastMessageId

        chatMessagesViewModel.getChatMessages(
            Request(
                Payload(payload)
            ),
            AppPrefsProvider.getInstance(requireContext())
                ?.getString("LoggedInUSerMongoId", "") ?: ""
        )
    }

    private fun onReactionError(error: Error?) {
        val message = getString(R.string.SOMETHING_WENT_WRONG)
        if (message.isNotEmpty()) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSendMessageError(error: Error?) {
        // Uses the error's own text, with a null error or message treated as empty.
        val message = error?.message.orEmpty()
        if (message.isNotEmpty()) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs an analytics event with the recipient id, chat name and source "chat", then opens the
     * profile sheet for that attendee.
     */
    fun openUserProfile(attID: String) {
        val bundle = Bundle()
        val mJSONObject = JSONObject().put("recipient attendee id", attID)
        mJSONObject.put("attendee name", chatName)
        mJSONObject.put("source", "chat")

        AnalyticsTracker().trackEvent(
            requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            ChatConversationFragment::class.java.simpleName,
            bundle,
            mJSONObject,
        )

        val bundle2 = Bundle()
        bundle2.putString("AttendeeId", attID)

        val person = PeopleProfileBottomSheet.newInstance(
            ChatConversationFragment::class.java.simpleName,
            0,
            "",
            attID
        )
        // The sheet's dismissal callback is a DismissDialogListener.
        person.callback = DismissDialogListener()
        // The cast assumes the host activity is a FragmentActivity.
        person.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_STORAGE_PERMISSION -> {
                // An empty grantResults array, which is what a cancelled request delivers, is
                // treated as a denial and leads to the settings dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchMediaPicker()
                } else {
                    showPermissionSettingsDialog(
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    )
                }
            }
            REQUEST_STORAGE_PERMISSION_GALLERY -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openMediaPicker()
                } else {
                    showPermissionSettingsDialog(
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    )
                }
            }
            REQUEST_CAMERA_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera permission granted opens the capture flow; otherwise the
                    // camera-specific message is shown.
                    openCamera()
                } else {
                    showPermissionSettingsDialog(
                        resources.getString(R.string.CAMERA_PERMISSION_MSG)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are tied to this fragment's view. Each result can run setUpViews and
        // fetch messages again.
        blockedUsersViewModel.blockedUser.observe(viewLifecycleOwner, BlockedUserStateHandler(this)::invoke)

        // No blocked-user record (the lookup fails) means the conversation opens as usual.
        blockedUsersViewModel.errorMessage.observe(viewLifecycleOwner, ChatLayoutResetHandler(this)::invoke)

        // These clicks go to onClick, which acts only on the ids it lists.
        fragmentBinding.frameLayout.setOnClickListener(this)

        fragmentBinding.includedHeader.primaryButton.setOnClickListener(this)
        fragmentBinding.includedHeader.secondaryButton.setOnClickListener(this)
        fragmentBinding.includedFooter.edtMessage.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
            }

    }

    /**
     * The 500 ms delay lets the adapter change and the relayout finish first. Position 0 is the
     * newest message because the layout is reversed.
     */
    fun scrollToLatestMessage() {
        fragmentBinding.shimmerList.postDelayed(
            { fragmentBinding.shimmerList.scrollToPosition(0) }, 500
        )
    }

    override fun onStart() {
        super.onStart()
        // The lookup runs on every start, and its result reaches the observers attached in
        // onViewCreated.
        targetId?.let { blockedUsersViewModel.loadBlockedUser(it) }

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // While the fragment is stopped, socket messages are not added to the list by this path.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery lets the handler change the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socketEmitEvent: SocketEmitEvent?) {
        val socketResponse = socketEmitEvent?.data
        if (socketResponse != null) {
            println("Socket response = $socketResponse")
            // The event data is turned back into a string and parsed with Gson into the same
            // SocketMessage type that is sent.
            val response: SocketMessage? = Gson()
                .fromJson(socketResponse.toString(), SocketMessage::class.java)

            if (response != null) {
                // Built from this user's own id in the same "chat_<id>_<eventId>" form the sender
                // uses for the recipient, so it matches only messages addressed to this user.
                val myTinyId = "chat_" +
                        "${
                            AppPrefsProvider.getInstance(requireContext())
                                ?.getString("LoggedInUSerMongoId", "")
                        }" +
                        "_" +
                        EventConfig.eventId

                if (response.uniqueId != null && response.uniqueId == myTinyId) {
                    val chat = response.payload
                    val chatData = chat?.data
                    val senderId = chatData?.userId

                    // Messages to this user from anyone other than the open conversation's partner
                    // are ignored here.
                    if (senderId == targetId) {

                        val messageId = chat?.data?.chat?.id ?: ""
                        // Items added by insertPendingMessage carry an empty id, so an incoming
                        // message whose id is missing matches them and is skipped.
                        val isExist = conversationItems.any { it.id == messageId }
                        if (isExist) {
                            return
                        }
                        // Incoming messages are stored as "TEXT" with the event id in the fourth
                        // slot. A missing timestamp becomes 0, which gives Date(0).
                        conversationItems.add(
                            0,
                            ConversationItem(
                                chat?.data?.chat?.id ?: "",
                                "TEXT",
                                "",
                                EventConfig.eventId.toString(),
                                Chat(chat?.data?.chat?.chatId ?: ""),
                                chat?.data?.chat?.from,
                                chat?.data?.message,
                                chat?.data?.chat?.timestamp ?: 0L,
                                Date(chat?.data?.chat?.timestamp ?: 0L),
                                null,
                                localMessageType = 1,
                                mediaId = chat?.data?.chat?.mediaId ?: "",
                                mediaProvider = chat?.data?.chat?.mediaProvider ?: ""
                            )
                        )

                        // A single-item insert at 0 keeps the other rows bound, unlike the full
                        // refresh that insertPendingMessage uses.
                        fragmentBinding.shimmerList.adapter?.notifyItemInserted(0)
                        // A first message into an empty conversation takes the empty state's place, as a sent one does.
                        setShimmerVisible(false)
                        hasNewMessage = true
                        scrollToLatestMessage()
                    }

                }
            }
        }
    }

    /**
     * Adds the user's own message to the list before the server confirms it, reading the text and
     * GIF before the input is cleared. The item has an empty id and the event id in the slot that
     * the incoming path also fills with the event id.
     */
    fun insertPendingMessage(messageType: String) {
        val chatText = fragmentBinding.includedFooter.edtMessage.text.toString().trim()
        // The provider is set only when a GIF is attached; plain text leaves it "".
        val contentType = if (TextUtils.isEmpty(fragmentBinding.gifView.media?.id ?: "")) {
            ""
        } else
            getString(R.string.GIPHY)

        val myMongoId = AppPrefsProvider.getInstance(requireContext())
            ?.getString("LoggedInUSerMongoId", "")
        val myFirstName = AppPrefsProvider.getInstance(requireContext())
            ?.getString("LoggedInUserFirstName", "")
        val myLastName = AppPrefsProvider.getInstance(requireContext())
            ?.getString("LoggedInUserLastName", "")
        val myImageThumb = AppPrefsProvider.getInstance(requireContext())
            ?.getString("LoggedInUserProfileThumb", "")
        val myImageOriginal = AppPrefsProvider.getInstance(requireContext())
            ?.getString("LoggedInUserProfileOriginal", "")

        val sendby = Sender(
            id = myMongoId,
            firstName = myFirstName,
            lastName = myLastName
        )

        // Holds the event id, not a message id.
        val messageId = EventConfig.eventId.toString()

        val emitFormatResponse = ConversationItem(
            "",
            messageType,
            "",
            messageId,
            Chat(chatId ?: ""),
            sendby,
            chatText,
            Calendar.getInstance().timeInMillis,
            Date(),
            null,
            localMessageType = 1,
            mediaId = fragmentBinding.gifView.media?.id ?: "",
            mediaProvider = contentType
        )

        // Prepending at 0 places the message at the bottom of the reversed list.
        conversationItems.add(0, emitFormatResponse)
        fragmentBinding.shimmerList.adapter?.notifyDataSetChanged()
        hasNewMessage = true
        scrollToLatestMessage()
        // The input and GIF are cleared only after their values have been copied into the item
        // above.
        fragmentBinding.includedFooter.edtMessage.setText("")
        fragmentBinding.gifView.setMedia(null)

        fragmentBinding.relativeContainer.visibility = View.GONE
        // The input is enabled again but left hidden.
        fragmentBinding.includedFooter.inputBox.isEnabled = true
        fragmentBinding.includedFooter.inputBox.visibility = View.GONE

        // A summary of the latest message, with this user as the target, the three timestamps
        // taken at posting time and 0 in the second-to-last slot.
        val currentUserChat =
            UserChat(
                chatId,
                "",
                "NO",
                Calendar.getInstance().timeInMillis,
                Calendar.getInstance().timeInMillis,
                myMongoId,
                chatText,
                Calendar.getInstance().timeInMillis,
                Target(
                    myFirstName,
                    myMongoId,
                    myLastName,
                    ProfilePictures(myImageOriginal ?: "", myImageThumb ?: "")
                ),
                0,
                myMongoId
            )
        // Any EventBus subscriber to UserChat receives this summary.
        EventBus.getDefault().post(currentUserChat)
    }

    /**
     * true shows relativeContainer and hides the list and the parent of secondImageView; false
     * does the reverse. The parent cast assumes secondImageView has a View parent.
     */
    fun setShimmerVisible(show: Boolean) {
        if (show) {
            fragmentBinding.relativeContainer.visibility =
                View.VISIBLE
            fragmentBinding.shimmerList.visibility = View.GONE
            (fragmentBinding.secondImageView.parent as View).visibility = View.GONE
        } else {
            fragmentBinding.relativeContainer.visibility = View.GONE
            fragmentBinding.shimmerList.visibility = View.VISIBLE
            (fragmentBinding.secondImageView.parent as View).visibility = View.VISIBLE
        }
    }

    fun showPermissionSettingsDialog(message: String) {
        AppHelper.showConfirmAlertDefault(
            requireActivity(),
            requireContext(),
            resources.getString(R.string.PERMISSION_TITLE),
            message,
            resources.getString(R.string.SETTINGS),
            resources.getString(R.string.CANCEL),
            object : LoadCallback {
                // Opens this app's details page in system settings through a "package:<name>" URI,
                // where the user can grant the permission by hand.
                override fun onDismiss2() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                // Takes no action, so the permission stays denied.
                override fun onComplete() {
                }
            }
        )
    }

    fun openMediaPicker() {
        // The EXTRA_MIME_TYPES array limits the picker to images and videos. The result returns
        // under REQUEST_GALLERY.
        val i = Intent(Intent.ACTION_OPEN_DOCUMENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "video/*, image/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(i, REQUEST_GALLERY)
    }

    fun launchMediaPicker() {
        // Builds the same intent as openMediaPicker with the same request code, so a result cannot
        // show which of the two opened the picker.
        val i = Intent(Intent.ACTION_OPEN_DOCUMENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "video/*, image/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(i, REQUEST_GALLERY)
    }

    fun openCamera() {
        val currentTimestamp: Long = System.currentTimeMillis()
        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file name is the current time in milliseconds plus ".jpg", such as "<millis>.jpg".
        val fileName = "$currentTimestamp.jpg"
        println("File Name -- $fileName")
        val value = ContentValues()
        value.put(MediaStore.Images.Media.TITLE, fileName)
        // An empty MediaStore image row is created first. The camera app writes the full-size
        // photo into it through EXTRA_OUTPUT.
        val uri = requireContext().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            value
        )
        i.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(i, REQUEST_IMAGE_CAPTURE)
    }

}
