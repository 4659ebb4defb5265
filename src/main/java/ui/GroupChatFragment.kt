/*
 * Shows a live chat for a booth, session, main stage, room or lounge, picked by the "camefrom"
 * argument. Pages of messages come from GroupChatViewModel into the messages list behind
 * GroupChatAdapter. Between onStart and onStop, socket broadcasts arrive over EventBus and add,
 * delete, react to, pin or highlight messages when their target matches this chat's namespace.
 * Sends and reactions are emitted on the socket with an ack, or go through the view model when it
 * is disconnected. A flag guards each LiveData observer so it is added only once, and session
 * chats can jump to a message selected in SessionDetailActivity and scroll to it.
 */
package ui

import adapters.GroupChatAdapter
import adapters.TagSuggestionsAdapter
import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.BaseBindingActivity
import app.belvavia.DorteRexProfileSheet
import app.callback.BooleanCallback
import app.callback.ProgressCallback
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.socket.ProfilePictures as ProfilePictures2
import androidx.recyclerview.widget.SimpleItemAnimator
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.models.dorteRex.PinnedChatItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.socket.SocketViewModel
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import config.EventConfig
import app.databinding.ChatScreenBinding
import app.ui.ChatOptionsSheet
import app.ui.PeopleProfileBottomSheet
import errorhandling.ErrorHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.torritra.callbacks.CommonHelpers
import app.torritra.callbacks.ScrollRefreshListener
import io.socket.client.Socket
import io.reactivex.android.schedulers.AndroidSchedulers
import network.NetworkUtils
import io.reactivex.internal.observers.LambdaObserver
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.ChatEventData
import app.socket.DataRequest
import app.socket.PayloadRequest
import app.socket.SocketRequest
import app.socket.SocketResponse
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.EntityHoverHandler
import app.util2.KeyboardPaddingHelper
import app.util2.ScrollTouchBinder
import java.util.Date
import java.util.Locale
import io.reactivex.internal.functions.Functions

/**
 * Takes the composer's tag detection through onTagDetected and mention clicks in the pinned bar
 * through onMentionClick; the BooleanCallback call resets the pinned bar's mention text.
 */
class GroupChatFragment : InjectedFragmentWithListener(),
    CustomThemeMultiAutoCompleteTextView.OnTagDetectListener,
    MentionTextView.OnMentionClickListener, BooleanCallback {
/**
 * Set in onCreateView. Every method that touches views assumes onCreateView has run, and after
 * onDestroyView the field still holds the old view's bindings.
 */
lateinit var binding: ChatScreenBinding

    /**
     * MessageActionHandler reads this as the message id of each reaction it sends; nothing in this
     * class changes it from "0".
     */
    var message_id: String = "0"
    /**
     * MessageActionHandler sends this as the action of a reaction the user does not hold yet.
     */
    var latestUserReactionsCount: Int = 0

/**
 * Guard flags for the two observers that sendReactionRequest adds; onDestroyView clears them so
 * each new view adds its observers once.
 */
var reactionObserved = false
var reactionErrorObserved = false
 /**
  * Scoped to the fragment, so the view model outlives view recreation; onDestroyView clears its
  * disposables but keeps the instance.
  */
 val groupChatViewModel: GroupChatViewModel by viewModels()
 /**
  * Suggestion list behind the composer's tags. A new one is made for each view in onCreateView and
  * refilled from tagSuggestionsResponse.
  */
 var mentionAdapter: TagSuggestionsAdapter? = null
 /**
  * checkLoadMore refreshes visibleItemCount and totalItemCount from the layout manager on each
  * check.
  */
 @JvmField
 var visibleItemCount: Int = 0
 @JvmField
 var totalItemCount: Int = 0
 /**
  * Reversed vertical manager built in onCreateView; checkLoadMore does nothing while it is null.
  */
 @JvmField
 var layoutManager: LinearLayoutManager? = null
 /**
  * One list shared by every GroupChatAdapter that setupAdapter creates, so each change here must
  * be followed by a notify on adapter. Socket messages go in at index 0; server pages are
  * appended, or inserted at the front while jumping to a message.
  */
 var messages = ArrayList<MessagesItem>()
 /**
  * Index 0 is the pin shown in the header bar. A server page's pinned list replaces it, PIN events
  * insert at the front, and deletes and stage events compare against it.
  */
 var pinnedChats = ArrayList<PinnedChatItem>()

 var adapter: GroupChatAdapter? = null
 /**
  * checkLoadMore requests a page only while hasMoreMessages is true and isLoading is false. The
  * list observer clears isLoading on each visible response and clears hasMoreMessages once
  * currentPage reaches totalPages.
  */
 var hasMoreMessages = true
 var isLoading = false
 /**
  * Taken from the first page's response, or 1 when the response has no value.
  */
 var totalPages = 0
 /**
  * The "camefrom" argument. It picks the namespace, request type, module id and analytics on every
  * path; an empty value takes the BOOTH branches of the request builders but matches none of the
  * socket routes.
  */
 var source = ""
/**
 * Set only from a "MessageItem" argument; reading it before then throws
 * UninitializedPropertyAccessException.
 */
lateinit var messageItem: MessagesItem
 /**
  * Room or lounge id and channel id from ROOM_ID and ROOM_CHANNEL_ID; requests carry the channel
  * only for ROOMS and LOUNGE.
  */
 var roomId = ""
 var roomChannelId = ""
 /**
  * Message id and action from the last onMessageAction call. The direct reaction path sends
  * pendingMessageId, and emitChatMessage's disconnected path sends reactionAction as the action.
  */
 var pendingMessageId = ""
 var reactionAction = 0
 /**
  * Taken from SocketViewModel in onCreateView and connected on each onResume; emitChatMessage
  * fetches the socket again for itself.
  */
 var socket: Socket?  = null
  /**
   * Replaced on every emitChatMessage call and null until the first one, so onPause skips
   * joinChannel before any send.
   */
  var socketEmitter: ChannelSocketHandler? = null

   /**
    * Identity values read from the arguments and used for module ids, socket namespaces and
    * analytics properties.
    */
   var exhibitorId = 0
 var exhibitorName = ""
 var roomName = ""
 var sessionName = ""
/**
 * Zero-based page of the next loadMessages request outside a jump. checkLoadMore increments it,
 * and a jump response overwrites it with the server's page.
 */
var currentPage = 0
 /**
  * Page used while jumping to a session message: -1 until a jump starts, 0 for the jump request,
  * then the page the server reports.
  */
 @JvmField
 var sessionPage = -1
/**
 * Limit of every list request; a jump response shorter than this loads one more page.
 */
var pageSize = 20
/**
 * One flag per observer that the send, list, delete and pin methods add lazily, so repeated calls
 * add each observer once. onDestroyView resets all of them except listObserverAttached.
 */
var sendObserverAttached = false
var sendErrorObserverAttached = false
var listObserverAttached = false
var listErrorObserverAttached = false
var deleteObserverAttached = false
var deleteErrorObserverAttached = false
var pinObserverAttached = false
var pinErrorObserverAttached = false
/**
 * Last action sent by sendPinAction. The pin observer reads it to choose between hiding and
 * showing the bar, so if two requests are in flight both responses follow the later action.
 */
var pinAction = ""

private val socketViewModel by viewModels<SocketViewModel>()
/**
 * Session id as text. SESSION paths and getRequestModuleId convert it with toInt, which throws on
 * a non-numeric value; only the MAIN_STAGE_CHAT list request uses toIntOrNull and falls back to 0.
 */
var agendaId = ""
/**
 * From IS_HOST. For SESSION and MAIN_STAGE_CHAT, onViewCreated replaces a false value with
 * AppHelper.isHostMatch. Hosts always see imageView, and ChatOptionsSheet receives the flag.
 */
var isHost = false
/**
 * Nullable; ChatOptionsSheet receives false when it is null.
 */
var isModerateQna: Boolean? = false
/**
 * Sender of the pin currently filled into the header bar.
 */
var pinnedUserId: String? = ""
/**
 * From TABNAME. When it is non-empty, session messages and deletes make SessionDetailActivity show
 * its tab notifier for this tab.
 */
var tabName = ""
/**
 * From SessionTagStatus; one of the three conditions that onViewCreated checks before calling
 * setTagDisable(true).
 */
var sessionTagStatus = false
 var gphSettings = GPHSettings(gridType = GridType.waterfall, theme = GPHTheme.Automatic, stickerColumnCount = 2)
 var gphContentType = GPHContentType.gif
@JvmField
var hasPendingAction = false

/**
 * True while a session chat loads around a selected message: list responses are then inserted at
 * the front, and requests use sessionPage. checkLoadMore clears it, and a jump response keeps it
 * only when the server page is above 0.
 */
@JvmField
var isJumpingToMessage = false
/**
 * Set when a short jump page forces one more load; the next later-page response scrolls to the
 * selected message and clears it.
 */
var isScrollToSelectedPending = false

/**
 * Count in the SESSION new-message banner. Each message from another user adds one while the list
 * is taller than 700 px.
 */
@JvmField
var newMessageCount = 0
/**
 * Height of the list in pixels, recorded just before each socket message is inserted.
 */
@JvmField
var listHeight = 0

override fun onAttach(context: Context) {
    super.onAttach(context)
    if (isAdded) {
        println("This function is called")
    }
}

/** The pinned sender's profile sheet's bookmark change; the chat shows no bookmarks. */
class NoOpToggleCallback : app.ui.PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, isBookmarked: Boolean) {}
}

/**
 * Builds a room-style chat. It stores room id, channel, source, moderation flag and name, but no
 * AgendaId, IS_HOST or MessageItem, so those keep their defaults in onViewCreated.
 */
class GroupChatFactory {
    companion object {
        fun newInstance(
            cameFrom: String,
            isModerateQna: Boolean,
            roomId: String,
            channelId: String,
            roomName: String?,
        ): GroupChatFragment {
            val args = Bundle()
            args.putString("ROOM_ID", roomId)
            args.putString("ROOM_CHANNEL_ID", channelId)
            args.putString("camefrom", cameFrom)
            args.putBoolean("IS_MODERATE_QNA", isModerateQna)
            // A null roomName is stored as null; onViewCreated skips null values, so roomName
            // stays empty.
            args.putString("ROOM_NAME", roomName)

        return GroupChatFragment().apply {
                arguments = args

            }

    }  }
}

/**
 * getSourceModuleId and the first newInstance only forward, to the instance method and to
 * GroupChatFactory.
 */
