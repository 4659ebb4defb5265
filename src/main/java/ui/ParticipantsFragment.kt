/*
 * Shows a paged list of a room's users, which is participants, spectators (active or banned) or
 * raised hands, as picked by the "camefrom" argument. loadParticipants sends a request built from
 * the current page and filters through RoomViewModel, and observers on its result and error append
 * rows to liveUsers. ParticipantListAdapter is handed that same list, so every change here is
 * followed by an adapter notify call. Socket events come in through addParticipant and
 * removeParticipant to change single rows, and banUser drops a row once the interaction result
 * arrives. page, totalPages, isLastPage and loading are shared by all loads and reset to the first
 * page whenever the view is set up, the tab becomes visible or the switch is toggled.
 */
package ui

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.joinroom.ProfilePictures
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import adapters.ParticipantListAdapter
import databinding.LayoutRoomParticipantsBinding
import app.socket.ChatEventData
import app.socket.ProfilePictures as ProfilePictures2
import app.util2.AppHelper

class ParticipantsFragment : BaseFragment() {

    /**
     * Set in onCreateView, so code that runs earlier must not touch it; setMenuVisibility checks
     * isInitialized for that reason.
     */
    lateinit var binding: LayoutRoomParticipantsBinding

    /**
     * Both view models are scoped to this fragment, so their LiveData outlives the view and can
     * still hold an answer from an earlier load when observers attach.
     */
    private val roomViewModel: RoomViewModel by viewModels()

    private val interactionViewModel: UserInteractionViewModel by viewModels()

    /**
     * The same list instance is given to every ParticipantListAdapter built here, so rows are
     * added and removed in this list and then announced to the adapter.
     */
    @JvmField
    val liveUsers = ArrayList<LiveUserDataItem>()

    /**
     * Holds "Participants", "Spectators" or "Raise Hands". It chooses which request flag is set to
     * "YES" and is also passed to the adapter. It stays empty if the argument is missing.
     */
    private var cameFrom: String = ""

    private var roomChannelId: String = ""

    private var roomId: String = ""

    /**
     * Row waiting for a ban answer, or -1 when none is waiting.
     */
    private var banIndex = -1

    /**
     * Read from the first page's response only. 0 means unknown and is treated as a single page.
     */
    @JvmField
    var totalPages = 0
    /**
     * Zero-based number of the next page to request. It is advanced after each non-final page.
     */
    @JvmField
    var page = 0
    /**
     * Set by the scroll listener before a load and cleared by either observer, so scrolling cannot
     * start a second load while one is pending.
     */
    private var loading = false
    @JvmField
    var isLastPage = false

    /**
     * Read from the arguments and passed to each new adapter.
     */
    private var isModerator = false

    /**
     * Called after a row has already been added to liveUsers. An existing adapter is told about
     * the one new position. Otherwise a new adapter is built over the list, which already holds
     * the row, so no notify is needed.
     */
    private fun onItemInserted(position: Int) {
        if(binding.shimmerList.adapter!=null && binding.shimmerList.adapter is ParticipantListAdapter) {
                (binding.shimmerList.adapter!! as ParticipantListAdapter).notifyItemInserted(position)

        } else {
            binding.shimmerList.adapter = ParticipantListAdapter(
                cameFrom,
                requireActivity(),
                requireContext(),
                isModerator,
                interactionViewModel,
                this,
                liveUsers
            )
        }


        // An empty list swaps the list view for the empty-state image.
        if (liveUsers.size == 0) {
            binding.shimmerList.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
        }

    }

    /**
     * index is a position in liveUsers. The row is removed only after a successful interaction
     * result arrives, not when this is called.
     */
    fun banUser(index: Int) {
        banIndex = index
        // The observer is added on every call and keeps banIndex, so the row removed is the one
        // from the most recent call, and is removed only once because banIndex goes back to -1. A
        // result held from before the call is skipped, so only this ban's answer removes a row.
        val previous = interactionViewModel.interactionResult.value
        interactionViewModel.interactionResult.observe(viewLifecycleOwner, Observer { r ->
            if (r != null && r !== previous) {
                if (r.status!!) {
                    if (banIndex != -1) {

                        liveUsers.removeAt(banIndex)
                        with(binding.shimmerList.adapter) {
                            // A full refresh is used because every row after the removed one moves
                            // up a position.
                            this?.notifyDataSetChanged()
                        }
                        banIndex = -1
                    }
                }
                println("ban user hit")
            }
        })
    }

