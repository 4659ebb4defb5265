package session.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppHelper
import app.util2.DateTimeUtils
import com.torritra.filter.viewmodel.FilterViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.response.FilterType
import com.torritra.session.model.response.SessionListResponse
import com.torritra.session.model.response.TimeRange
import session.adapters.FilterAdapter
import session.adapters.SessionSlotsAdapter
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.request.SessionInitApiRequest
import app.databinding.PageLayoutBinding as FragmentSessionListBinding
import paging.scroll.PagingScrollListener

class SessionListFragment : ComponentViewFragment() {

    private val viewModel: SessionListViewModel by viewModels()

    private var _binding: FragmentSessionListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    private var scrollListener: PagingScrollListener? = null

    var sessionAdapter: SessionSlotsAdapter? = null
    var allAgendaItems: ArrayList<Agenda>? = null

    var clickedPosition: Int = 0
    var clickedChildIndex: Int = 0
    /**
     * Must be assigned before a registration response is observed, or the handler throws.
     */
    lateinit var clickAction: SessionInteractionClickAction

    // The agenda's date, time slot and filter state, as its filter and session callbacks read it.
    val filterViewModel: FilterViewModel by viewModels()
    val sessionViewModel: SessionListViewModel get() = viewModel
    var timeSlotAdapter: FilterAdapter? = null
    var selectedDate: String? = null
    var selectedRangeIndex = 0
    var selectableTimeRanges: List<TimeRange?>? = null
    var visibleFilterTypes: MutableList<FilterType>? = null
    var pendingStartTime = ""
    var pendingEndTime = ""
    var showPastSessions = false
    val filterTypeNames = ArrayList<String>()

    /** Paging state the scroll listener reads: a page asked for and not answered yet, and the last page reached. */
    var needsReload = false
    var hasMorePages = false
    private var currentPage = 1

    /** The next page of the day's sessions (the last request's date, slot and filters), asked for as the list nears its end. */
    fun loadNextPage() {
        needsReload = true
        val last = viewModel.lastSessionListRequest ?: SessionInitApiRequest(time_zone = getTimezoneName())
        viewModel.fetchSessionList(last.copy(page = ++currentPage))
    }

    /** The attendee's time zone id, as the session requests carry it. */
    fun getTimezoneName(): String = DateTimeUtils.getPreferredTimeZone(requireContext()).id

    /** A session list answer (from either load): its error shown, or its live and later slots listed. */
    fun handleSessionResponse(first: CommonResponse<*>?, second: CommonResponse<*>?) {
        val response = first ?: second ?: return
        response.error?.let {
            AppHelper.showErrorMessage(requireActivity(), it, "", false)
            if (currentPage > 1) currentPage--
        }
        needsReload = false
        val data = response.success?.data as? SessionListResponse ?: return
        val items = (data.liveAgenda.orEmpty() + data.agenda.orEmpty()).filterNotNull()
        hasMorePages = currentPage > 1 && items.isEmpty()
        allAgendaItems = ArrayList(if (currentPage > 1) allAgendaItems.orEmpty() + items else items)
        sessionAdapter?.updateAgendas(allAgendaItems, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSessionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener holds the fragment and reads its binding, so it must be built after
        // inflation.
        scrollListener = SessionSlotViewHolder(this, binding.rvSessionSlots)
        binding.scrollView.setOnScrollChangeListener(scrollListener)
        viewModel.sessionListLiveData.observe(viewLifecycleOwner) { PrimaryResultCallback(this).invoke(it) }

        // Bound to the view lifecycle so responses stop arriving once the view is destroyed.
        viewModel.registrationResponse?.observe(
            viewLifecycleOwner, SessionRegisterHandler(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