companion object {
    const val DEFAULT_POSITION = 0
    fun getSourceModuleId(fragment: GroupChatFragment) = fragment.getSourceModuleId()

    fun newInstance(cameFrom: String, isModerateQna: Boolean, roomId: String, channelId: String, roomName: String?) =
        GroupChatFactory.newInstance(cameFrom, isModerateQna, roomId, channelId, roomName)

    /** The session's main-stage chat, opened on the message shown on stage. */
    fun newInstance(agendaId: String, isHost: Boolean, sessionName: String, messageItem: MessagesItem?) =
        GroupChatFragment().apply {
            arguments = Bundle().apply {
                putString("AgendaId", agendaId)
                putString("camefrom", "SESSION")
                putBoolean("IS_HOST", isHost)
                putString("SessionName", sessionName)
                // With no message the key is absent. With one, onViewCreated shows that single
                // message before loadMessages runs.
                if (messageItem != null) putSerializable("MessageItem", messageItem)
            }
        }
}


override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {

    // Inflated with componentContext instead of the given inflater, with no parent and
    // attachToRoot false; the fragment attaches the returned root itself.
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(componentContext),
        R.layout.layout_lounge_chat_participate,
        null,
        false
    )

    socket = socketViewModel.getSocket()


    KeyboardPaddingHelper(requireActivity(), binding.root, this)

    binding.themeLinearLayout5.visibility = View.VISIBLE
    // Send button rule: the button is visible whenever the trimmed text is non-empty. With no
    // text, it is hidden only when no GIF is attached and is otherwise left as it was. Example:
    // spaces only with a GIF picked keeps the button; spaces only without one hides it.
    val listener = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && s.isNotEmpty()) {

                val message = binding.autoCompleteText.text.toString().trim()

                binding.secondButton.visibility =
                    if (message.isNotEmpty()) View.VISIBLE else {
                        if (binding.mediaView.media == null)
                            View.GONE else binding.secondButton.visibility
                    }
            } else {
                binding.secondButton.visibility =
                    if (binding.mediaView.media == null)
                        View.GONE else binding.secondButton.visibility
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {}
    }
    binding.autoCompleteText.addTextChangedListener(listener)

    // The unchecked cast needs any host other than MainActivity to be a BaseBindingActivity, and
    // throws ClassCastException otherwise; the host is asked for a state call for the current
    // event.
    if (activity !is MainActivity) {
        (activity as BaseBindingActivity<*>).requestStateCall(
            requireContext(),
            false,
            EventConfig.eventId
        )
    }




    // Done becomes the keyboard action, while setRawInputType keeps a plain text input type.
    binding.autoCompleteText.imeOptions = EditorInfo.IME_ACTION_DONE
    binding.autoCompleteText.setRawInputType(InputType.TYPE_CLASS_TEXT)


    // The composer reports typed tags to onTagDetected, and the pinned bar's mention text reports
    // clicks to onMentionClick.
    binding.autoCompleteText.setOnTagDetectListener(this)

    binding.mentionText.setOnMentionClickListener(this)

    // reverseLayout is true, so position 0, where socket messages are inserted, is drawn at the
    // bottom.
    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
    binding.shimmerList.layoutManager = layoutManager
    val itemAnimator = binding.shimmerList.itemAnimator
    // With no change cross-fade and a zero duration, the notifyItemChanged calls for reactions and
    // highlights redraw rows in place.
    if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
        itemAnimator.supportsChangeAnimations = false
    }
    binding.shimmerList.itemAnimator?.changeDuration = 0L

    // The counter starts at the 250 the LengthFilter allows. The second watcher sets it to 250
    // minus the current length, so 12 typed characters show 238, and the filter keeps it from
    // going below 0.
    binding.captionText.text = "250"

    binding.autoCompleteText.filters = arrayOf(InputFilter.LengthFilter(250))
    binding.autoCompleteText.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val charLeft = 250 - binding.autoCompleteText.length()

            val str: String = charLeft.toString()
            binding.captionText.text = str
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
        }

    })
    // Starts empty; onTagDetected fills it through the suggestions observer below.
    mentionAdapter = TagSuggestionsAdapter(requireContext(), ArrayList<DataX>())
    binding.autoCompleteText.setAdapter(mentionAdapter)
    binding.mentionText.maxVisibleLength = 20
    // For each new view, the composer is reset to empty and made editable and focusable.
    binding.autoCompleteText.setText("")
    binding.autoCompleteText.isFocusable = true
    binding.autoCompleteText.isFocusableInTouchMode = true
    binding.autoCompleteText.isEnabled = true
    binding.autoCompleteText.isClickable = true

    // Observed with the activity as lifecycle owner, so delivery follows the activity's state
    // rather than this view's.
    groupChatViewModel.tagSuggestionsResponse.observe(requireActivity()) { response ->
        // The suggestions for the tag being typed replace the previous ones.
        mentionAdapter?.clear()
        mentionAdapter?.addAll(response.success?.data?.data.orEmpty())
    }
        // Focusing the composer scrolls the outer scroll view to its bottom after the next layout
        // pass, keeping the input in view.
        binding.autoCompleteText.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    return binding.root
}


override fun onDestroyView() {
    super.onDestroyView()
    // All open message, reaction and delete requests are disposed when the view goes away; the
    // container stays usable for the requests of the next view.
    groupChatViewModel.disposables.clear()
    // The view-bound observers are gone with the old view, so the next view adds them again.
    sendObserverAttached = false
    sendErrorObserverAttached = false
    // listObserverAttached is not cleared here, because loadMessages adds that observer with the
    // activity as owner and it outlives the view.
    listErrorObserverAttached = false
    deleteObserverAttached = false
    deleteErrorObserverAttached = false
    reactionObserved = false
    reactionErrorObserved = false
    pinObserverAttached = false
    pinErrorObserverAttached = false
}
/**
 * Calls joinChannel on the emitter from the last send; before any send it is null and nothing
 * happens.
 */
override fun onPause() {
    super.onPause()
    socketEmitter?.joinChannel()
}

/**
 * Connects the socket on every resume, before the superclass call; the call is skipped while the
 * socket is still null.
 */
override fun onResume() {
    socket?.connect()
    super.onResume()
}