    /**
     * When the page becomes visible, paging is reset and the first page is reloaded after 500 ms
     * on the main thread. The list is cleared and redrawn at once so stale rows don't show during
     * the wait.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            println("Called from page ${INITIAL_PAGE} came from = ${cameFrom}")
            liveUsers.clear()
            if (::binding.isInitialized) binding.shimmerList.adapter?.notifyDataSetChanged()
            page = 0
            isLastPage = false
            totalPages = 0
            // Posted rather than called directly, so the load runs after the current visibility
            // change has finished.
            Handler(Looper.getMainLooper()).postDelayed({ loadParticipants() }, 500)
        }
        super.setMenuVisibility(menuVisible)
    }

    /**
     * Builds a filtered request for the current page. All flags start at "NO" and cameFrom turns
     * exactly one of them on, so an unknown cameFrom asks with every flag off. For spectators, a
     * checked switch also sets ban to "YES" to ask for banned users.
     */
    fun loadParticipants() {
        val request = JoinRoomRequest()
        request.roomId = roomId
        request.page = page
        request.roomId = roomId
        request.roomChannelId = roomChannelId
        request.participant = "NO"
        request.spectator = "NO"
        request.ban = "NO"
        request.raiseHand = "NO"
        when (cameFrom) {
            "Participants" -> request.participant = "YES"
            "Spectators" -> {
                request.spectator = "YES"
                if (binding.switchView.isChecked) request.ban = "YES"
            }
            "Raise Hands" -> request.raiseHand = "YES"
        }
        // The request is wrapped first in a Payload and then in a Request before it is sent.
        val payload = Payload(request)
        val joinRoomRequest = Request(payload)
        // Captured before the fetch, because a newly attached LiveData observer first receives
        // whatever value is already held.
        val previousResult = roomViewModel.rejoinRoomResult.value
        val previousError = roomViewModel.rejoinRoomError.value
        roomViewModel.fetchLiveUsers(joinRoomRequest)
        if (isAdded) {
            // Earlier observers of this result and its error are removed and an answer held from
            // before this load is skipped, so each answer is handled once.
            roomViewModel.rejoinRoomResult.removeObservers(viewLifecycleOwner)
            roomViewModel.rejoinRoomError.removeObservers(viewLifecycleOwner)
            // Handles three cases: an error inside the result, a success carrying a
            // JoinRoomResponse, or anything else, which shows an error message that may be empty.
            roomViewModel.rejoinRoomResult.observe(viewLifecycleOwner, Observer { res ->
                if (res === previousResult) return@Observer
                binding.shimmerList.hideShimmerAdapter()
                when {
                    res.error != null -> {
                        println("Error Live room1")
                        AppHelper.showErrorMessage(requireActivity(), null, res.error!!.message!!, true)
                    }
                    res.success != null && res.success!!.data is JoinRoomResponse -> {

                        // Page 0 replaces the list and later pages append. For example, 10 users
                        // on page 0 give 10 rows, and 10 more on page 1 give 20.
                        val response = res.success!!.data as JoinRoomResponse
                     page?.let {
                         if(it==0){
                             liveUsers.clear()
                         }
                     }

                        // Even an empty or missing page still redraws or creates the adapter, so a
                        // list that was just cleared shows as empty.
                        if (response.liveUserData!=null && !response.liveUserData!!.isEmpty()) {
                            liveUsers.addAll(response.liveUserData!!)
                            if(binding.shimmerList.adapter!=null && binding.shimmerList.adapter is ParticipantListAdapter) {
                                binding.shimmerList.adapter!!.notifyDataSetChanged()
                            } else {
                                binding.shimmerList.adapter = ParticipantListAdapter(
                                    cameFrom,
                                    requireActivity(),
                                    requireContext(),
                                    isModerator,
                                    interactionViewModel,
                                    this,
                                    liveUsers
                                )
                            }
                        } else {
                            if(binding.shimmerList.adapter!=null && binding.shimmerList.adapter is ParticipantListAdapter) {
                                binding.shimmerList.adapter!!.notifyDataSetChanged()
                            } else {
                                binding.shimmerList.adapter = ParticipantListAdapter(
                                    cameFrom,
                                    requireActivity(),
                                    requireContext(),
                                    isModerator,
                                    interactionViewModel,
                                    this,
                                    liveUsers
                                )
                                }

                        }

                        (binding.shimmerList.adapter!! as ParticipantListAdapter).enabled = (
                            if (cameFrom == "Spectators") binding.switchView.isChecked else false
                        )
                        // Only the first response sets totalPages. A value that does not parse as
                        // an Int is caught and leaves it at 0, which ends paging after this page.
                        page?.let {
                            if (it == 0) {
                                totalPages = 0
                                try {
                                    if (response.totalPages!=null) totalPages =
                                        response.totalPages!!.toInt()
                                } catch (e: java.lang.Exception) {

                                }
                            }
                        }
                        // Paging stops when the total is unknown, a single page, or already reached
                        isLastPage = totalPages == 0 || totalPages == 1 || totalPages == page + 1
                        // With totalPages 3, page goes 0→1 and then 1→2, and the third answer sets
                        // isLastPage because 3 == 2 + 1, so page stays at 2.
                        if (!isLastPage) page += 1
                    }
                    else -> {

                        println("Error Live room1")
                        AppHelper.showErrorMessage(requireActivity(), null,
                            res.error?.message.orEmpty(), true)
                    }
                }
                // Cleared in every branch so that the next scroll can load again.
                loading = false
                // page has already been advanced at this point, so this runs only when the load
                // stayed on page 0, for example on a single-page result.
                page?.let {
                    if (it == 0) {
                        if (liveUsers.size == 0) {
                            binding.shimmerList.visibility = View.GONE
                            binding.imageView.visibility = View.VISIBLE
                        } else {
                            binding.shimmerList.visibility = View.VISIBLE
                            binding.imageView.visibility = View.GONE
                        }
                    }
                }
            })
            // A failed fetch arrives here instead of on the result. It lets scrolling retry, hides
            // the placeholder on the first page and shows the Error object.
            roomViewModel.rejoinRoomError.observe(
                viewLifecycleOwner,
                Observer<Error> { newValue ->
                    if (newValue === previousError) return@Observer
                    loading = false
                    page?.let {
                        if (it == 0) {
                            binding.shimmerList.hideShimmerAdapter()
                            if (liveUsers.size == 0) {
                                binding.shimmerList.visibility = View.GONE
                                binding.imageView.visibility = View.VISIBLE
                            } else {
                                binding.shimmerList.visibility = View.VISIBLE
                                binding.imageView.visibility = View.GONE
                            }
                        }
                    }
                    if (newValue != null) {
                        println("Error Live room")
                        AppHelper.showErrorMessage(requireActivity(), newValue, "", false)
                    }
                }
            )
        }


    }


