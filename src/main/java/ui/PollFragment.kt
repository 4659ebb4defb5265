/*
 * Loads a module's polls page by page through GetPollViewModel into one list that PollAdapter
 * shares, and sends votes, new polls and host actions through their own view models. A successful
 * vote, creation or action calls refresh, and so does a POLL push on the module's socket channel.
 * refresh resets to the first page, so the list is replaced rather than appended. source,
 * exhibitorId and isHost come from the arguments that newInstance writes and onCreateView reads
 * back. EventBus delivery is active only between onStart and onStop.
 */
package ui

import adapters.PollAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChatScreenBinding
import app.socket.BroadcastEvent
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.OptionsItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.PollRequest
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The polls of a session, booth or room: the list with each poll's options and tallies, a vote
 * per poll, and for hosts the form to create one and the controls to end, show results or delete.
 * Votes and new polls from others arrive over the module's socket channel and refresh the list.
 */
class PollFragment : HiltPollFragment() {

    /**
     * Set in onCreateView; getBinding and the form methods read it, so none of them may run before
     * the view exists.
     */
    private lateinit var pollBinding: ChatScreenBinding

    fun getBinding(): ChatScreenBinding = pollBinding

    /** SESSION, BOOTH or ROOMS: chooses the endpoints and the socket channel. */
    var source = ""
    val cameFrom: String get() = source
    /** The socket and the module channel joined on it when the list is reloaded from the start (DispatchRunnable 4). */
    @JvmField val socketViewModel: Lazy<com.torritra.socket.SocketViewModel> = viewModels()
    @JvmField var socketSubscription: app.socket.ChannelSocketHandler? = null
    @JvmField
    var exhibitorId = ""
    var isHost = false
    var sessionName = ""
    var tabName = ""
    /**
     * The zero-based page last asked for; 0 means the list is being rebuilt, and only then does
     * the response handler clear pollList first.
     */
    @JvmField
    var currentPage = 0
    /**
     * True while the server reports pages beyond currentPage; loadPreviousPage asks for nothing
     * more once it is false.
     */
    @JvmField
    var hasMorePages = false
    /**
     * Set by fetchPolls and cleared by any page response or refresh event, so loadPreviousPage
     * does not ask for a page while one is pending.
     */
    @JvmField
    var isLoadingPage = false
    @JvmField
    var isLoadingPrevious = false
    @JvmField
    var previousPage = 0
    @JvmField
    var isPollStageVisible = false
    /** A vote is on its way to the server; the option taps wait for its answer. */
    @JvmField
    var votingDisabled = false
    /**
     * A property delegate, so this name and votingDisabled read and write one flag.
     */
    var isLikeRequested by this::votingDisabled
    @JvmField
    var scrollPosition = 0
    @JvmField
    var pendingScrollOffset = 0
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    /**
     * The same list instance the adapter was built with: changes here show after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    @JvmField
    val pollList = ArrayList<PollListItem>()
    /**
     * The options of the poll being created, kept from createPoll until a successful creation
     * clears them.
     */
    val optionTexts = ArrayList<String>()
    private var adapter: PollAdapter? = null
    /** The poll list's adapter, as the session's page change listener resets it. */
    var pollAdapter: PollAdapter?
        get() = adapter
        set(value) { adapter = value }

    private val getPollViewModel: GetPollViewModel by viewModels()
    private val votePollViewModel: SubmitVotePollViewModel by viewModels()
    private val createPollViewModel: CreatePollViewModel by viewModels()
    private val actionPollViewModel: ActionPollViewModel by viewModels()

    fun getIsHost(): Boolean = isHost

    /** The endpoints take SESSION for a session and the module's own type otherwise. */
    private val type: String get() = if (source == "SESSION") "SESSION" else source