/**
 * Runs on the main thread for each BroadcastEvent posted while the fragment is registered, from
 * onStart to onStop. The data is parsed with Gson into SocketResponse and acted on only when its
 * to field equals this chat's namespace, kind_eventId_moduleId. Example: eventId 7 and agendaId 42
 * give session_7_42. A source that matches no branch ignores every event.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
fun onSocketRecieveEvent(event: BroadcastEvent?) {
    if (event?.data != null) {
        println("Socket response in chat screen = " + event.data)
        val socketResponse = Gson().fromJson(event.data.toString(), SocketResponse::class.java)
        // Booth chats are those opened from DorteRexProfileSheet, recognised by its simple class
        // name; they listen on the booth namespace with exhibitorId.
        if (source == DorteRexProfileSheet::class.java.simpleName) {
            val builder = StringBuilder("booth_")
            builder.append(EventConfig.eventId).append('_')
            val sb = builder.append(exhibitorId).toString()
            if (socketResponse.to != null && socketResponse.to == sb) {
                val data = socketResponse.data
                if (data != null) {
                    val section = data.section.orEmpty()

                    val action = data.payload?.action.orEmpty()
                    // Only CHAT sections, in any letter case, are handled, and each action goes to
                    // one handler. PIN and UNPIN both go to onPinReceived, which reads the action
                    // from the payload.
                    if (section.isNotEmpty() && section.equals(
                            other = "CHAT",
                            ignoreCase = true
                        )) {
                        if (action.equals("MESSAGE", ignoreCase = true)) {
                            onMessageReceived(data,false)
                        } else if (action.equals("DELETE", ignoreCase = true)) {
                            onMessageDeleted(data)
                        } else if (action.equals("REACTION", ignoreCase = true)) {
                            onReactionReceived(data, false)
                        } else if (action.equals("PIN", ignoreCase = true)) {
                            onPinReceived(data)
                        } else if (action.equals("UNPIN", ignoreCase = true)) {
                            onPinReceived(data)
                        }
                    }
                }
            }
        }
        else if (source == "SESSION" || source == "MAIN_STAGE_CHAT") {
            val builder = StringBuilder("session_")
            builder.append(EventConfig.eventId).append('_')
            val s = builder.append(agendaId).toString()
            if (socketResponse.to != null && socketResponse.to == s) {
                val data = socketResponse.data
                if (data != null) {
                    val section = data.section.orEmpty()
                    val action = data.payload?.action.orEmpty()
                    if (section.isNotEmpty() && section.equals(
                            other = "CHAT",
                            ignoreCase = true
                        )) {
                        if (action.equals("MESSAGE", ignoreCase = true)) {
                            // The main-stage chat skips live messages and keeps only what
                            // loadMessages or the MessageItem argument placed in the list.
                            if (source != "MAIN_STAGE_CHAT") {
                                // The tab notifier is shown only inside SessionDetailActivity, and
                                // only when the chat was given a TABNAME.
                                if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                                    val sessionActivity = requireActivity() as SessionDetailActivity
                                    sessionActivity.showTabNotifier(tabName)
                                }
                                onMessageReceived(data, false)
                            }
                        } else if (action.equals("DELETE", ignoreCase = true)) {
                            if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                                val sessionActivity = requireActivity() as SessionDetailActivity
                                sessionActivity.showTabNotifier(tabName)
                            }
                            onMessageDeleted(data)
                        } else if (action.equals("REACTION", ignoreCase = true)) {
                            onReactionReceived(data, false)
                        } else if (action.equals("PIN", ignoreCase = true)) {
                            onPinReceived(data)
                        } else if (action.equals("UNPIN", ignoreCase = true)) {
                            onPinReceived(data)
                        }
                    }
                    else if (section.equals(other = "chat-stage", ignoreCase = true)) {
                        // A message was put on stage. The old highlighted row, found through
                        // isChatHighlighted, is redrawn, and the pinned bar comes back if that row
                        // is the pin; singleOrNull gives null when no row or several rows are
                        // highlighted. Then the row with the payload's meta id is redrawn, and the
                        // bar is hidden if that row is the pin.
                        if (action.equals("ADD", ignoreCase = true)) {

                            val pinnedItem = messages.singleOrNull { it.isChatHighlighted }
                            setPinnedVisibilityFor(pinnedItem?.id, true)
                            if (pinnedItem != null) {
                                adapter?.notifyItemChanged(messages.indexOf(pinnedItem))
                            }
                            val highlightedItem = messages.singleOrNull {
                                val metaId = data.payload?.data?.meta?.id
                                metaId != null && metaId == it.id
                            }
                            if (highlightedItem != null) {
                                adapter?.notifyItemChanged(messages.indexOf(highlightedItem))
                            }
                            setPinnedVisibilityFor(highlightedItem?.id, false)
                            return

                        } else if (action.equals("REMOVE", ignoreCase = true)) {
                            // The stage was cleared; clearPinnedHighlight drops the highlight and
                            // brings the pinned bar back if the highlighted row is the pin.
                            clearPinnedHighlight()
                        }
                    } else if (section.equals(other = "poll-stage", ignoreCase = true)) {

                        // A poll or Q&A taking the stage clears the chat highlight in the same way
                        // as a REMOVE.
                        if (action.equals("ADD", ignoreCase = true)) {
                            clearPinnedHighlight()
                        }
                    } else if (section.equals(other = "qna-stage", ignoreCase = true)) {

                        if (action.equals("ADD", ignoreCase = true)) {
                            clearPinnedHighlight()
                        }
                    }
                }
            }
        }
        else if (source == "ROOMS") {
            // Rooms accept the chat and roomChat sections. Messages and deletes also update
            // VideoCallActivity's LIVE_CHAT tab badge when that activity is the host.
            val builder = StringBuilder("room_")
            builder.append(EventConfig.eventId).append('_')
            val s = builder.append(roomId).toString()
            if (socketResponse.to != null && socketResponse.to == s) {
                val data = socketResponse.data
                if (data != null) {
                    val section = data.section.orEmpty()
                    val action = data.payload?.action.orEmpty()
                    if (section.isNotEmpty() && (section.equals("chat", true) || section.equals("roomChat", true))) {
                        if (action.equals("MESSAGE", true)) {
                            if (requireActivity() is VideoCallActivity) {
                                (requireActivity() as VideoCallActivity).updateTabBadges(resources.getString(R.string.LIVE_CHAT))
                            }
                            onMessageReceived(data, false)
                        } else if (action.equals("DELETE", true)) {
                            if (requireActivity() is VideoCallActivity) {
                                (requireActivity() as VideoCallActivity).updateTabBadges(resources.getString(R.string.LIVE_CHAT))
                            }

                            // Moderator deletes, pins and unpins seen on the room channel are
                            // tracked with the room's id and name, each with its own action value,
                            // before the local list changes.
                            val bundle = Bundle()
                            val json = CommonHelpers.createJsonObject("action", "delete")
                            json.put("room id", roomId)
                            val tracker = androidx.activity.p_2.f(json, "room name", roomName)
                            tracker.trackEvent(
                                requireActivity(),
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "moderator chat action",
                                GroupChatFragment::class.java.simpleName,
                                bundle,
                                json
                            )

                            onMessageDeleted(data)
                        } else if (action.equals("REACTION", true)) {
                            onReactionReceived(data, false)
                        } else if (action.equals("PIN", true)) {
                            val bundle = Bundle()
                            val json = CommonHelpers.createJsonObject("action", "pin")
                            json.put("room id", roomId)
                            val tracker = androidx.activity.p_2.f(json, "room name", roomName)
                            tracker.trackEvent(
                                requireActivity(),
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "moderator chat action",
                                GroupChatFragment::class.java.simpleName,
                                bundle,
                                json
                            )
                            onPinReceived(data)
                        } else if (action.equals("UNPIN", true)) {
                            val bundle = Bundle()
                            val json = CommonHelpers.createJsonObject("action", "unpin")
                            json.put("room id", roomId)
                            val tracker = androidx.activity.p_2.f(json, "room name", roomName)
                            tracker.trackEvent(
                                requireActivity(),
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "moderator chat action",
                                GroupChatFragment::class.java.simpleName,
                                bundle,
                                json
                            )
                            onPinReceived(data)
                        }
                    }
                }
            }
        }
        else if (source == "LOUNGE") {
            // Lounges listen on the lounge namespace with roomId. Pin changes are tracked as
            // lounge actions with table id and name and source as the screen name; deletes are not
            // tracked here.
            val builder = StringBuilder("lounge_")
            builder.append(EventConfig.eventId).append('_')
            val s = builder.append(roomId).toString()
            if (socketResponse.to != null && socketResponse.to == s) {
                val data = socketResponse.data
                if (data != null) {
                    val section = data.section.orEmpty()
                    val action = data.payload?.action.orEmpty()
                    if (section.isNotEmpty() && (section.equals("chat", true) || section.equals("roomChat", true))) {
                        if (action.equals("MESSAGE", true)) {
                            if (requireActivity() is VideoCallActivity) {
                                (requireActivity() as VideoCallActivity).updateTabBadges(resources.getString(R.string.LIVE_CHAT))
                            }
                            onMessageReceived(data, false)
                        } else if (action.equals("DELETE", true)) {
                            if (requireActivity() is VideoCallActivity) {
                                (requireActivity() as VideoCallActivity).updateTabBadges(resources.getString(R.string.LIVE_CHAT))
                            }
                            onMessageDeleted(data)
                        } else if (action.equals("REACTION", true)) {
                            onReactionReceived(data, false)
                        } else if (action.equals("PIN", true)) {
                            val bundle = Bundle()
                            val json = CommonHelpers.createJsonObject("action", "pin")
                            json.put("table id", roomId)
                            val tracker = androidx.activity.p_2.f(json, "table name", roomName)
                            tracker.trackEvent(
                                requireActivity(),
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "lounge action",
                                source, bundle,
                                json
                            )
                            onPinReceived(data)
                        } else if (action.equals("UNPIN", true)) {
                            val bundle = Bundle()
                            val json = CommonHelpers.createJsonObject("action", "unpin")
                            json.put("table id", roomId)
                            val tracker = androidx.activity.p_2.f(json, "table name", roomName)
                            tracker.trackEvent(
                                requireActivity(),
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "lounge action",
                                source, bundle,
                                json
                            )
                            onPinReceived(data)
                        }
                    }
                }
            }
        }


    }
}

/**
 * Drops the stage highlight. SessionDetailActivity forgets its messageItem, the highlighted row is
 * redrawn, and the pinned bar comes back if that row is the pinned message. Outside
 * SessionDetailActivity only the redraw happens.
 */
fun clearPinnedHighlight() {

    if (requireActivity() is SessionDetailActivity) {
        (requireActivity() as SessionDetailActivity).messageItem = null
    }
    val pinnedItem = messages.singleOrNull { it.isChatHighlighted }
    if (pinnedItem != null) {
        adapter?.notifyItemChanged(messages.indexOf(pinnedItem))
    }
    setPinnedVisibilityFor(pinnedItem?.id, references = true)
}

override fun onStart() {
    super.onStart()
    // EventBus throws when a subscriber registers twice, so registration is guarded. Socket events
    // reach this fragment only between onStart and onStop.
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
    }
}

override fun onStop() {
    super.onStop()
    if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this)
    }
}