    /**
     * Inflated with no parent and not attached. The label, first and third layouts are hidden, and
     * only the list (with its shimmer) shows until data arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_participants, null, false)
        println("Called from page came from = onCreateView")
        binding.labelText.visibility = View.GONE
        binding.thirdLayout.visibility = View.GONE
        binding.shimmerList.visibility = View.VISIBLE
        binding.firstLayout.visibility = View.GONE
        return binding.root
    }

    /**
     * Observers tied to viewLifecycleOwner stop on their own when the view is destroyed. This also
     * asks both view models to clear their disposables.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        roomViewModel.clearDisposables()
        interactionViewModel.clearDisposables()
    }


    /**
     * Only passes the change to the superclass.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    /**
     * Turns a socket join event into a LiveUserDataItem and inserts it when the switch state
     * allows it. Missing text fields become "", and a null event adds nothing but still updates
     * the placeholder and visibility.
     */
    fun addParticipant(event: ChatEventData?) {
        if (event != null) {
            val roomChannelUserId = event.roomChannelUserId.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            // userId and active are turned into text with toString, so rows can be matched against
            // userId strings from the server list.
            val userId = event.userId.toString()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val roomId = event.roomId.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val roomChannelId = event.roomChannelId.orEmpty().takeIf { !it.isNullOrEmpty() } ?: ""
            val firstName = event.firstName.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val lastName = event.lastName.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            // A missing picture becomes an empty socket ProfilePictures, which is then copied
            // field by field into the model type below.
            val profilePictures = event.profilePictures ?: ProfilePictures2()
            val organisationName = event.organisationName.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val designation = event.designation.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val userJoinAs = event.userJoinAs.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val avStatus = event.avStatus.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val raiseHandStatus = event.raiseHandStatus.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val ban = event.ban.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val kickOff = event.kickOff.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val offAvByModerator = event.offAvByModerator.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val channelUserToken = event.channelUserToken.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val channelUserTokenExpiryMilli = event.channelUserTokenExpiryMilli.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val channelStartMilli = event.channelStartMilli.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val channelExpiryMilli = event.channelExpiryMilli.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val active = event.active.toString()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val agoraJoinId = event.agoraJoinId.orEmpty()
                .takeIf { !it.isNullOrEmpty() } ?: ""
            val liveUserData = LiveUserDataItem()
            liveUserData.roomChannelId = roomChannelId
            liveUserData.roomChannelUserId = roomChannelUserId
            liveUserData.roomId = roomId
            liveUserData.active = active
            liveUserData.agoraJoinId = agoraJoinId
            liveUserData.userId = (userId)
            liveUserData.designation = (designation)
            liveUserData.organisation = (organisationName)
            // The single organisation name from the event fills both organisation fields.
            liveUserData.organisationName = (organisationName)
            liveUserData.channelExipryMilli = (channelExpiryMilli)
            liveUserData.channelStartMilli = (channelStartMilli)
            liveUserData.channelUserTokenExpiryMilli = (channelUserTokenExpiryMilli)
            liveUserData.offAVByModerator = (offAvByModerator)
            liveUserData.kickOff = (kickOff)
            liveUserData.channelUserToken = (channelUserToken)
            val pro = ProfilePictures()
            pro.orignal = (profilePictures.original)
            pro.thumb = (profilePictures.thumb)
            liveUserData.profilePictures = (pro)
            liveUserData.isBan = (ban)
            liveUserData.avStatus = (avStatus)
            liveUserData.raiseHandStatus = (raiseHandStatus)
            liveUserData.firstName = (firstName)
            liveUserData.lastName = (lastName)
            liveUserData.userJoinAs = (userJoinAs)
            // Matches on userId. singleOrNull gives null both when no row matches and when several
            // rows match, so in either case the user is added.
            if (!liveUsers.isEmpty()) {
                var singleUserOrNull: LiveUserDataItem? = null
                try {
                    singleUserOrNull = liveUsers.singleOrNull { it -> it != null && liveUserData.userId != null && it.userId != null && liveUserData.userId == it.userId }
                } catch (e: java.lang.Exception) {
                }
                if (singleUserOrNull == null) {
                    // New users are appended at the end: with 4 rows, index is 4.
                    var index = 0
                    if (!liveUsers.isEmpty()) {
                        index = liveUsers.size
                    }
                    // A checked switch lists banned users, so only "YES" rows are added there and
                    // only "NO" rows otherwise. Any other value, such as "", is dropped. The
                    // switch state is read even when the switch is hidden.
                    if (binding.switchView.isChecked) {
                        if (liveUserData.isBan == "YES") {
                            liveUsers.add(index, liveUserData)
                            onItemInserted(index)
                        }
                    } else {
                        if (liveUserData.isBan == "NO") {
                            liveUsers.add(index, liveUserData)
                            onItemInserted(index)
                        }
                    }
                }
            } else {
                // On an empty list the row goes at position 0, and the same ban filter applies.
                if (binding.switchView.isChecked) {
                    if (liveUserData.isBan == "YES") {
                        liveUsers.add(0, liveUserData)
                        onItemInserted(0)
                    }
                } else {
                    if (liveUserData.isBan == "NO") {
                        liveUsers.add(0, liveUserData)
                        onItemInserted(0)
                    }
                }
            }
        }
        // Runs whether or not a row was added, so the placeholder is hidden once any event
        // arrives.
        binding.shimmerList.hideShimmerAdapter()
        if (liveUsers.size == 0) {
            binding.shimmerList.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
        }
    }

