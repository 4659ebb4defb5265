/*
 * Shows the user's own sessions as a paged list with pull-to-refresh. loadSessions sends a request
 * for the current page and the stored time zone to MySessionViewModel. The observer set in
 * onCreateView replaces the rows for the first page, appends them for later pages and toggles the
 * empty state. View creation, a swipe refresh and a time zone change event from EventBus each
 * reset the paging fields before loading; EventBus is registered in onStart and dropped in
 * onDestroyView.
 */
package app.mysession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.BaseFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.utils.OnSiteHelper
import com.torritra.search.SessionListAdapter
import app.callback.BooleanValueCallback
import app.databinding.FragmentMyScheduleSessionBinding
import app.models.FlagState
import app.models.ValueHolder
import network.NetworkUtils
import app.util2.AppPrefs
import app.util2.ScrollTouchBinder
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.session.model.response.AgendaX
import com.torritra.viewmodels.mysession.MySessionViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.ScrollListener

class MySessionFragment : BaseFragment() {

    lateinit var binding: FragmentMyScheduleSessionBinding
    @JvmField
    var page = 0
    /**
     * Holds the totalPages of the last response, not a row offset.
     */
    var offset = 0

    @JvmField
    var isLoaded = false
    @JvmField
    var isFetching = false

    val viewModel by viewModels<MySessionViewModel>()
    var sessions = ArrayList<AgendaX>()

    // The schedule's rows and their actions, as the list callbacks of app.schedule read them.
    val agendas get() = sessions
    var sessionAdapter: SessionListAdapter? = null
    var clickAction: Enum<*>? = null
    var clickedPosition = 0
    val isLocationVisible = MutableLiveData(true)
    val isSpeakerVisible = MutableLiveData(true)
    val isExhibitorVisible = MutableLiveData(true)

    /** Onsite attendees see the locations (the agenda's ONSITE settings). */
    fun isResync() = OnSiteHelper.isOnSite(requireContext())

    /** Ends the refresh and shows the rows, or the empty state when there are none. */
    fun refreshList() {
        binding.swipeRefresh.isRefreshing = false
        binding.noDataFoundContainer.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
    }

    fun loadSessions() {
        // Requests 10 rows of the current page. The time zone is read from the key "TimeZoneName_"
        // plus the event id, so event 42 reads "TimeZoneName_42"; it falls back to an empty string
        // when the prefs or the value are missing.
        val request = MySessionRequest().apply {
            this.limit = 10
            this.page = this@MySessionFragment.page
            val appPrefs = AppPrefs.getInstance(requireContext())
            val timeZone =
                if (appPrefs != null) appPrefs.getString("TimeZoneName_" + appPrefs.eventId, "") ?: "" else ""
            this.time_zone = timeZone
        }
        val payload = Payload(request)

        val requestWrapper = Request(payload)
        viewModel.fetchMySession(requestWrapper, NetworkUtils.isNetworkAvailable(requireActivity()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, since the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_my_schedule_session,
            null,
            false
        )
        viewModel.mySessionResponse.observe(viewLifecycleOwner) { response ->
            binding.swipeRefresh.isRefreshing = false
            isFetching = false
            // The spinner and isFetching are cleared before this check, so a response without data
            // still ends the loading.
            val data = response?.success?.data ?: return@observe
            // Only a first-page response clears the list; a response for any later page appends
            // its rows to those already shown.
            if (page == FIRST_PAGE) {
                sessions.clear()
            }
            isLoaded = false
            // A null schedule leaves the sessions already shown untouched.
            data.scheduleAgenda?.let { sessions.addAll(it) }
            // A missing page count resets the offset to 0.
            offset = data.totalPages ?: 0
            sessionAdapter?.notifyDataSetChanged()
            refreshList()
        }
        // An error only ends the loading state; the shown rows and the empty state stay as they
        // were.
        viewModel.error.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            isFetching = false
        }
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        viewModel.mySessionResponse.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ValueHolder?) {
        // The hour format change needs no action here; only the time zone change reloads.
        if (event?.value == "CHANGE_IN_HR_FORMAT") {

        } else if (event?.value == "CHANGE_IN_TIMEZONE_FORMAT") {

            // Back to the first page, so the reload's response clears the old rows before adding
            // the new ones.
            page = 0
            offset = 0

            isLoaded = false

            isFetching = false

            loadSessions()
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects registering the same subscriber twice, hence the check on each start.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        page = FIRST_PAGE
        offset = 0

        isLoaded = false
        isFetching = false
        loadSessions()
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appColor))
        // A pull reloads from the first page but keeps offset until the response sets it again.
        binding.swipeRefresh.setOnRefreshListener {
            page = FIRST_PAGE
            isLoaded = false
            loadSessions()
        }

        ScrollTouchBinder.attachTouchListener(
            binding.nestedScrollView,
            object : BooleanValueCallback {
                // Posts the inverse of the flag: true posts enabled = false, and false posts
                // enabled = true.
                override fun onFlagChanged(value: Boolean) {
                    if (value) {
                        EventBus.getDefault().post(FlagState().apply { this.enabled = false })
                    } else if (!value) {
                        EventBus.getDefault().post(FlagState().apply { this.enabled = true })
                    }
                }

            })

        binding.nestedScrollView.setOnScrollChangeListener(ScrollListener(this, 2))
    }

    companion object {
        const val FIRST_PAGE = 0
    }
}