override fun setMenuVisibility(menuVisible: Boolean) {
    if (menuVisible) {
        // When this page becomes visible, the outer scroll view moves to its bottom after 500 ms.
        // The isAdded and view checks skip the scroll if the view is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            // Shown again: the newest messages come into view.
            if (isAdded && view != null) binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }, 500L)
    }
    super.setMenuVisibility(menuVisible)
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    super.onViewCreated(view, savedInstanceState)

    // Each key is read only when present and non-null, so a missing key keeps the field's default.
    // Reading camefrom and MessageItem also touches binding, which onCreateView has set by now.
    val arguments = arguments
    if (arguments != null) {
        if (arguments.containsKey("EXHIBITOR_ID") && arguments["EXHIBITOR_ID"] != null) {
            exhibitorId = arguments.getInt("EXHIBITOR_ID")
        }
        if (arguments.containsKey("ExhibitorName") && arguments["ExhibitorName"] != null) {
            exhibitorName = arguments.getString("ExhibitorName").orEmpty()
        }

        if (arguments.containsKey("ROOM_NAME") && arguments["ROOM_NAME"] != null) {
            roomName = arguments.getString("ROOM_NAME").orEmpty()
        }
        if (arguments.containsKey("SessionName") && arguments["SessionName"] != null) {
            sessionName = arguments.getString("SessionName").orEmpty()
        }
        if (arguments.containsKey("IS_HOST")&& arguments["IS_HOST"] != null) {
            isHost = arguments.getBoolean("IS_HOST")
        }
        if (arguments.containsKey("ROOM_ID") && arguments["ROOM_ID"] != null) {
            roomId = arguments.getString("ROOM_ID", "")
        }
        if (arguments.containsKey("ROOM_CHANNEL_ID") && arguments["ROOM_CHANNEL_ID"] != null) {
            roomChannelId = arguments.getString("ROOM_CHANNEL_ID", "")
        }

        if (arguments.containsKey("camefrom") && arguments["camefrom"] != null) {
            source = arguments.getString("camefrom", "")
            if(source=="MAIN_STAGE_CHAT") {
                // The main-stage chat shows a single placeholder row in the shimmer list.
                binding.shimmerList.setDemoChildCount(1)
            }
        }

        if (arguments.containsKey("AgendaId") && arguments["AgendaId"] != null) {
            agendaId = arguments.getString("AgendaId", "")
        }
        if (arguments.containsKey("TABNAME") && arguments["TABNAME"] != null) {
            tabName = arguments.getString("TABNAME", "")
        }
        if (arguments.containsKey("IS_MODERATE_QNA") && arguments["IS_MODERATE_QNA"] != null) {
            isModerateQna = arguments.getBoolean("IS_MODERATE_QNA", false)
        }
        // A MessageItem of the right type becomes the only row at once. Its background is made
        // transparent on API 23 and up, where Context.getColor(int) exists.
        if (arguments.containsKey("MessageItem")
                                               && arguments["MessageItem"] != null && arguments.getSerializable(
                "MessageItem"
            ) is MessagesItem) {
            messageItem =
                arguments.getSerializable("MessageItem") as MessagesItem
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.relativeLayout.setBackgroundColor(
                    requireActivity().getColor(android.R.color.transparent)
                )
            }
         setupAdapter()

            messages.add(messageItem)

            adapter?.apply {
                mentionListener = this@GroupChatFragment
                notifyDataSetChanged()
            }
        }
        if (arguments.containsKey("SessionTagStatus") && arguments["SessionTagStatus"] != null) {
            sessionTagStatus = arguments.getBoolean("SessionTagStatus", false)
        }
    }
    // setTagDisable(true) is called, and captionText2 shown, only when the TAGGING_ENABLED
    // preference, SessionTagStatus and a SESSION source all hold. Otherwise setTagDisable(false)
    // is called, and captionText2 becomes INVISIBLE, keeping its space, when the platform's
    // config_showNavigationBar resource exists and is true, or GONE otherwise.
    if (AppPrefs.AppPrefsProvider.getInstance(requireActivity())
            ?.getBoolean("TAGGING_ENABLED", false) == true && sessionTagStatus && source == "SESSION") {
        binding.autoCompleteText.setTagDisable(true)
        binding.captionText2.visibility = View.VISIBLE
    } else {
        binding.autoCompleteText.setTagDisable(false)


        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0 && resources.getBoolean(id)) {
            binding.captionText2.visibility = View.INVISIBLE
        } else {
            binding.captionText2.visibility = View.GONE
        }
    }
    // In session chats, the stored host match can still make a non-host argument a host.
    if ((source == "SESSION" || source == "MAIN_STAGE_CHAT") && !isHost) {
        isHost = AppHelper.isHostMatch(requireContext())
    }

    // imageView is shown to hosts and to users whose stored USER_ROLE is ADMIN, and hidden for
    // everyone else.
    if (!isHost) {
        if (AppPrefs.AppPrefsProvider.getInstance(requireContext())
                ?.getString("USER_ROLE", "") != "ADMIN"
        ) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }
    } else {
        binding.imageView.visibility = View.VISIBLE
    }
    binding.shimmerList2.visibility = View.GONE
    binding.shimmerList.visibility = View.VISIBLE
    // The divider is hidden only in the main-stage chat.
    if (source == "MAIN_STAGE_CHAT") {
        binding.dividerLine.visibility = View.GONE
        binding.dividerLine.visibility = View.GONE
    } else {
        binding.dividerLine.visibility = View.VISIBLE
        binding.dividerLine.visibility = View.VISIBLE
    }
    // Composer bubble: PRIMARY_COLOR fill, _12sdp corner radius and a 1 px stroke in the
    // STATE_STROKE_80 theme color.
    val color = HDSThemeColorHelper.instance.getColorByKey(
        requireContext(),
        this.getString(R.string.PRIMARY_COLOR)
    )
    val lightStroke = HDSThemeColorHelper.instance.getColorByKey(
        requireContext(),
        getString(R.string.STATE_STROKE_80)
    )
    val bubbleBackground = android.graphics.drawable.GradientDrawable().apply {
        setColor(color)
        cornerRadius = resources.getDimension(R.dimen._12sdp)
        setStroke(1, lightStroke)
    }
    binding.themeLinearLayout5.background= bubbleBackground

    ScrollTouchBinder.attachTouchListener(
        binding.scrollView
        , DelegatesFragment.BottomBarListener())

    binding.scrollView.setOnScrollChangeListener(
        ScrollRefreshListener(1, this@GroupChatFragment)
    )



    binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
        ScrollToBottomOnLayout(this@GroupChatFragment)
    )

    binding.secondButton.setOnClickListener(
        ClickDispatcher2(16, this@GroupChatFragment)
    )


    binding.avatarImage.setOnClickListener(
        ClickHandler(20, this@GroupChatFragment)
    )



    binding.imageView.setOnClickListener(
        app.click2.ClickDispatcher(20, this@GroupChatFragment)
    )


    // All four corners of constraintLayout get a radius of 36 through the RoundedView setters at
    // the end of this file.
    binding.constraintLayout.setBottomRightCornerRadius(36.0f)
    binding.constraintLayout.setBottomLeftCornerRadius(36.0f)
    binding.constraintLayout.setTopLeftCornerRadius(36.0f)
    binding.constraintLayout.setTopRightCornerRadius(36.0f)

    binding.secondImageView.setOnClickListener(
        app.clicks.ClickHandler(16, this@GroupChatFragment)
    )

    // A tap here removes the picked GIF.
    binding.frameLayout.setOnClickListener {
        // Dropping the picked GIF hides its preview; the send button stays while text remains.
        binding.mediaView.setMedia(null)
        binding.cardView.visibility = View.GONE
        if (binding.autoCompleteText.text.toString().trim().isEmpty()) binding.secondButton.visibility = View.GONE
    }

    // The chat's first page of messages, which also sets up the list's adapter.
    loadMessages()
}






/**
 * Each detected tag asks the view model for suggestions, with 0 and 10 as the other request
 * values. The answer arrives on tagSuggestionsResponse, whose observer in onCreateView swaps the
 * adapter's contents.
 */
override fun onTagDetected(tag: String) {

    val tagSuggestionRequest = TagSuggestionRequest(tag, "", 0, 10)
    val payload = Payload(tagSuggestionRequest)
    val request = Request(payload)
    groupChatViewModel.loadTagSuggestions(request)
}



/**
 * Module id for the current source. MAIN_STAGE_CHAT falls into the else branch here and gives
 * exhibitorId, unlike in getRequestModuleId.
 */
fun getSourceModuleId(): String = when (source) {
    "ROOMS" -> roomId
    "SESSION" -> agendaId
    "LOUNGE" -> roomId
    else -> exhibitorId.toString()
}

/**
 * Module id sent with socket messages. Session ids go through toInt and back, so "042" becomes
 * "42". An empty id becomes "0", and a non-numeric one throws NumberFormatException.
 */
fun getRequestModuleId(): String = when (source) {
    "LOUNGE" -> roomId
    "SESSION" -> if (agendaId.isNotEmpty()) agendaId.toInt().toString() else "0"
    "ROOMS" -> roomId
    "MAIN_STAGE_CHAT" -> if (agendaId.isNotEmpty()) agendaId.toInt().toString() else "0"
    else -> exhibitorId.toString()
}

/**
 * Only room and lounge chats have a channel; the null for the others makes emitChatMessage leave
 * channelId unset.
 */
fun getChannelIdForSource(): String? = when (source) {
    "ROOMS" -> roomChannelId
    "LOUNGE" -> roomChannelId
    else -> null
}

/**
 * Request type; its lowercase form starts the namespace. ROOMS maps to the singular ROOM, the main
 * stage to SESSION, and anything else, including an empty source, to BOOTH.
 */
fun getRequestType(): String = when (source) {
    "LOUNGE" -> "LOUNGE"
    "SESSION" -> "SESSION"
    "ROOMS" -> "ROOM"
    "MAIN_STAGE_CHAT" -> "SESSION"
    else -> "BOOTH"
}

/**
 * Sends a reaction through emitChatMessage with a null channel id, so room and lounge reactions
 * sent this way carry no channelId.
 */
fun sendReaction(
    textMessage: String, requestType: String,
    requestModuleId: String, action: Int, reactionEnum: Int, messageId: String?,
    metaBlocks: ArrayList<MetaBlocks>,
) {
    emitChatMessage(
        textMessage, requestType, requestModuleId, "reaction", action, reactionEnum, messageId,
        metaBlocks, null
    )
}

/**
 * Builds one socket request and emits it with an ack. A "reaction" carries only its type, action,
 * target message and channel. Any other type carries the text, the meta blocks and the sender's
 * role, id, names, pictures and local time from preferences. The namespace is the lowercase
 * request type, event id and module id; SESSION, 7 and 42 give session_7_42, the same string
 * onSocketRecieveEvent matches.
 */
fun emitChatMessage(
    textMessage: String, requestType: String,
    requestModuleId: String, type: String, action: Int, reactionEnum: Int,
    messageId: String?,
    metaBlocks: List<MetaBlocks>,
    roomChannelId: String?,
) {

    val appPrefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())
    val namespace = requestType.lowercase(Locale.getDefault()) + "_" + EventConfig.eventId + "_" + requestModuleId
    val requestData = DataRequest()
    if (type == "reaction") {
        requestData.reactionType = reactionEnum
        requestData.action = action
        requestData.messageId = messageId
        if (roomChannelId != null) {
            requestData.channelId = roomChannelId
        }
    } else {
        requestData.message = textMessage
        requestData.userType = appPrefs?.getString("USER_ROLE", "")
        requestData.userId = appPrefs?.getString("LoggedInUSerMongoId", "")
        requestData.localCreatdAt = System.currentTimeMillis()
        requestData.moduleId = requestModuleId
        requestData.firstName = appPrefs?.getString("LoggedInUserFirstName", "")
        requestData.lastName = appPrefs?.getString("LoggedInUserLastName", "")
        requestData.profilePictures = ProfilePictures2(
            appPrefs?.getString("LoggedInUserProfileThumb", ""),
            appPrefs?.getString("LoggedInUserProfileOriginal", "")
        )
        requestData.mBlocks = (metaBlocks)

        if (roomChannelId != null) {
            requestData.channelId = roomChannelId
        }
    }




    // A picked GIF is attached to both messages and reactions, by its media id and the GIPHY
    // provider string.
    if (binding.mediaView.media?.id.orEmpty().isNotEmpty()) {
        requestData.mediaId = binding.mediaView.media?.id.orEmpty()
        requestData.mediaProvider = getString(R.string.GIPHY)
    }
    val createdAt = System.currentTimeMillis()
    // EventConfig.eventId must be numeric: the request sends a parsed copy next to the text, and
    // toInt throws otherwise.
    val parsedEventId = EventConfig.eventId.toInt()
    val eventId = EventConfig.eventId
    val receiver = requestType.lowercase(Locale.getDefault())
    val payload =
        PayloadRequest(
                                  appPrefs?.getString(
                "LoggedInUSerMongoId",
                ""
            ), requestData, type)
    val requestMessageObj = DataRequest(payload, "chat")
    val requestObj = SocketRequest(
        createdAt,
        eventId,
        parsedEventId,
        requestMessageObj,
        receiver,
        requestModuleId,
        namespace,
        "broadcast"
    )
    val jsonRequestMessage: String = Gson().toJson(requestObj)
    val channelSocket = socketViewModel.getSocket()
    // Each call replaces socketEmitter with a new handler, and onPause uses the one created last.
    socketEmitter = ChannelSocketHandler(channelSocket, requestType, requestModuleId)
    println("Socket emit chat group - $jsonRequestMessage")
    // The check uses the socket just fetched from SocketViewModel, not the field set in
    // onCreateView.
    if (channelSocket.connected()) {
        socketEmitter?.emitWithAck(
            "h-messageToChannelByUser",
            JSONObject(jsonRequestMessage),
            { ack ->
                // A refused message comes back with its error; the sent one arrives over the channel.
                val error = ack?.optJSONObject("error")
                // The ack can arrive off the main thread, so the error dialog is posted to the
                // main looper and skipped if the fragment has left its activity by then.
                if (error != null) Handler(Looper.getMainLooper()).post {
                    if (isAdded) ErrorHandler.showError(requireActivity(), null, error.optString("message"))
                }
            }
        )
    } else {
        // Disconnected path: only type "message" goes to sendLiveChatMessage, which reads the text
        // from the composer rather than textMessage. Every other type is sent as a reaction, with
        // the reactionAction field as its action; the callers in setupAdapter set that field to
        // the action they pass.
        if (type == "message") {
              sendLiveChatMessage(metaBlocks)
        } else {
            sendReactionRequest(reactionAction, reactionEnum, messageId)
        }
    }
}



    /**
     * View-model reaction request used while the socket is disconnected. Module type codes are 1
     * for lounge and booth, 2 for room and 3 for session and main stage. Session module ids go out
     * as Int, the others as String.
     */
    fun sendReactionRequest(action: Int, reactionType: Int, messageId: String?) {
    val reactionRequest = LiveChatReactionRequest()
    val type: Int
    when (source) {
        "LOUNGE" -> {
            reactionRequest.moduleId = roomId
            reactionRequest.channelId = roomChannelId
            reactionRequest.type = "LOUNGE"
            type = 1
        }
        "SESSION", "MAIN_STAGE_CHAT" -> {
            val agendaIdInt = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
            reactionRequest.moduleId = agendaIdInt
            reactionRequest.type = "SESSION"
            type = 3
        }
        "ROOMS" -> {
            reactionRequest.moduleId = roomId
            reactionRequest.channelId = roomChannelId
            reactionRequest.type = "ROOM"
            type = 2
        }
        else -> {
            reactionRequest.moduleId = exhibitorId.toString()
            reactionRequest.type = "BOOTH"
            type = 1
        }

    }

    reactionRequest.messageId=messageId
    reactionRequest.reactionType=reactionType
    reactionRequest.action=action
    val request = Request(Payload(reactionRequest))
    val model = groupChatViewModel
    NetworkUtils.isNetworkAvailable(requireContext())
    model.sendReaction(request, type)



    // The success observer is empty and errors go to ErrorMessageHandler, so the list changes only
    // when the REACTION broadcast reaches onReactionReceived.
    if (!reactionObserved && isAdded) {
        reactionObserved = true
        groupChatViewModel.objectResponse.observe(
            viewLifecycleOwner
        ) { }
    }


    // groupChatViewModel.error is shared. This observer and those added by the list, send, delete
    // and pin paths each receive every error posted to it while active.
    if (!reactionErrorObserved && isAdded) {
        reactionErrorObserved = true
        groupChatViewModel.error.observe(
            viewLifecycleOwner,
            ErrorMessageHandler(this)
        )
    }

}