    /**
     * Removes the row whose userId matches the event. When no row matches, or more than one does,
     * singleOrNull gives null and nothing is removed.
     */
    fun removeParticipant(event: ChatEventData?) {
        if (event != null) {
            if (!liveUsers.isEmpty()) {
                var singleUserOrNull: LiveUserDataItem? = null
                try {
                    singleUserOrNull = liveUsers.singleOrNull { it ->
                        it != null && event.userId != null && it.userId != null && event.userId == it.userId
                    }
                } catch (e: java.lang.Exception) {
                }
                if (singleUserOrNull != null) {
                    val position: Int = liveUsers.indexOf(singleUserOrNull)
                    liveUsers.removeAt(position)
                    // Notifies only the single removed position, so the rest of the list keeps its
                    // state.
                    binding.shimmerList.adapter!!.notifyItemRemoved(position)
                }
            }
        }
        binding.shimmerList.hideShimmerAdapter()
        if (liveUsers.size == 0) {
            binding.shimmerList.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
        }
    }

    /**
     * Reads the room, filter and moderator arguments, resets paging, shows the shimmer placeholder
     * and wires up the switch and scroll listeners. It does not load data itself;
     * setMenuVisibility or a listener starts the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("Called from page came from = onViewCreated")
        // Each value is read only when its key is present and non-null, otherwise the field keeps
        // its default.
        arguments?.run {
            if (containsKey("camefrom") && get("camefrom") != null)
                cameFrom = getString("camefrom", "")
            if (containsKey("ROOM_ID") && get("ROOM_ID") != null)
                roomId = getString("ROOM_ID", "")
            if (containsKey("ROOM_CHANNEL_ID") && get("ROOM_CHANNEL_ID") != null)
                roomChannelId = getString("ROOM_CHANNEL_ID", "")
            if (containsKey("ROOM_IS_MODERATOR") && get("ROOM_IS_MODERATOR") != null)
                isModerator = getBoolean("ROOM_IS_MODERATOR", false)
        }
        liveUsers.clear()
        isLastPage = false
        page = 0
        totalPages = 0
        // The ban switch only means something for spectators and raised hands, so it is hidden for
        // participants.
        if (cameFrom == "Participants") binding.switchView.visibility = View.GONE
        else binding.switchView.visibility = View.VISIBLE
        // These placeholder rows show until an observer calls hideShimmerAdapter.
        binding.shimmerList.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item)
        binding.shimmerList.showShimmerAdapter()
        val mOrientation: Int = resources.configuration.orientation
        // Switching between banned and active users reloads the list from the first page
        binding.switchView.setOnCheckedChangeListener { _, _ ->
            page = 0
            liveUsers.clear()
            binding.shimmerList.adapter?.notifyDataSetChanged()
            loadParticipants()
        }
        // Loads the next page when the scroll view nears its end
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            val mView = v as ViewGroup
            // Distance from the visible bottom to the bottom of the last child. For example, a
            // bottom of 2000 with scrollY 1200 and height 650 gives 150, which is within 200 and
            // so starts a load.
            val lastChild = mView.getChildAt(mView.childCount - 1)
            // With no children, getChildAt(-1) returns null, and the exception this causes is
            // caught, so nothing loads.
            try {
                val distanceToScrollEnd =
                    lastChild.bottom - (mView.scrollY + mView.height)
                if (distanceToScrollEnd <= 200) {
                    if (!isLastPage && !loading) {
                        loading = true
                        loadParticipants()
                    }
                }
            } catch (e: java.lang.Exception) {

            }
        })
    }

    /**
     * In this class, INITIAL_PAGE appears only in the log line in setMenuVisibility.
     */
    companion object {
        const val INITIAL_PAGE = 0
    }
}