    /**
     * The module type sent in every request: ROOMS becomes ROOM, SESSION stays, and any other
     * source, empty included, counts as BOOTH.
     */
    private val moduleType: String
        get() = when (source) {
            "SESSION" -> "SESSION"
            "ROOMS" -> "ROOM"
            else -> "BOOTH"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pollBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_lounge_chat_participate, null, false)
        // Without arguments the fields keep their defaults: an empty source (so BOOTH), an empty
        // module id, and not a host.
        arguments?.let {
            source = it.getString("camefrom", "")
            exhibitorId = it.getString("EXHIBITOR_ID", "")
            isHost = it.getBoolean("IS_HOST", false)
            tabName = it.getString("TABNAME", "")
            sessionName = it.getString("SessionName", "")
        }
        layoutManager = LinearLayoutManager(requireContext())
        pollBinding.shimmerList2.layoutManager = layoutManager
        // The listener turns the adapter's confirmation into a host action: data is the poll id
        // and the title is the label endPopCreatePoll reads; a null data sends nothing.
        adapter = PollAdapter(pollList, requireActivity(), requireContext(), this, object : PollAdapter.PollActionListener {
            override fun showConfirmation(listData: List<*>?, data: String?, cameFor: String?, titleText: String?, positiveButtonText: String?) {
                data?.let { endPopCreatePoll(it, titleText ?: "", listData, positiveButtonText) }
            }
        }, source)
        pollBinding.shimmerList2.adapter = adapter
        // Only hosts see the create form; attendees see only the polls.
        pollBinding.themeLinearLayout4.visibility = if (isHost) View.VISIBLE else View.GONE
        pollBinding.themeLinearLayout.visibility = View.GONE
        pollBinding.themeLinearLayout2.visibility = View.GONE
        pollBinding.actionButton4.setOnClickListener { createPoll() }
        pollBinding.actionButton2.setOnClickListener { resetCreateForm() }
        pollBinding.secondEditText.addTextChangedListener(CharCounterWatcher(this))
        observe()
        fetchPolls()
        return pollBinding.root
    }

    private fun observe() {
        // Page 0 replaces the list and later pages append. With totalPages 3, page 0 leaves
        // hasMorePages true (3 > 1) and page 2 makes it false (3 > 3 fails). A missing totalPages
        // counts as 0. A response without success data only clears the loading flag.
        getPollViewModel.pollResponse.observe(viewLifecycleOwner) { response ->
            isLoadingPage = false
            val data = response.success?.data ?: return@observe
            if (currentPage == 0) pollList.clear()
            pollList.addAll(data.pollList.orEmpty())
            hasMorePages = (data.totalPages ?: 0) > currentPage + 1
            adapter?.notifyDataSetChanged()
            // The empty-state panel and its text show only when no poll is in the list after this
            // page.
            pollBinding.linearLayout6.visibility = if (pollList.isEmpty()) View.VISIBLE else View.GONE
            pollBinding.bodyText.text = if (pollList.isEmpty()) getString(R.string.NO_RESULT_FOUND) else ""
        }
        // Any refresh event from the view model also clears the loading flag, so loadPreviousPage
        // can ask again.
        getPollViewModel.refreshEvent.observable().subscribe { isLoadingPage = false }
        // Whatever the answer, the vote flag drops so the options can be tapped again; success
        // reloads from page 0.
        votePollViewModel.submitVoteResponse.observe(viewLifecycleOwner) { response ->
            isLikeRequested = false
            if (response.error == null) refresh() else showError(response.error?.message)
        }
        // On success the stored options and the form are cleared before the reload; on failure the
        // form keeps its text for another try.
        createPollViewModel.createPollResponse.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                optionTexts.clear()
                resetCreateForm()
                refresh()
            } else showError(response.error?.message)
        }
        actionPollViewModel.actionPollResponse.observe(viewLifecycleOwner) { response ->
            if (response.error == null) refresh() else showError(response.error?.message)
        }
    }

    private fun showError(message: String?) {
        // A null message falls back to the SOMETHING_WENT_WRONG text.
        Toast.makeText(requireContext(), message ?: getString(R.string.SOMETHING_WENT_WRONG), Toast.LENGTH_SHORT).show()
    }

    /**
     * Every change ends here: page 0 is asked for, and the response handler replaces the list
     * rather than adding to it.
     */
    private fun refresh() {
        currentPage = 0
        fetchPolls()
    }

    /**
     * The page in currentPage, counted from 0.
     */
    fun fetchPolls() {
        isLoadingPage = true
        val request = PollRequest()
        request.moduleId = exhibitorId
        request.moduleType = moduleType
        request.limit = 10
        // The server counts pages from 1 and is asked for 10 polls per page: currentPage 0
        // requests page 1, and currentPage 2 requests page 3.
        request.currentPage = currentPage + 1
        // Network availability is checked at each request and passed to loadPolls with it.
        getPollViewModel.loadPolls(Request(Payload(request)), type, NetworkUtils.isNetworkAvailable(requireContext()))
    }

    fun loadPreviousPage() {
        // The next page is asked for only when the server has more and no request is pending.
        if (hasMorePages && !isLoadingPage) {
            currentPage++
            fetchPolls()
        }
    }

    fun setLoading(loading: Boolean) {
        // Sets the same flag that fetchPolls and the response handlers use.
        isLoadingPage = loading
    }

    /**
     * Sends the option the adapter marked as chosen in the poll's selected options.
     */
    fun submitPoll(pollId: String, userId: String?) {
        // A poll id that is not in the loaded pages sends nothing.
        val poll = pollList.firstOrNull { it.pollId == pollId } ?: return
        // The option sent is the key whose value in selectedOptions equals the YES_CAPS string.
        // With none marked, the first key of pollResult is used, and with no keys either the vote
        // is not sent.
        val optionId = poll.selectedOptions?.entries?.firstOrNull { it.value == getString(R.string.YES_CAPS) }?.key
            ?: poll.pollResult.keys.firstOrNull() ?: return
        val request = PollRequest()
        request.pollId = pollId
        request.optionId = optionId
        request.moduleId = exhibitorId
        request.moduleType = moduleType
        // Set just before the request and cleared by the vote observer, whatever the answer.
        isLikeRequested = true
        votePollViewModel.submitVote(Request(Payload(request)), type)
    }

    /**
     * The question and the filled options go to the server, which refuses a poll without a
     * question or with fewer than two options.
     */
    private fun createPoll() {
        // Each field is trimmed and blank ones are dropped. For example, options Red, blank and
        // Blue plus an extra field holding Green send three options.
        val question = pollBinding.secondEditText.text.toString().trim()
        val options = listOf(pollBinding.thirdEditText.text.toString(), pollBinding.fourthEditText.text.toString(),
            pollBinding.textArea.text.toString()).plus(extraOptionFields.map { it.text.toString() })
            .map { it.trim() }.filter { it.isNotEmpty() }
        optionTexts.clear()
        optionTexts.addAll(options)
        val request = PollRequest()
        request.pollQuestion = question
        // Every poll made here is single-choice.
        request.pollType = "SINGLE"
        request.options = options.map { OptionsItem(it) }
        request.moduleId = exhibitorId
        request.moduleType = moduleType
        createPollViewModel.createPoll(Request(Payload(request)), type)
    }

    /** Option fields added under the first three by the form's add button (ClickRouter's last case). */
    private val extraOptionFields = ArrayList<android.widget.EditText>()

    /**
     * Only the container's context is used: the new field is returned for the caller to place and
     * is recorded, so createPoll reads it after the three fixed fields.
     */
    fun createOptionRow(container: android.widget.LinearLayout): View =
        android.widget.EditText(container.context).also { extraOptionFields.add(it) }

    fun resetCreateForm() {
        pollBinding.secondEditText.setText("")
        pollBinding.thirdEditText.setText("")
        pollBinding.fourthEditText.setText("")
        pollBinding.textArea.setText("")
    }

    /**
     * Host controls: the label tells the action (end, show or hide results, publish, delete,
     * duplicate, edit with its options and question); empty or Unpublish unpublishes the poll.
     */
    fun endPopCreatePoll(pollId: String, label: String, options: List<*>? = null, question: String? = null) {
        // The order of the tests matters: Unpublish is caught before publish, and hide before
        // result. So Hide results gives HIDE_RESULT and Show results gives SHOW_RESULT. Go live
        // and Publish give LIVE, and a label matching nothing, such as End poll, gives END.
        val action = when {
            label.isEmpty() || label.startsWith("unpublish", true) -> "UNPUBLISH"
            label.contains("duplicate", true) -> "DUPLICATE"
            label.contains("edit", true) -> "EDIT"
            label.contains("hide", true) -> "HIDE_RESULT"
            label.contains("result", true) -> "SHOW_RESULT"
            label.contains("delete", true) -> "DELETE"
            label.contains("live", true) || label.startsWith("publish", true) -> "LIVE"
            else -> "END"
        }
        pollAction(pollId, action, options, question)
    }

    /** The host's more option on a poll's card: the poll's menu (Remove, Duplicate, and Edit for a created poll). */
    fun deletePublishPoll(caps: String, position: Int) {
        // Only a card laid out at that position has a view holder; for a card scrolled out of view
        // nothing happens.
        val holder = pollBinding.shimmerList2.findViewHolderForAdapterPosition(position) ?: return
        // caps is passed in a Ref holder, and the POLL_SHOWMORE click fires on the card's own view
        // as if it were tapped.
        app.listeners2.ActionClickListener2(kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = caps }, adapter, holder,
            app.listeners2.ActionClickListener2.POLL_SHOWMORE).onClick(holder.itemView)
    }

    private fun pollAction(pollId: String, action: String, options: List<*>? = null, question: String? = null) {
        val request = PollRequest()
        request.pollId = pollId
        request.action = action
        request.pollQuestion = question
        // Only GetOptionItem elements become options, each by its title; other elements are
        // dropped, and a null list leaves options null.
        request.options = options?.filterIsInstance<com.torritra.models.dorteRex.GetOptionItem>()?.map { OptionsItem(it.title) }
        request.moduleId = exhibitorId
        request.moduleType = moduleType
        actionPollViewModel.performAction(Request(Payload(request)), type)
    }

    /**
     * Opens the poll at position: its card scrolls into view and shows its results.
     */
    fun showRequired(position: Int) {
        if (position in pollList.indices) {
            // Exactly one poll is highlighted and all others are cleared; a position outside the
            // list, NO_INDEX included, changes nothing.
            pollList.forEachIndexed { i, p -> p.isPollHighlighted = i == position }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started; the isRegistered check keeps a repeated onStart from
        // registering twice, which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Poll changes on this module's channel (new poll, vote, end, delete) reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: BroadcastEvent?) {
        val json = event?.data ?: return
        val channel = json.optString("to")
        val model = json.optJSONObject("data")?.optString("section") ?: ""
        // The to channel must end with an underscore and this module's id. With exhibitorId 42,
        // poll_42 matches but poll_142 does not. The section is compared to POLL ignoring case,
        // and isAdded keeps refresh off a detached fragment, where requireContext would throw.
        if (channel.endsWith("_$exhibitorId") && model.equals("POLL", true) && isAdded) refresh()
    }

    companion object Factory {
        /**
         * Lies outside every list's indices, so showRequired ignores it.
         */
        const val NO_INDEX = -1

        /**
         * Writes the argument keys that onCreateView reads back; agendaId becomes the module id
         * sent with every request.
         */
        fun newInstance(type: String, agendaId: String, isHost: Boolean, tabName: String?, sessionName: String): PollFragment {
            val fragment = PollFragment()
            fragment.arguments = Bundle().apply {
                putString("camefrom", type)
                putString("EXHIBITOR_ID", agendaId)
                putBoolean("IS_HOST", isHost)
                putString("TABNAME", tabName)
                putString("SessionName", sessionName)
            }
            return fragment
        }

        /**
         * The main stage's single live poll of a session.
         */
        fun newInstance(agendaId: String, isHost: Boolean, sessionName: String, pollItem: Any): PollFragment =
            newInstance("SESSION", agendaId, isHost, "", sessionName)
    }
}