/**
 * Creates a new GroupChatAdapter over the same messages list and sets it on shimmerList, replacing
 * the previous adapter; a first page calls this twice. Row actions come back through the
 * ChatActionListener below.
 */
fun setupAdapter() {
adapter = GroupChatAdapter(
messages,
source,
requireActivity(),
requireContext(),
this@GroupChatFragment,
object : GroupChatAdapter.ChatActionListener {
            override fun onMessageAction(
                id: String,
                action: Int,
                position: Int,
                s: String,
                reactionType: Int,
                isEdtEnableHost: Boolean,
                isEdtSelfAndLive: Boolean,
            ) {
                pendingMessageId = id
                reactionAction = action
                // A non-zero action with reaction type 0 opens the options sheet for the row; any
                // other combination is a direct reaction. Example: action 1 with type 0 opens the
                // sheet, while action 0 with type 3 emits a reaction with action 0 and type 3.
                if (action != 0 && reactionType == 0) {
                    // The sheet is given the row position, the text s, the host and moderation
                    // flags, the poster's id, the pin state and the two edit flags.
                    ChatOptionsSheet.newInstance(
                        GroupChatAdapter::class.java.simpleName,
                        position,
                        s,
                        isHost,
                        isModerateQna ?: false,
                        messages[position].userId.orEmpty(),
                        messages[position].isPinned.orEmpty(),
                        isEdtEnableHost,
                        isEdtSelfAndLive,
                        ).also {
                        it.show(
                            requireActivity().supportFragmentManager,
                            ChatOptionsSheet.TAG
                        )
                        // The sheet reports the option with the message position: DELETE, or PIN
                        // with the message's pin state; an emoji comes with its reaction type.
                        it.optionsListener = object : ProgressCallback {
                            override fun onProgressUpdated(progress: Int, title: String, eventName: String) {
                                when (title) {
                                    "DELETE" -> requestMessageDelete(messages[progress].id)
                                    "PIN" -> sendPinAction(if (eventName.equals("UNPIN", true)) "UNPIN" else "PIN", messages[progress].id.orEmpty())
                                }
                            }

                            // min is the chosen reaction type and max the row position.
                            // reactionAction is set to 1 before the reaction is emitted for that
                            // row's id.
                            override fun onProgressRangeChanged(min: Int, max: Int) {
                                reactionAction = 1
                                emitChatMessage(
                                    "", getRequestType(), getRequestModuleId(), "reaction",
                                    reactionAction, min, messages[max].id,
                                    ArrayList<MetaBlocks>(), getChannelIdForSource()
                                )
                            }
                        }
                    }

                } else {
                    // The composer text is passed but has no effect, because emitChatMessage reads
                    // only reaction fields for type "reaction"; the target is the pendingMessageId
                    // stored above.
                    emitChatMessage(
                        binding.autoCompleteText.text.toString(),
                        getRequestType(), getRequestModuleId(),
                        "reaction",
                        reactionAction, reactionType,
                        pendingMessageId,
                        ArrayList<MetaBlocks>(), getChannelIdForSource()
                    )
                }

            }

            override fun onMentionClick(data: MentionTextView.MentionData) {
                handleMentionClick(data)
            }

        })

binding.shimmerList.adapter = adapter
}

/**
 * Sends PIN or UNPIN for one message through pinOrDeleteMessage. Module type is 2 for rooms, 3 for
 * sessions and 1 otherwise. MAIN_STAGE_CHAT matches no branch and goes out as a BOOTH request with
 * exhibitorId.
 */
