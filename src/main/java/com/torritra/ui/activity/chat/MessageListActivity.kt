/*
 * Shows the signed-in user's chat conversations as a paged list, themes the screen, and keeps the
 * list current from several sources. onCreate shows a shimmer placeholder, resets paging and
 * requests the first page through ChatUsersViewModel, whose results go to
 * ChatUsersResponseHandler. Socket broadcasts, conversation notices and delete requests arrive as
 * EventBus events on the main thread. Socket messages for this user's room change the in-memory
 * chatList directly. Conversation notices instead reload from the first page. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.torritra.ui.activity.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatBaseActivity
import app.chat.ChatUsersResponseHandler
import app.chat.MessageSearchTextWatcher
import app.chat.NoOpChatCallback
import app.chat.ResponseObserver
import app.databinding.ShimmerListBinding4
import app.torritra.callbacks.ScrollRefreshListener
import app.socket.BroadcastEvent
import app.socket.SocketResponse
import app.util2.AppHelper
import app.util2.AppPrefs
import chat.ChatMessagesAdapter
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import app.analytics2.AnalyticsTracker
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.Target
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import app.ui.PeopleProfileBottomSheet
import config.EventConfig
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MessageListActivity : ChatBaseActivity<ShimmerListBinding4>(), View.OnClickListener {

    /**
     * Nullable and public, so other chat classes can set or read it; this class never assigns it.
     */
    var threadLoader: ChatMessagesAdapter? = null
    private var socketClient: Socket? = null

    /**
     * pageNumber and pageOffset are the paging cursor; resetPaging puts both back to the start
     * before a fresh load.
     */
    var pageNumber = DEFAULT_PAGE_NUMBER
    var pageOffset = 0

    private val chatUsersViewModel: ChatUsersViewModel by viewModels()
    val deleteChatViewModel: DeleteChatViewModel by viewModels()


    /**
     * Unread count for the entry built from the latest socket message; it is null when the matched
     * chat's unRead is null.
     */
    var unreadCount: Int? = 0

    /**
     * Cleared to an empty string in each onResume; the socket handler compares it with a chat's
     * user to decide whether to count a message as unread.
     */
    var currentUserId: String? = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frmCancel -> {
                finish()
            }

            R.id.linNewChat, R.id.frmNewChat -> {
                startActivity(Intent(this, NewChatActivity::class.java))
            }



        }
    }

    /**
     * Rows in newest-first order; the socket handler removes and inserts entries here, then
     * redraws the list.
     */
    var chatList = ArrayList<UserChat>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = HDSThemeColorHelper.instance.getAccentColorValue(this);
        var setDark = false

        // Luminance below 0.5 counts as a dark background, so the status bar icons must be light.
        setDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        var flags = window.decorView.systemUiVisibility // get current flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (setDark) {
                // Light icons are the default, so the light-status-bar bit is cleared. On a light
                // accent the bit is set so icons turn dark.
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // dark status bar: clear the flag for light icons
            } else {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

        }

        // Assigned on every API level, but the flags only change on M and above, so older devices
        // keep their current value.
        window.decorView.systemUiVisibility = flags
        setContentBinding(R.layout.activity_message_list)
        socketClient = getSocketViewModel().getSocket()
        mBinding.frameFirst.setOnClickListener(this)
        mBinding.frameSecond.setOnClickListener(this)
        mBinding.leftLayout.setOnClickListener(this)
        mBinding.titleText.setText(getString(R.string.MESSAGES))
        mBinding.shimmerList.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
        // The placeholder rows stay until the chat users response replaces the adapter content.
        mBinding.shimmerList.showShimmerAdapter()
        AppHelper.bindItemView(
            mBinding.includeHeader,
            R.drawable.ic_empty_chat,
            getString(R.string.NO_CHATS_AVAILABLE_RIGHTNOW),
            ""
        )
        mBinding.contentLayout.visibility = View.GONE
        val dividerItem = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val color = HDSThemeColorHelper.instance.getColorByKey(this, getString(R.string.STATE_STROKE_80))
        dividerItem.setDrawable(ColorDrawable(color))
        mBinding.shimmerList.addItemDecoration(dividerItem)
        mBinding.shimmerList.layoutManager = LinearLayoutManager(this)
        mBinding.actionText.visibility = View.GONE
        // Paging is reset before the first request, so the first load always asks for page
        // DEFAULT_PAGE_NUMBER.
        resetPaging()
        loadChatUsers()
        // chatUsers is nullable, so if the view model exposes no LiveData, nothing observes the
        // load started above.
        chatUsersViewModel.chatUsers?.observe(this,
            ChatUsersResponseHandler(this)::invoke)
        deleteChatViewModel.deleteChatResponse.observe(this, ResponseObserver(0, this))

        with(mBinding.countText) {
            setTextColor(ContextCompat.getColor(this@MessageListActivity, R.color.appColor))
            HelperFunctionality.applyTextViewIcons(this@MessageListActivity,
                this,
                R.drawable.ic_new_chat,
                0,
                false,
                ContextCompat.getColor(this@MessageListActivity, R.color.appColor))
        }
        with(mBinding.leftLayout) {
            background = HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(this@MessageListActivity, R.color.white),
                ContextCompat.getColor(this@MessageListActivity, R.color.color_f0f0f0),
                2,
                this@MessageListActivity.resources?.getDimension(R.dimen._500sdp)!!,
                0
            )
        }
        mBinding.includeEmpty.searchContainer.visibility = View.GONE
        mBinding.includeEmpty.searchView.setOnClickListener(this)
        with(mBinding.includeEmpty.searchView.searchViewEditText) {
            this?.addTextChangedListener(MessageSearchTextWatcher(this@MessageListActivity))
        }
        mBinding.swipeRefresh.setOnRefreshListener(ScrollRefreshListener(0, this))
        // EventBus throws if the same subscriber registers twice; the check stops a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * EventBus matches events by type, so any String posted on the default bus arrives here as a
     * chat id to delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteConversation(chatId: String) {
        val deleteChatRequest = DeleteChatRequest()
        // The request takes a list of ids, so the single id is wrapped in a one-element list.
        deleteChatRequest.chatIds = arrayListOf(chatId)
        deleteChatViewModel.deleteChat(Request(Payload(deleteChatRequest)))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A null event is ignored. Any non-null chat reloads the whole list from the first page, not
     * only the changed row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyMessageFromConversation(chat: UserChat?) {
        chat?.let {
            resetPaging()
            loadChatUsers()
        }
    }

    override fun onResume() {
        // Cleared so unread counting treats every incoming message as unread while this screen is
        // in front.
        currentUserId = ""
        socketClient?.connect()
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socket: BroadcastEvent?) {
        // The raw payload is parsed with Gson into SocketResponse; events with no data are
        // dropped.
        if (socket?.data != null) {
            val socketResponse =
                Gson().fromJson(socket.data.toString(), SocketResponse::class.java)

            if (socketResponse != null) {
                val appPrefs = AppPrefs.AppPrefsProvider.getInstance(this@MessageListActivity)
                val currentMongoId = appPrefs?.getString("LoggedInUSerMongoId", "")
                // The room is "chat_", the stored user id, "_" and the event id; messages
                // addressed to any other room are ignored.
                val room = "chat_" + currentMongoId + "_" + EventConfig.getEventId()
                if (socketResponse.to == room) {
                    var index = -1
                    val senderId = socketResponse.data?.payload?.senderId
                    // singleOrNull gives null for zero matches and also for more than one.
                    // Duplicate sender entries are therefore treated as a new chat and get a
                    // second row.
                    val chatUser: UserChat? = chatList.singleOrNull {
                        it.target?.id == socketResponse.data?.payload?.senderId
                    }
                    if (chatUser != null) {
                        index = chatList.indexOf(chatUser)
                        if (chatUser.user != currentUserId) {
                            // For example, a known chat with unRead 2 becomes 3. If unRead is
                            // null, the result is null.
                            unreadCount = chatList[index].unRead?.plus(1)
                        } else {
                            unreadCount = 0
                        }
                    } else {
                        // A sender with no existing row starts with one unread message.
                        unreadCount = 1
                    }
                    val chatId = socketResponse.data?.payload?.data?.chatId ?: ""
                    val localCreatedAt = socketResponse.data?.payload?.data?.localCreatedAt
                    val message = socketResponse.data?.payload?.message
                    val name = socketResponse.data?.payload?.data?.senderDetail?.firstName
                    val surname = socketResponse.data?.payload?.data?.senderDetail?.lastName
                    val profilePicture =
                        socketResponse.data?.payload?.data?.senderDetail?.profilePictures

                    // localCreatedAt fills three positions of the new entry; "NO" and the empty
                    // string are fixed values for every socket-built row.
                    val messageResponse = UserChat(chatId,
                        "",
                        "NO",
                        localCreatedAt,
                        localCreatedAt,
                        senderId,
                        message,
                        localCreatedAt,
                        Target(name, senderId, surname, profilePicture),
                        unreadCount, currentMongoId)
                    println("index found = $index")
                    // An existing row is taken out and the new entry is put at position 0, so the
                    // latest conversation moves to the top without a reload.
                    if (index != -1) {
                        chatList.removeAt(index)
                        chatList.add(0, messageResponse)
                    } else {
                        chatList.add(0, messageResponse)
                    }


                    // The whole list is redrawn, because a move to the top shifts every row
                    // between the old and new positions.
                    mBinding.shimmerList.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    fun resetPaging() {
        pageNumber = DEFAULT_PAGE_NUMBER
        pageOffset = 0
    }

    var pageSize = 10
    var searchInput = ""
    /**
     * Builds a request from the current page, page size and search text, then asks the view model.
     * The result comes back only through the chatUsers observer set up in onCreate.
     */
    fun loadChatUsers() {
        val request = ChatUserRequest().apply {
            this.pageSize = this@MessageListActivity.pageSize
            this.pageNumber = this@MessageListActivity.pageNumber
            this.searchInput = this@MessageListActivity.searchInput
            sort = 1
        }
        chatUsersViewModel.getChatUsers(Request(Payload(request)))
    }


    companion object {
        /**
         * Pages start at 0.
         */
        const val DEFAULT_PAGE_NUMBER = 0

        /**
         * Logs a "view people profile" analytics event with the recipient id, name and source
         * "chat", then opens the attendee's profile in a bottom sheet.
         */
        fun openAttendeeProfile(activity: MessageListActivity, attendeeId: String, fullName: String) {
            val eventProperties = Bundle()
            val properties = JSONObject().apply {
                put("recipient attendee id", attendeeId)
                put("attendee name", fullName)
                put("source", "chat")
            }
            AnalyticsTracker().trackEvent(
                activity,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "view people profile",
                "MessageListActivity",
                eventProperties,
                properties
            )
            Bundle().putString("AttendeeId", attendeeId)
            PeopleProfileBottomSheet.Factory.newInstance(
                "MessageListActivity",
                0,
                "",
                attendeeId
            ).also {
                // A no-op callback is attached, so actions in the sheet report nothing back to
                // this activity.
                it.callback = NoOpChatCallback()
            }
                .show(
                    activity.supportFragmentManager,
                    PeopleProfileBottomSheet.TAG
                )
        }
    }
}
