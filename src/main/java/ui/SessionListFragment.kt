package ui

import adapters.AgendaAdapter2
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.BooleanValueCallback
import app.databinding.ScrollListBinding
import app.models.FlagState
import app.models.ValueHolder
import app.util2.ScrollTouchBinder
import com.torritra.geckocon24.R
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.AgendaInfo
import app.belvavia.CpeCreditBottomSheet
import app.ui.SessionDetailBottomSheet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Fragment for displaying list of session agenda items
class SessionListFragment : Fragment() {

    // Data binding for the fragment layout
    lateinit var fragmentLayoutBinding: ScrollListBinding

    // Screen width in pixels, passed to the adapter
    private var screenWidth = 0

    // Start time → agenda items starting at that time
    lateinit var agendaTimeAgainstListHashMap: HashMap<String, ArrayList<AgendaItemItem?>?>

    // Sorted list of all available time keys
    lateinit var agendaTimeList: ArrayList<String>

    // Adapter for agenda RecyclerView
    private var adapter: AgendaAdapter2? = null

    // Track name passed via arguments (used as key in agendaListMap)
    private var agendaTrack = ""

    // Master map of all agenda tracks + items
    private var agendaListMap = HashMap<String, List<AgendaItemItem>>()

    // Active list of agenda items for the selected track
    private var agendaItems: List<AgendaItemItem> = listOf()

    /**
     * Sets up the RecyclerView layout manager for a single-column grid
     */
    private fun setUpLayoutManager() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 1)
        fragmentLayoutBinding.recyclerView.layoutManager = gridLayoutManager
    }

    /**
     * Updates the screen width and resets the layout manager after configuration changes such as rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The width comes from the system display metrics, so it is the full device width, not the
        // fragment's own width.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels.toInt()
        setUpLayoutManager()
    }

    /**
     * Inflates the fragment layout using data binding and extracts the arguments passed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so layout params from the container are not applied to the
        // root.
        fragmentLayoutBinding = DataBindingUtil.inflate(layoutInflater,R.layout.session_fragment_layout, null, false)

        adapter = null
        agendaTimeAgainstListHashMap = HashMap<String, ArrayList<AgendaItemItem?>?>()
        agendaTimeList = ArrayList<String>()
        agendaTrack = ""

        arguments?.let {
            agendaTrack = it.getString("AgendaTrack", "")
            // An AgendaList argument of any other type throws ClassCastException here; a missing
            // key gives null, which also fails the cast.
            agendaListMap = it.getSerializable("AgendaList") as HashMap<String, List<AgendaItemItem>>
        }

        val agendaList = agendaListMap[agendaTrack]
        // An empty or absent track keeps the earlier agendaItems, which start empty, so the
        // adapter then gets no groups.
        if (!agendaList.isNullOrEmpty()) {
            agendaItems = agendaList
        }
        return fragmentLayoutBinding.root
    }

    /**
     * Unregisters from EventBus when the view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Registration happens in onStart, so this check avoids unregistering twice when onStart
        // never ran for this view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Listens for EventBus events related to UI updates like time format change
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(identifier: ValueHolder?) {
        // Only the hour-format change redraws the list; a timezone change and any other or null
        // value leave it unchanged.
        if (identifier?.value == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()
        } else if (identifier?.value == "CHANGE_IN_TIMEZONE_FORMAT") {
            // No action for timezone format changes
        }
    }

    /**
     * Registers the fragment with EventBus
     */
    override fun onStart() {
        super.onStart()
        // The guard stops a second registration when onStart runs again after a stop without the
        // view being destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Called after view is created—groups agenda items by start time, sorts the times and binds the adapter.
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentOrientation = resources.configuration.orientation
        screenWidth = Resources.getSystem().displayMetrics.widthPixels.toInt()
        setUpLayoutManager()

        // Posts the toggle mode reported by the scroll view listener
        ScrollTouchBinder.attachTouchListener(fragmentLayoutBinding.scrollView,ToggleListener())

        // Both collections are rebuilt here so that a recreated view does not add its items on top
        // of the groups built for the previous view.
        agendaTimeAgainstListHashMap = HashMap()
        agendaTimeList = ArrayList()

        // Items whose start time is null or empty are dropped; items sharing a start time are
        // grouped under one key, and each key enters agendaTimeList once, on its first item.
        for (elem in agendaItems.indices) {
            val startTime =
                agendaItems[elem].agendaInfo?.startTimeMilli
            if (!startTime.isNullOrEmpty()) {
                if (agendaTimeAgainstListHashMap.containsKey(startTime)) {
                    agendaTimeAgainstListHashMap[startTime.toString()]!!.add(agendaItems[elem])
                } else {
                    val list = ArrayList<AgendaItemItem?>()
                    list.add(agendaItems[elem])
                    agendaTimeList.add(startTime.toString())
                    agendaTimeAgainstListHashMap[startTime.toString()] = list
                }
            }
        }

        screenWidth = Resources.getSystem().displayMetrics.widthPixels.toInt()
        if (agendaTimeList.size > 1) {
            // Keys are sorted as strings, not numbers, so the order is chronological only while
            // every millisecond value has the same digit count.
            agendaTimeList.sort()
        }

        adapter = AgendaAdapter2(agendaTimeAgainstListHashMap, agendaTimeList,requireActivity(),requireContext(),screenWidth,this)
        fragmentLayoutBinding.recyclerView.adapter = adapter
    }

    /** A session card was tapped: its detail sheet opens with the card's session. */
    fun getAgendaItem(item: AgendaItemItem?) {
        SessionDetailBottomSheet.newInstance(item?.agendaId ?: item?.agendaInfo?.id ?: 0, item, SessionListFragment::class.java.simpleName)
            .show(childFragmentManager, SessionDetailBottomSheet.TAG)
    }

    /** The card's speaker row leads to the session's detail sheet, where it is rated. */
    fun startForRateSession(item: AgendaItemItem?) = getAgendaItem(item)

    /** The CPE badge of a card: the credit sheet with the session's eligibility rules. */
    fun sessionStatus(agendaInfo: AgendaInfo) {
        CpeCreditBottomSheet().apply { cepEligibilityData = agendaInfo.cepEligibilityData }.show(childFragmentManager, CpeCreditBottomSheet.TAG)
    }

    private class ToggleListener : BooleanValueCallback {
        override fun onFlagChanged(isFlagged: Boolean) {
            // The posted toggle mode is always the opposite of the reported flag: true posts
            // false, false posts true.
            if (isFlagged) {
                EventBus.getDefault().post(FlagState().apply { enabled = false })
            } else if (!isFlagged) {
                EventBus.getDefault().post(FlagState().apply { enabled = true })
            }
        }
    }
}
