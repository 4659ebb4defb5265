/*
 * Lists the attendees of one agenda session in a paged list, loading ten at a time from the view
 * model and adding live joins pushed over the socket. loadAttendees builds each request from
 * agendaId, currentPage and the search text, and attaches a single observer on the activity that
 * switches between shimmer, list and empty state on Loading, Success and Failure. Scrolling to the
 * bottom raises currentPage and loads the next page, while typing at least four characters or
 * clearing the search resets paging and starts again. Socket events arrive on the main thread
 * through EventBus between onStart and onStop, and a join for this session puts the new attendee
 * at the top of the list.
 */
package ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChatScreenBinding
import app.socket.BroadcastEvent
import app.socket.SocketResponse
import adapters.AttendeeAdapter
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.chat.ProfilePictures
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.chat.SessionAttendeeViewModel
import config.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.torritra.utils.Resource
import app.databinding.AbstractImageTextBinding

// The short names this screen reads, over the members the classes hold.
private val app.socket.ProfilePictures.picture get() = orignal
private val app.socket.ProfilePictures.avatar get() = thumb
private val app.socket.ChatEventData.organiserId get() = organiser_id
private fun ShimmerRecyclerView.showShimmer() = showShimmerAdapter()
private fun ShimmerRecyclerView.hideShimmer() = hideShimmerAdapter()
private val ChatScreenBinding.emptyLayout get() = includedMentionBinding
private val AbstractImageTextBinding.errorText get() = bodyText
private val AbstractImageTextBinding.errorSubtext get() = captionText

/**
 * Its shared state lives in attendees, adapter and the two page counters, which the scroll
 * listener, the search watcher, the socket handler and the response observer all read and reset.
 */
class ChatParticipateFragment : HiltChatParticipateFragment() {

    lateinit var binding: ChatScreenBinding
    /**
     * Set when a next page is requested and cleared by either Success or Failure, so one bottom
     * scroll cannot queue several page requests.
     */
    var isLoadingMore = false
    /**
     * While a search is active, scrolling to the bottom never loads further pages.
     */
    var isSearchActive = false
    private val viewModel: SessionAttendeeViewModel by viewModels()
    var adapter: AttendeeAdapter? = null
    /**
     * Makes sure loadAttendees attaches the response observer only once per view; onDestroyView
     * resets it so a recreated view subscribes again.
     */
    private var isObserving = false
    private var agendaId = ""
    /**
     * Counts responses since the last reset. At 1 no response has arrived yet, so Loading shows
     * the full-screen shimmer; from 2 on, Loading and Failure show the adapter's loader row
     * instead.
     */
    private var initialPage = 1
    /**
     * Page number sent with each request. At 1, a Success replaces the list; above 1, it appends
     * to it.
     */
    private var currentPage = 1
    /**
     * Holds the rows the adapter shows. Resets swap in a fresh list and drop the adapter, so a new
     * adapter is built on the next first page.
     */
    var attendees: ArrayList<Attendees> = arrayListOf()
    private var tabName: String = ""