@SuppressLint("SetTextI18n")
fun sendPinAction(action: String, id: String?) {

    val chatReactionRequest = LiveChatRequest()
    var moduleType = 1
    when (source) {
        "ROOMS" -> {
            chatReactionRequest.moduleId = roomId
            chatReactionRequest.channelId = roomChannelId
            chatReactionRequest.type = "ROOM"
            moduleType = 2
        }
        "SESSION" -> {
            val agendaIdInt = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
            chatReactionRequest.moduleId = agendaIdInt
            chatReactionRequest.type = "SESSION"
            moduleType = 3
        }
        "LOUNGE" -> {
            chatReactionRequest.moduleId = roomId
            chatReactionRequest.channelId = roomChannelId
            chatReactionRequest.type = "LOUNGE"
        }
        else -> {
            chatReactionRequest.moduleId = exhibitorId.toString()
            chatReactionRequest.type = "BOOTH"
        }

    }

    chatReactionRequest.messageId = id
    chatReactionRequest.action = action
    val request = Request(Payload(chatReactionRequest))
    val model = groupChatViewModel
    NetworkUtils.isNetworkAvailable(requireContext())
    pinAction = action
    model.pinOrDeleteMessage(moduleType, request)

    // The flags make sure the pin observers are added only once per view, like the other requests.
    if (!pinObserverAttached && isAdded) {
        pinObserverAttached = true
        // A success with a non-empty message shows or hides the bar according to pinAction. The
        // bar's content is not set here; the socket PIN event or the next list load sets it.
        groupChatViewModel.pinUnpinResponse.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                if (response.success?.message != null) {
                    val message = response.success?.message!!
                    if (message.isNotEmpty()) {
                        if (pinAction == "UNPIN") {
                            binding.themeRelativeLayout.visibility = View.GONE
                        } else {
                            binding.themeRelativeLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
    if (!pinErrorObserverAttached && isAdded) {
        pinErrorObserverAttached = true
        groupChatViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                val message = error.message
                if (message != null) {
                    AppHelper.showError(requireActivity(), error, message)
                }
            }
        }
    }

}

override fun onMentionClick(data: MentionTextView.MentionData) {
    handleMentionClick(data)
}

/**
 * Mentions without meta.cId do nothing. Enabled mentions ask the view model for hover details with
 * meta.c and meta.cId; disabled ones show the not-accessible dialog with meta.c, or an empty
 * string when it is missing.
 */
fun handleMentionClick(data: MentionTextView.MentionData) {
    if (data.block?.meta?.cId.isNullOrEmpty()) return
    if (!data.disabled) {
        val hoverRequest = HoverRequest(data.block?.meta?.c, data.block?.meta?.cId)
        val payload = Payload(hoverRequest)
        val request = Request(payload)
        groupChatViewModel.loadEntityHover(request, data)
    } else {
        EntityHoverHandler.showNotAccessibleDialog(requireActivity(), data.block?.meta?.c.orEmpty(), null)
    }
}


/**
 * Loads the next page when the end of the list is reached, that is when first visible position
 * plus visible count is at least the item count. Example: 20 rows, first visible 12 and 8 visible
 * give 20 >= 20, so currentPage goes from 0 to 1, unless a load is running or no pages remain.
 * Starting a page this way ends any jump.
 */
fun checkLoadMore() {
    layoutManager?.let { lm ->
        visibleItemCount = lm.childCount
        totalItemCount = lm.itemCount
        val firstVisibleItem = lm.findFirstVisibleItemPosition()

        if (!isLoading && visibleItemCount + firstVisibleItem >= totalItemCount && hasMoreMessages) {
            isJumpingToMessage = false
            isLoading = true
            currentPage++
            loadMessages()
        }
    }

}

/**
 * Requests one page for the source and adds the observers that merge responses into the list. In
 * SessionDetailActivity, with a selected messageItem and chat enabled, it scrolls to that message
 * and returns if it is loaded, or else resets paging and requests it by id. Otherwise it requests
 * currentPage, or sessionPage while jumping.
 */
@SuppressLint("SetTextI18n")
fun loadMessages() {
    val chatReactionRequest = LiveChatRequest()
    var skipPaging = false
    if (isAdded && requireActivity() is SessionDetailActivity) {
        val detailActivity = requireActivity() as SessionDetailActivity
        if (detailActivity.messageItem != null && detailActivity.isChatEnabled) {
            val existingMessage = messages.singleOrNull {
                it.id.equals((requireActivity() as SessionDetailActivity).messageItem?.id, ignoreCase = false)
            }
            if (existingMessage != null) {
                val position = messages.indexOf(existingMessage)
                scrollToPosition(position, requireActivity() as SessionDetailActivity)
                return
            }
            // Jump request: the message id goes into the request, and the local list and paging
            // state are reset so the response is handled as a first page.
            chatReactionRequest.id =
                (requireActivity() as SessionDetailActivity).messageItem?.id.orEmpty()
            isJumpingToMessage = true
            sessionPage = 0
            chatReactionRequest.currentPage = 0
            messages.clear()
            adapter?.notifyDataSetChanged()
            hasMoreMessages = true
            currentPage = 0
            isLoading = false
            skipPaging = true
        }
        if (!skipPaging) {
            if (isJumpingToMessage) {
                chatReactionRequest.currentPage = sessionPage
            } else {
                chatReactionRequest.currentPage = currentPage
            }
        }
    } else {
        chatReactionRequest.currentPage = currentPage
    }

// Module type codes: 1 for lounge and booth, 2 for room, 3 for session and main stage. Session and
// main-stage requests also send the current time as lastMessageTime.
chatReactionRequest.limit=pageSize
    val moduleType: Int
    when (source) {
        "LOUNGE" -> {
            chatReactionRequest.moduleId = roomId
            chatReactionRequest.channelId = roomChannelId
            chatReactionRequest.type = "LOUNGE"
            moduleType = 1
        }
        "SESSION" -> {
            val agendaIdInt = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
            chatReactionRequest.moduleId = agendaIdInt
            chatReactionRequest.type = "SESSION"
            chatReactionRequest.lastMessageTime = Date().time
            moduleType = 3
        }
        "ROOMS" -> {
            chatReactionRequest.moduleId = roomId
            chatReactionRequest.channelId = roomChannelId
            chatReactionRequest.type = "ROOM"
            moduleType = 2
        }
        "MAIN_STAGE_CHAT" ->{
            // A non-numeric agendaId becomes 0 here, where the SESSION branch's toInt would throw.
            chatReactionRequest.moduleId = agendaId.toIntOrNull() ?: 0
            chatReactionRequest.type = "SESSION"
            chatReactionRequest.lastMessageTime = Date().time
            moduleType = 3
        }
        else -> {
            chatReactionRequest.moduleId = exhibitorId.toString()
            chatReactionRequest.type = "BOOTH"
            moduleType = 1
        }

    }
    val request = Request(Payload(chatReactionRequest))
    val model = groupChatViewModel
    NetworkUtils.isNetworkAvailable(requireContext())
    model.loadMessages(request, moduleType)


    // Responses that arrive while the fragment is not visible are dropped, leaving both the list
    // and isLoading untouched.
    if (!listObserverAttached && isAdded) {
        listObserverAttached = true
        groupChatViewModel.groupChatListResponse.observe(
                                 requireActivity()
        ) { listResponse ->
                    if (isVisible) {

                        isLoading = false
                            if (listResponse.error == null) {
                                val data =
                                        listResponse.success?.data as GroupChatListResponse?
                                val startPosition = messages.size
                                if (data != null) {
                                    // First page of a normal load, or the first jump response:
                                    // totalPages is taken, the list is cleared unless jumping, and
                                    // the adapter is rebuilt. When SessionDetailActivity's chat is
                                    // not enabled, the view also scrolls to the bottom.
                                    if (currentPage == 0 || (isJumpingToMessage && sessionPage == 0)) {
                                        totalPages = data.totalPages ?: 1
                                        if (!isJumpingToMessage) {
                                            messages.clear()
                                        }
                                        setupAdapter()

                                        if (requireActivity() is SessionDetailActivity) {
                                            if (!(requireActivity() as SessionDetailActivity).isChatEnabled) {
                                                binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                                            }
                                        }


                                    }
                                    // Jump pages are inserted at index 0; normal pages are
                                    // appended at the end.
                                    data.messages?.let { messagesList ->
                                        if (isJumpingToMessage) {
                                            messages.addAll(0, messagesList)
                                        } else {
                                            messages.addAll(messagesList)
                                        }

                                    }
                                    // A non-empty pinned list replaces pinnedChats and fills the
                                    // header from its first item: full name, mention text, and an
                                    // avatar URL of Store.cdnUrl + "profile/" + the original
                                    // picture, with the first name's initials passed along. An
                                    // empty list hides the bar only while pinnedChats is still
                                    // empty.
                                    if (data.pinnedChat != null && data.pinnedChat!!.isNotEmpty()) {
                                        pinnedChats = data.pinnedChat as ArrayList<PinnedChatItem>
                                        if (pinnedChats.isNotEmpty()) {
                                            pinnedUserId = pinnedChats[0].userId
                                            updatePinnedVisibility(pinnedChats[0].id)
                                            binding.captionText5.text = "${
                                                pinnedChats[0].firstName?.trim()
                                            } ${
                                                pinnedChats[0].lastName?.trim()
                                            }"
                                            binding.mentionText.setMentionText(
                                                pinnedChats[0].mBlocks,
                                                pinnedChats[0].message ?: ""
                                            )
                                            // Initial of the first name for the avatar placeholder
                                            val firstName =
                                                if (pinnedChats[0].firstName != null && pinnedChats[0].firstName!!.isNotEmpty()) {
                                                    AppHelper.getInitials(pinnedChats[0].firstName!!)
                                                } else ""
                                            var profileUrl = ""
                                            if (pinnedChats[0].profilePictures!!.orignal != null) {
                                                if (pinnedChats[0].profilePictures!!.orignal!!.isNotEmpty()) {
                                                    profileUrl = Store.cdnUrl + "profile/" + pinnedChats[0].profilePictures!!.orignal
                                                }
                                            }

                                      GlideHelper.loadImage(
                                        binding.avatarImage,
                                        binding.avatarImage.context,
                                        profileUrl,
                                        firstName
                                    )

                                        }
                                    } else if (pinnedChats.size == 0) {
                                        binding.themeRelativeLayout.visibility = View.GONE
                                    }


                                    // A first page is shown by rebuilding the adapter and updating
                                    // the empty state. A later page notifies only the inserted
                                    // range, or the whole list when the page added nothing.
                                    if (currentPage == 0 || (isJumpingToMessage && sessionPage == 0)) {
                                        setupAdapter()
                                        showEmptyState((messages.isEmpty()))
                                    } else if (messages.isNotEmpty() && adapter != null) {


                                        val itemCount: Int = messages.size - startPosition

                                        adapter?.apply {
                                            mentionListener = this@GroupChatFragment
                                            if (itemCount != 0) {
                                                // This notifies from startPosition over the new
                                                // page only. Example: with 20 messages loaded and
                                                // 20 more added, the call is
                                                // l(20, 20).
                                                notifyItemRangeInserted(startPosition, itemCount)
                                            } else {
                                                notifyDataSetChanged()
                                            }
                                        }
                                            // Later pages in SessionDetailActivity: a pending
                                            // scroll goes to the selected message. Otherwise,
                                            // outside a jump, the view scrolls to
                                            // findLastVisibleItemPosition, or to messages.size
                                            // when there is no layout manager.
                                            if (requireActivity() is SessionDetailActivity) {

                                                if (isScrollToSelectedPending) {
                                                    isScrollToSelectedPending = false

                                                    val existingMessage = messages.singleOrNull {
                                                        it.id.equals((requireActivity() as SessionDetailActivity).messageItem?.id, ignoreCase = false)
                                                    }

                                                    if (existingMessage != null) {
                                                        val pos = messages.indexOf(existingMessage)

                                                        scrollToPosition(pos, requireActivity() as SessionDetailActivity)
                                                    }
                                                } else {
                                                    if (!isJumpingToMessage) {
                                                        val position = layoutManager?.findLastVisibleItemPosition() ?: messages.size

                                                        scrollToPosition(
                                                            position,
                                                            requireActivity() as SessionDetailActivity
                                                        )
                                                    }
                                                }

                                            }
                                    }


                                    // Jump bookkeeping: the server's page becomes both sessionPage
                                    // and currentPage. The first response after the chat was
                                    // enabled disables it, loads one more page when the page was
                                    // short (fewer than pageSize messages with more pages left),
                                    // and scrolls to the selected message. The jump continues only
                                    // while the page is above 0; page 2 of 5 with 20 messages
                                    // keeps jumping and loads nothing extra.
                                    if (requireActivity() is SessionDetailActivity) {
                                            if ((requireActivity() as SessionDetailActivity).messageItem != null && isJumpingToMessage) {

                                                val page: Int? = data.currentPage
                                                if (page != null) {
                                                    sessionPage = page
                                                    currentPage = page
                                                }

                                                if ((requireActivity() as SessionDetailActivity).isChatEnabled) {

                                                    (requireActivity() as SessionDetailActivity).isChatEnabled =
                                                        false

                                                    if (isJumpingToMessage && sessionPage < totalPages && messages.size < pageSize) {
                                                        isScrollToSelectedPending =
                                                            true
                                                        checkLoadMore()
                                                    }

                                                    val existingMessage =
                                                        messages.singleOrNull {
                                                            it.id.equals(
                                                                (requireActivity() as SessionDetailActivity).messageItem?.id,
                                                                ignoreCase = false
                                                            )
                                                        }

                                                    if (existingMessage != null) {
                                                        val pos =
                                                            messages.indexOf(existingMessage)

                                                        scrollToPosition(
                                                            pos,
                                                            requireActivity() as SessionDetailActivity
                                                        )
                                                    }
                                                }

                                                isJumpingToMessage = (sessionPage > 0)
                                            }
                                    }


                                }


                                // Pages count from 0, so with totalPages 3 hasMoreMessages turns
                                // false once the response for page 3 is handled.
                                if (currentPage >= totalPages) {
                                    hasMoreMessages = false
                                }

                            } else {
                                // This ErrorHandler is the imported errorhandling one, because an
                                // explicit import takes precedence over ui.ErrorHandler in the
                                // same package.
                                ErrorHandler.handle(
                                    listResponse,
                                    AppHelper,
                                    requireActivity(),
                                    listResponse.error
                                )
                            }
                    }
            }

    }


    if (!listErrorObserverAttached && isAdded) {
        listErrorObserverAttached = true
        groupChatViewModel.error.observe(
            viewLifecycleOwner
        ) { error ->
                    if (error != null) {
                        AppHelper.showError(requireActivity(), error, "")
                    }
        }

    }

}


/**
 * Adds one live message at index 0. It uses the payload's data, or socketData itself when
 * isSelfMessage is true; the id is itemId, else messageId, else an empty string. If a message with
 * that id is already in the list, nothing is added, so a repeated broadcast is ignored.
 */
fun onMessageReceived(socketData: ChatEventData, isSelfMessage: Boolean) {

    val chatMessageItem = if (isSelfMessage) socketData else socketData.payload?.data

    if (chatMessageItem != null) {
        val messageItem = if (chatMessageItem.itemId.isNullOrEmpty()) {
            chatMessageItem.messageId ?: ""
        } else {
            chatMessageItem.itemId ?: ""
        }

        val existingMessage = if (messages.isNotEmpty()) {
            try {
                messages.singleOrNull { it.id != null && it.id == messageItem }
            } catch (e: Exception) {
                null
            }
        } else null

        val isMessageAlreadyExists = messages.firstOrNull { it.id == messageItem } != null
        if (isMessageAlreadyExists) return

        if (existingMessage == null) {
            val profilePic = ProfilePictures(
                chatMessageItem.profilePictures?.thumb,
                chatMessageItem.profilePictures?.orignal
            )

            val addedItem = MessagesItem(
                chatMessageItem.lastName,
                profilePic,
                chatMessageItem.message,
                chatMessageItem.type,
                chatMessageItem.userId.toString(),
                chatMessageItem.firstName,
                ArrayList(),
                EventConfig.eventId,
                chatMessageItem.localCreatdAt,
                ArrayList(),
                messageItem,
                chatMessageItem.userType,
                chatMessageItem.moduleId.toString(),
                componentContext?.resources?.getString(R.string.PIN),
                chatMessageItem.mediaId,
                chatMessageItem.mediaProvider,
                chatMessageItem.mBlocks
            )
            // Measured before the insert, so the banner check uses the height without the new row.
            listHeight = binding.shimmerList.height

            messages.add(0, addedItem)
            adapter?.notifyItemInserted(0)


            val imm =
                binding.autoCompleteText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (binding.autoCompleteText.text.toString().isEmpty()) {
                imm.hideSoftInputFromWindow(binding.autoCompleteText.windowToken, 0)
            }

            // The user's own message, matched against the stored user id, clears the composer and
            // hides the keyboard. Other users' SESSION messages raise the new-message banner
            // instead, but only when the list is taller than 700 px.
            if (chatMessageItem.userId == AppPrefs.AppPrefsProvider.getInstance(requireContext())
                    ?.getString("LoggedInUSerMongoId", "")
            ) {
                binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                binding.autoCompleteText.text?.clear()
                 imm.hideSoftInputFromWindow(binding.autoCompleteText.windowToken, 0)
            } else {
                if (source == "SESSION" && listHeight > 700) {
                        newMessageCount = newMessageCount + 1

                        binding.frameLayout2.visibility = View.VISIBLE
                        binding.bodyText2.text =
                            getString(R.string.NEW_MESSAGE) + " (" + newMessageCount + ")"

                        binding.frameLayout2.setOnClickListener(
                            ClickDispatcher(12, this@GroupChatFragment)
                        )
                }

            }



        }
    }

    // The empty state is refreshed even when the event carried no message.
    if (messages.isNotEmpty()) {

        showEmptyState(false)
    } else showEmptyState(true)

}

/** The socket took the message (SocketAckCallback): the composer is reset as after a REST send. */
fun handleSocketAck(ack: JSONObject) {
    // After the fragment leaves its activity, the ack changes nothing.
    if (!isAdded) return
    binding.autoCompleteText.text?.clear()
    binding.mediaView.setMedia(null)
    binding.cardView.visibility = View.GONE
    binding.secondButton.visibility = View.GONE
}

/**
 * View-model send used while the socket is disconnected. The trimmed composer text, the meta
 * blocks and any picked GIF go out with module type 2 for rooms, 3 for sessions and 1 otherwise;
 * MAIN_STAGE_CHAT goes out as BOOTH. A success resets the composer, the GIF preview and the send
 * button.
 */
fun sendLiveChatMessage(
              metaBlocks: List<MetaBlocks>,
) {
    val liveChatRequest = LiveChatRequest()
    val type: Int
    when (source) {
        "ROOMS" -> {
           liveChatRequest.moduleId = roomId
            liveChatRequest.channelId = roomChannelId
            liveChatRequest.type = "ROOM"
            type = 2
        }
        "SESSION" -> {
            val agendaIdInt = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
             liveChatRequest.moduleId = agendaIdInt
            liveChatRequest.type = "SESSION"
            type = 3
        }
        "LOUNGE" -> {
           liveChatRequest.moduleId = roomId
            liveChatRequest.channelId = roomChannelId
            liveChatRequest.type = "LOUNGE"
            type = 1
        }
        else -> {
           liveChatRequest.moduleId = exhibitorId.toString()
            liveChatRequest.type = "BOOTH"
          type = 1
        }

    }



    liveChatRequest.message = binding.autoCompleteText.text.toString().trim()
    liveChatRequest.metaBlocks.addAll(metaBlocks)



    if (binding.mediaView.media?.id.orEmpty().isNotEmpty()) {
        liveChatRequest.mediaId = binding.mediaView.media?.id.orEmpty()
        liveChatRequest.mediaProvider = getString(R.string.GIPHY)
    }

    val request = Request(Payload(liveChatRequest))
    val model = groupChatViewModel
    NetworkUtils.isNetworkAvailable(requireContext())
    model.sendMessage(request, type)


    if (!sendObserverAttached && isAdded) {
        sendObserverAttached = true
        groupChatViewModel.dataResponse.observe(
            viewLifecycleOwner
        ) { sendResponse ->
                        if (sendResponse.error == null) {
                          binding.autoCompleteText.text?.clear()
                            binding.mediaView.setMedia(null)
                            binding.cardView.visibility = View.GONE
                            binding.secondButton.visibility = View.GONE
                        } else {
                                ErrorHandler.handle(
                                    sendResponse,
                                    AppHelper,
                                    requireActivity(),
                                    sendResponse.error
                                )
                        }
        }

    }


    if (!sendErrorObserverAttached && isAdded) {
        sendErrorObserverAttached = true
        groupChatViewModel.error.observe(
            viewLifecycleOwner
        ) { error ->
                    if (error != null) {
                        AppHelper.showError(requireActivity(), error, "")
                    }
        }

    }

}


/**
 * Removes the first message whose id matches the payload's messageId, redraws the whole list, and
 * hides the pinned bar when the deleted message is pinnedChats[0]. An event without a payload
 * changes nothing, not even the empty state; an event for a message that is not loaded only
 * refreshes the empty state.
 */
fun onMessageDeleted(socketData: ChatEventData) {

    val payload = socketData.payload
    if (payload != null) {
    val chatMessageItem = payload.data
    if (chatMessageItem != null) {
        val messageId = chatMessageItem.messageId
        val existingMessage = if (messages.isNotEmpty()) {
            try {
                messages.singleOrNull { it.id != null && it.id == messageId }
            } catch (e: Exception) {
                null
            }
        } else null

        if (existingMessage != null) {
            if (pinnedChats.isNotEmpty() && messageId.isNullOrEmpty().not())     {
                if ((pinnedChats[0]?.id ?: 0) == messageId) {
                    binding.themeRelativeLayout.visibility = View.GONE
                }
            }

            if (messages.isNotEmpty() && messageId.isNullOrEmpty().not()) {
                for (i in messages.indices) {
                    if ((messages[i]?.id ?: 0) == messageId) {
                        messages.removeAt(i)
                        adapter?.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    if (messages.isNotEmpty()) {

        showEmptyState(false)
    } else showEmptyState(true)
    }
}

 /**
  * Asks the view model to delete one message, with the same module types as sendReactionRequest.
  * Only the DELETE broadcast through onMessageDeleted changes the list; the response goes to
  * ResponseToastHandler.
  */
 fun requestMessageDelete(
                        messageId: String?) {
    val chatReactionRequest = LiveChatRequest()
    val type: Int
    when (source) {
        "ROOMS" -> {
            chatReactionRequest.moduleId = roomId
           chatReactionRequest.channelId = roomChannelId
            chatReactionRequest.type = "ROOM"
          type = 2
        }
        "SESSION", "MAIN_STAGE_CHAT" -> {
            val agendaIdInt = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
            chatReactionRequest.moduleId = agendaIdInt
            chatReactionRequest.type = "SESSION"
           type = 3
        }
        "LOUNGE" -> {
          chatReactionRequest.moduleId = roomId
            chatReactionRequest.channelId = roomChannelId
            chatReactionRequest.type = "LOUNGE"
            type = 1
        }
        else -> {
            chatReactionRequest.moduleId = exhibitorId.toString()
            chatReactionRequest.type = "BOOTH"
          type = 1
        }

    }

 chatReactionRequest.messageId = messageId
    val request = Request(Payload(chatReactionRequest))
    val model = groupChatViewModel
    NetworkUtils.isNetworkAvailable(requireContext())
    model.deleteMessage(request, type)


    if (!deleteObserverAttached && isAdded) {
        deleteObserverAttached = true
        groupChatViewModel.deleteResponse.observe(
            viewLifecycleOwner,
            ResponseToastHandler(this)
        )
    }

    if (!deleteErrorObserverAttached && isAdded) {
        deleteErrorObserverAttached = true
        groupChatViewModel.error.observe(viewLifecycleOwner) { error ->
            if (isAdded) ErrorHandler.showError(requireActivity(), error, error?.message)
        }

    }

}

/**
 * Applies a PIN or UNPIN broadcast to the header bar; the main-stage chat ignores both. The bar is
 * hidden first and stays hidden for UNPIN and for a PIN whose message is not loaded. A loaded
 * message fills the bar from the local row with the payload's text, shows it through
 * updatePinnedVisibility, and is inserted at pinnedChats[0].
 */
@SuppressLint("SetTextI18n")
fun onPinReceived(socketData: ChatEventData) {
    if(source=="MAIN_STAGE_CHAT")return
    binding.themeRelativeLayout.visibility = View.GONE


    val chatMessageItem = socketData.payload?.data
    if (chatMessageItem != null) {
        if (chatMessageItem.action.equals("UNPIN", true)) {
            binding.themeRelativeLayout.visibility = View.GONE
        } else {
            val messageId = chatMessageItem.messageId
            val pinnedList = PinnedChatItem()
            val pinnedMessage = if (messages.isNotEmpty()) {
                try {
                    messages.singleOrNull { it.id != null && it.id == messageId }
                } catch (e: Exception) {
                    null
                }
            } else null

            if (pinnedMessage != null) {
                for (i in messages.indices) {
                    if (messages[i].id == messageId) {

                        updatePinnedVisibility(messageId)

                        pinnedUserId = messages[i].userId

                        pinnedList.apply {
                            userId = messages[i].userId
                            firstName = messages[i].firstName
                            lastName = messages[i].lastName
                            id = messages[i].id
                        }
                        binding.captionText5.text = "${
                            messages[i].firstName?.trim()
                        } ${
                            messages[i].lastName?.trim()
                        }"
                        binding.mentionText.setMentionText(
                            messages[i].mBlocks,
                            chatMessageItem.message ?: ""
                        )
                        // Initial of the first name for the avatar placeholder
                        val firstName =
                            if (messages[i].firstName != null && messages[i].firstName!!.isNotEmpty()) {
                                AppHelper.getInitials(messages[i].firstName!!)
                            } else ""
                        var profileUrl = ""
                        if (messages[i].profilePictures!!.orignal != null) {
                            if (messages[i].profilePictures!!.orignal!!.isNotEmpty()) {
                                profileUrl = Store.cdnUrl + "profile/" + messages[i].profilePictures!!.orignal
                            }
                        }

                      GlideHelper.loadImage(
                          binding.avatarImage,
                          binding.avatarImage.context,
                          profileUrl,
                          firstName
                      )
                        pinnedChats.add(0, pinnedList)
                    }
                }
            }
        }


    }

}
/**
 * Calls setReadLessText on the pinned bar's mention text, whatever the value.
 */
override fun onBooleanChanged(isBoolean: Boolean) {
    binding.mentionText.setReadLessText()
}

/**
 * Applies a reaction broadcast to the loaded message with the payload's messageId. Action "0"
 * lowers the matching type's count, and any other action raises it. userReaction changes only when
 * the sender is the stored user. A type not yet on the message gets a new entry through
 * addNewReaction. Each matched event is tracked as "add chat reaction", and its row is redrawn.
 */
fun onReactionReceived(
                          socketData: ChatEventData,
                          isSelfMessage: Boolean,
                      ) {

    val nonNullData = socketData.payload?.data ?: return

    val messageId = nonNullData.messageId
    val reactionType = nonNullData.reactionType
    val action = nonNullData.action

    val senderId = when {
            isSelfMessage -> {
                val prefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())
                prefs?.getString("LoggedInUSerMongoId", "")
            }
            else -> nonNullData.userId?.toString().orEmpty()
        }

    if (messages.isNotEmpty()) {
        val matchedMessage = try {
            messages.singleOrNull {
                it.id != null && it.id == messageId
            }
        } catch (e: Exception) {
            null
        }

        if (matchedMessage != null) {
            val reactions = matchedMessage.reactions

            if (reactions.isNullOrEmpty()) {
                addNewReaction(matchedMessage,reactionType,senderId)
            } else {
                val reactionMatch = reactions
                    .withIndex()
                    .find { (_, reaction) ->
                        reaction?.reactionType == reactionType
                    }

                if (reactionMatch != null) {
                    val (index, _) = reactionMatch
                    // Example: action "0" lowers an entry of type 2 with count 3 to 2, and removes
                    // the entry when its count is 1.
                    if (action == "0") {
                        val currentCount = matchedMessage.reactions?.get(index)?.count!!

                        if (currentCount <= 1) {
                            matchedMessage.reactions?.removeAt(index)
                        } else {
                            matchedMessage.reactions?.get(index)?.count = currentCount - 1
                        }

                        // When userReaction was null it is only created here, so the removal is
                        // skipped for that event.
                        if (matchedMessage.userReaction == null) {
                            matchedMessage.userReaction = ArrayList()
                        } else {
                            val prefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())!!
                            val storedUserId = prefs.getString("LoggedInUSerMongoId", "")
                            val eventUserId = senderId
                            if (eventUserId == storedUserId) {
                                matchedMessage.userReaction?.remove(reactionType)
                            }
                        }
                    } else {
                        matchedMessage.reactions?.get(index)?.reactionType = reactionType
                        val currentCount = matchedMessage.reactions?.get(index)?.count!!
                        matchedMessage.reactions?.get(index)?.count = currentCount + 1

                        if (matchedMessage.userReaction == null) {
                            matchedMessage.userReaction = ArrayList()
                        }

                        if (matchedMessage.userReaction?.contains(reactionType) != true) {
                            val prefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())!!
                            val storedUserId = prefs.getString("LoggedInUSerMongoId", "")
                            val eventUserId = senderId
                            if (eventUserId == storedUserId) {
                                reactionType?.let { matchedMessage.userReaction?.add(it) }
                            }
                        }
                    }
                } else {
                    addNewReaction(matchedMessage,reactionType,senderId)
                }
            }

            val bundle = Bundle()
            val json = JSONObject()

            // MAIN_STAGE_CHAT and an empty source are reported as a booth, with exhibitorId and
            // exhibitorName.
            when (source) {
                "ROOMS" -> {
                    json.put("source", "room")
                    json.put("room id", roomId)
                    json.put("room name", roomName)
                }
                "SESSION" -> {
                    json.put("source", "session")
                    json.put("session id", agendaId)
                    json.put("session name", sessionName)
                }
                "LOUNGE" -> {
                    json.put("source", "lounge")
                    json.put("table id", roomId)
                    json.put("table name", roomName)
                }
                else -> {
                    json.put("source", "booth")
                    json.put("booth id", exhibitorId)
                    json.put("booth name", exhibitorName)
                }
            }

            AnalyticsTracker().trackEvent(
                requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "add chat reaction",
                source,
                bundle,
                json
            )

            val position = messages.indexOf(matchedMessage)
            adapter?.notifyItemChanged(position)
        }
    }
}

/**
 * Appends a reaction entry with count 1, creating either list when null. The type goes into
 * userReaction only when the sender is the stored user and the type is not there yet. No check for
 * an existing entry of the same type is made; onReactionReceived calls this only when none
 * matched.
 */
fun addNewReaction(
    matchedMessage: MessagesItem,
    reactionType: Int?,
    senderId: String?,
) {
    val reactionModel = ReactionsItem()
    reactionModel.reactionType = reactionType
    reactionModel.count = 1

    if (matchedMessage.reactions == null) {
        matchedMessage.reactions = ArrayList()
    }

    matchedMessage.reactions?.add(reactionModel)

    if (matchedMessage.userReaction == null) {
        matchedMessage.userReaction = ArrayList()
    }

    if (matchedMessage.userReaction?.contains(reactionType) != true) {
        val prefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())!!
        val storedUserId = prefs.getString("LoggedInUSerMongoId", "")
        val eventUserId = senderId
        if (eventUserId == storedUserId) {
            reactionType?.let { matchedMessage.userReaction?.add(it) }
        }
    }
}


/**
 * Shows the pinned bar, except in SessionDetailActivity when the id equals that activity's
 * messageItem id, where the bar is hidden. A null messageItem matches only a null id.
 */
fun updatePinnedVisibility(messageId: String?) {
    if (requireActivity() is SessionDetailActivity) {
        val sessionActivity = requireActivity() as SessionDetailActivity

        if (sessionActivity.messageItem?.id.equals(messageId, ignoreCase = false)) {
            binding.themeRelativeLayout.visibility = View.GONE
        } else {
            binding.themeRelativeLayout.visibility = View.VISIBLE
        }
    } else {
        binding.themeRelativeLayout.visibility = View.VISIBLE
    }
}


/**
 * Changes the bar only in SessionDetailActivity, and only when messageId is pinnedChats[0]'s id;
 * true shows it and false hides it. With no pins, or with another id, nothing happens.
 */
fun setPinnedVisibilityFor(messageId: String?, references: Boolean) {
    if (requireActivity() is SessionDetailActivity) {
        if (pinnedChats.isNotEmpty() && pinnedChats[0].id.equals(messageId, ignoreCase = false)) {

            binding.themeRelativeLayout.visibility = if (references) View.VISIBLE else View.GONE
        }
    }
}


/**
 * After 800 ms, smoothly scrolls the outer scroll view to the row's top; a row that is not laid
 * out by then is not scrolled to. The activity's hasPendingAction is cleared either way.
 */
fun scrollToPosition(position: Int, activity: SessionDetailActivity) {
    binding.scrollView.postDelayed({
        binding.shimmerList.layoutManager?.findViewByPosition(position)?.let { binding.scrollView.smoothScrollTo(0, it.top) }
        activity.hasPendingAction = false
    }, 800L)
}


/**
 * true swaps the list for the placeholder with its image and NO_CONVERSATIONS_YET text. false
 * hides the placeholder and, only when the list was hidden, shows the list and redraws every row.
 */
fun showEmptyState(shouldShow: Boolean) {

    if (shouldShow) {
        binding.linearLayout6.visibility = View.VISIBLE
        binding.bodyText.visibility = View.VISIBLE
        binding.shimmerList.visibility = View.GONE

        binding.plainImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_empty_chat,
                  requireActivity().theme
            )
        )
        binding.bodyText.text = requireContext().resources.getString(R.string.NO_CONVERSATIONS_YET)
    } else {
        binding.linearLayout6.visibility = View.GONE
        binding.bodyText.visibility = View.GONE
        if (binding.shimmerList.visibility != View.VISIBLE) {
            binding.shimmerList.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }
}
}

/**
 * Setter-style wrappers over RoundedView's corner radius properties, used by onViewCreated.
 */
private fun com.torritra.theme.views.RoundedView.setBottomRightCornerRadius(radius: Float) { bottomRightCornerRadius = radius }
private fun com.torritra.theme.views.RoundedView.setBottomLeftCornerRadius(radius: Float) { bottomLeftCornerRadius = radius }
private fun com.torritra.theme.views.RoundedView.setTopLeftCornerRadius(radius: Float) { topLeftCornerRadius = radius }
private fun com.torritra.theme.views.RoundedView.setTopRightCornerRadius(radius: Float) { topRightCornerRadius = radius }