    companion object {
        /**
         * Used both as the index of the scroll view's only child and as the minimum scroll offset
         * in the bottom check.
         */
        const val DEFAULT_FLAG  = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
                // Inflated with no parent and not attached, because the fragment manager adds the
                // returned root to the container.
                binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_lounge_chat_participate,
                    null,
                    false
                )
                isObserving = false
                return binding.root
            }

   /**
    * The observers were registered with the activity as lifecycle owner, which outlives this view,
    * so they are removed here along with the view model's disposables.
    */
   override fun onDestroyView() {
        viewModel.disposables.clear()
        isObserving=false
        viewModel.attendeeResponse.removeObservers(requireActivity())
        viewModel.error.removeObservers(requireActivity())
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the search text fires the text watcher's empty branch, so returning to the
        // screen starts again from an unfiltered first page.
        binding.searchView.searchViewEditText?.setText("")
    }

    /**
     * Registered in onStart and unregistered in onStop, so socket events are handled only while
     * the fragment is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {

        if (event?.data != null) {
            println("Socket response in chat screen = ${event.data}")
            val gson = Gson()
            val data = event.data.toString()
            // The raw event data is turned into a string and parsed into SocketResponse before the
            // recipient is checked.
            val response = gson.fromJson(data, SocketResponse::class.java)
            if (response != null) {
                val builder = StringBuilder("session_")
                // shared helper appends to the prefix, using '_' as separator
                androidx.activity.p_2.s(builder, '_')
                // Only messages addressed to this session's own id, the built prefix followed by
                // agendaId, are handled.
                val torritraSocketUID = builder.append(agendaId).toString()
                if (response.to == torritraSocketUID) {
                    if (response.data != null) {
                        val section = response.data?.section.orEmpty()
                        val action = response.data?.payload?.action.orEmpty()
                        // Both checks ignore case, so any section starting with "attendee"
                        // combined with an action starting with "join" counts as a new attendee.
                        if (section.isNotEmpty() && section.startsWith("attendee", true) && action.startsWith("join",
                                true))
                        {
                            // The tab badge is raised only when the host is SessionDetailActivity,
                            // using the tab name passed in the arguments.
                            requireActivity().let {
                                if (it is SessionDetailActivity) {
                                    it.showTabNotifier(tabName)
                                }
                            }
                            val socketAttendee = response.data?.payload?.data
                            if (socketAttendee != null) {
                                // Missing pictures become empty strings rather than nulls in the
                                // new attendee.
                                val profilePicture = socketAttendee.profilePictures?.picture ?: ""
                                val avatarPicture = socketAttendee.profilePictures?.avatar ?: ""
                                val att=ProfilePictures(profilePicture, avatarPicture)

                                // singleOrNull returns null both when no attendee has this userId
                                // and when more than one does, so in either case the attendee is
                                // inserted.
                                val chatAttendee: Attendees? = if (attendees.isNotEmpty()) {
                                    try {
                                        attendees.singleOrNull {
                                            it.userId != null && it.userId == socketAttendee.userId
                                        }
                                    } catch (e: Exception) {
                                        null
                                    }
                                } else null

                                if (chatAttendee == null) {
                                    val attendee = Attendees(
                                        socketAttendee.userId.toString(),
                                        socketAttendee.itemId.toString(),
                                        att,
                                        socketAttendee.firstName + " " + socketAttendee.lastName,
                                        socketAttendee.firstName.orEmpty(),
                                        socketAttendee.lastName.orEmpty(),
                                        emptyList(),
                                        socketAttendee.organiserId,
                                        EventConfig.eventId,
                                        0,
                                        socketAttendee.designation.orEmpty(),
                                        socketAttendee.organisation.orEmpty(),
                                        socketAttendee.organisation.orEmpty(),
                                        false,
                                        socketAttendee.userType.orEmpty(),
                                        socketAttendee.userId.toString()
                                    )
                                    // Inserted at position 0 so the newest join is shown first.
                                    // Without an adapter, the one-item list gets a new adapter.
                                    attendees.add(0, attendee)
                                    if (adapter != null) {
                                        adapter?.notifyItemInserted(0)
                                    } else {
                                        adapter = AttendeeAdapter(
                                            attendees,
                                            requireActivity(),
                                            requireContext(),
                                            ChatParticipateFragment::class.java.simpleName,
                                            AttendeeListener(),
                                        )
                                        binding.shimmerList2.adapter = adapter
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts from page 1 with an empty list, so state left over from an earlier
        // view is not carried into the new one.
        currentPage = 1
        initialPage = 1
        attendees = arrayListOf()
        attendees.clear()
        arguments?.let {

            // Both keys are optional. When one is absent the field keeps its previous value, which
            // starts out empty.
            if (it.containsKey("AgendaId") && it.get("AgendaId") != null) {
                agendaId = it.getString("AgendaId", "")
            }
            if (it.containsKey("TABNAME") && it.get("TABNAME") != null) {
                tabName = it.getString("TABNAME", "")
            }
        }
        val orientation = resources.configuration.orientation

        binding.captionText2.visibility = View.GONE
        binding.shimmerList2.run {
          layoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                false)
            // Divides the pixel size of the dimension by the density factor and uses the result as
            // pixels, e.g. 6 px at 480 dpi divided by 3 gives 2 px of padding.
            val bottomPadding = (this@ChatParticipateFragment.resources.getDimension(R.dimen._2sdp) /
                    (requireContext().resources.displayMetrics.densityDpi / 160f)).toInt()
            setPadding(0, 0, 0, bottomPadding)
        }
        // Until the first response arrives, the empty-state layout and footer stay hidden, the
        // shimmer is shown, and an unfiltered first page is requested.
        binding.linearLayout4.isVisible = false
        binding.footerButton3.isVisible = false
        binding.shimmerList2.isVisible = true
        binding.shimmerList2.showShimmer()
        binding.searchView.visibility = View.VISIBLE
        loadAttendees("")

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if ((scrollY >= (v.getChildAt(DEFAULT_FLAG).measuredHeight - v.measuredHeight)) && scrollY > DEFAULT_FLAG) {
                if (!isLoadingMore) {
                    if (!isSearchActive) {
                        // Another page is requested only while fewer items are shown than the
                        // total count carried by the first attendee; nothing is requested without
                        // an adapter or with an empty list.
                        if (adapter != null && attendees.isNotEmpty() && (adapter?.itemCount ?: 0) < (attendees[0].count ?: 0)) {
                            // The flag is set before currentPage is raised and the request is
                            // sent, so later scroll callbacks are ignored until the response
                            // clears it.
                            isLoadingMore = true
                            currentPage += 1
                            loadAttendees("")
                        }
                    }
                }
            }
        })
        binding.searchView.searchViewEditText?.doAfterTextChanged { text ->
            when {

                // Clearing the text drops the adapter and the list and reloads page 1 with no
                // search.
                text.isNullOrEmpty() -> {
                    isSearchActive = false
                    currentPage = 1
                    initialPage = 1
                    attendees.clear()
                    attendees = arrayListOf()
                    adapter = null
                    loadAttendees("")
                }
                // Because && binds tighter than ||, exactly four characters always searches, even
                // if they are all blank, while more than four needs non-blank text. One to three
                // characters do nothing.
                text.count().equals(4) || text.count() > 4 && text.toString().trim().isNotEmpty() -> {
                    isSearchActive = true
                    currentPage = 1
                    initialPage = 1
                    attendees.clear()
                    attendees = arrayListOf()
                    adapter = null
                    loadAttendees(text.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Each call sends a request for currentPage with a page size of 10. The observer set up below
     * then handles every later response, so callers only change currentPage or the search text
     * before calling.
     */
    fun loadAttendees(searchText: String) {
        val attendeeRequest = AttendeeRequest()
        // toInt throws NumberFormatException when agendaId is empty or not numeric, so the
        // AgendaId argument must hold a number.
        attendeeRequest.agendaId = agendaId.toInt()
        attendeeRequest.currentPage = currentPage
        attendeeRequest.limit = 10
        attendeeRequest.search = searchText
        val requst = Request(Payload(attendeeRequest))

        viewModel.fetchAttendees(requst, 1)
        // isAdded is needed because requireActivity throws once the fragment is detached.
        if (!isObserving && isAdded) {
            isObserving = true
            viewModel.attendeeResponse.observe(requireActivity()) {
                when (it) {
                    is Resource.Success -> {
                        // Raising initialPage here means later Loading events take the loader-row
                        // branch instead of clearing the list.
                        initialPage++
                        isLoadingMore = false
                        if ((it.body().data.isNullOrEmpty()).not()) {

                            // On the first page the returned data replaces the whole list and a
                            // new adapter is attached. On later pages it is appended to the
                            // existing list.
                            if (currentPage == 1) {
                                binding.searchView.isVisible=true
                                binding.shimmerList2.isVisible = true
                                binding.shimmerList2.hideShimmer()
                                binding.linearLayout4.isVisible = false
                                binding.footerButton3.isVisible = false
                                attendees.clear()
                                attendees = arrayListOf()
                                attendees.addAll(it.body().data!!)
                                 if (attendees.size > 0) {
                                // Shows loaded against total, the total taken from the first
                                // attendee's count, e.g. 10 loaded of 57 reads "10 / 57 recently
                                // joined".
                                requireActivity().let { binding.captionText2.text = "${attendees.size} / ${attendees[0].count} recently joined" }
                                binding.captionText2.isVisible = true
                                adapter = AttendeeAdapter(
                                    attendees,
                                    requireActivity(),
                                    requireContext(),
                                    ChatParticipateFragment::class.java.simpleName,
                                    AttendeeListener(),

                                    )
                                binding.shimmerList2.adapter = adapter
                               // A new search result scrolls back to the top of the list.
                               if (isSearchActive) {
                                   binding.shimmerList2.scrollToPosition(0)
                               }
                            } else {
                                if (adapter != null) {
                                    adapter!!.searchNull = true
                                }
                            }
                        }
                           else{
                                // A later page is appended and the whole adapter is redrawn.
                                // Without an adapter the page is dropped.
                                adapter?.let { attendee->
                                    attendees.addAll(it.body().data!!)
                                    attendee.notifyDataSetChanged()
                                }
                           }
                    } else if (currentPage == 1) {
                        binding.searchView.isVisible = true
                        binding.shimmerList2.hideShimmer()
                        binding.shimmerList2.isVisible = false
                    }
                    }
                    is Resource.Loading -> {
                        binding.linearLayout4.isVisible = false
                        binding.footerButton3.isVisible = false

                        // Before any response to the current load, the list and adapter are
                        // cleared and the shimmer covers the screen. Otherwise the existing
                        // adapter is reattached and shows its loader row.
                        if (initialPage == 1) {
                            binding.searchView.isVisible=false
                            binding.shimmerList2.isVisible = true
                            binding.shimmerList2.showShimmer()
                            binding.captionText2.isVisible = false
                            attendees.clear()
                            attendees = arrayListOf()

                            if (adapter != null) {
                                adapter = null
                            }

                        } else {
                            adapter?.let { attendee ->
                                binding.shimmerList2.isVisible = true
                                binding.shimmerList2.adapter = attendee
                                attendee.loaderView()
                            }
                       }
                    }
                    is Resource.Failure -> {
                        // initialPage is raised before the check, so the empty-state branch runs
                        // when initialPage was 1 beforehand, i.e. for the first response.
                        initialPage++
                        isLoadingMore = false
                        if (initialPage == 2) {
                            binding.searchView.isVisible=false
                            binding.shimmerList2.isVisible = false
                            // The first failed response replaces the screen with the empty state
                            // and fixed message texts and drops the adapter.
                            binding.linearLayout4.isVisible = true
                            binding.footerButton3.isVisible = true
                            attendees.clear()
                            attendees = arrayListOf()
                            adapter = null
                            binding.emptyLayout.errorText.text = "You are not part of any chat"
                            binding.emptyLayout.errorSubtext.text =
                                "Chat rooms will appear here once you are a part of them."
                        } else {
                            // Later failures keep the loaded rows and reattach the adapter with
                            // its loader row shown.
                            adapter?.let { attendee ->
                                binding.shimmerList2.isVisible = true
                                binding.shimmerList2.adapter = attendee
                                attendee.loaderView()
                            }
                       }
                    }
                }
            }
        }
    }
}
