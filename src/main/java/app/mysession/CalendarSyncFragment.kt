/*
 * The screen has a sessions tab and a meetings tab, with a calendar sync bar above them. Each tab
 * posts a ScreenStatus on EventBus. onScreenStatus folds these into items_present, isResync and
 * syncCalendarState, and updateSyncUi then enables the sync button and picks its text. The sync
 * sheet calls onActionSecond. The export sheet calls onTextChanged. Their replies reach handler
 * classes that observe the view models and receive this fragment. EventBus registration lasts from
 * onStart to onStop.
 */
package app.mysession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import adapters.TitledFragmentAdapter
import app.analytics2.AnalyticsTracker
import app.callback.ActionListener
import app.callback.TextInputCallback
import app.click.ClickHandler
import app.click2.ClickDispatcher
import app.databinding.FragmentCalendarSyncBinding
import app.models.ScreenStatus
import app.schedule.MyScheduleListFragment
import app.util2.AppPrefs
import com.torritra.constants.Common
import com.torritra.di.Store
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.ui.activity.BaseActivity
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui.BaseFragment

/**
 * The my-meetings screen of the fragment navigator (MY_MEETING_FRAGMENT): the user's sessions and
 * meetings in tabs, with calendar sync by e-mail (calendar/sync) and the schedule file download
 * (download/schedule).
 */
class CalendarSyncFragment : BaseFragment(), ActionListener, TextInputCallback {

    lateinit var binding: FragmentCalendarSyncBinding
    val calendarSyncViewModel by viewModels<CalendarSyncViewModel>()
    val weldeTecViewModel by viewModels<WeldeTecViewModel>()
    /**
     * NONE shows the plain sync text and leaves the button enabled until a tab reports.
     */
    var syncCalendarState = Common.SyncCalendarState.NONE

    /** True while a sync request is on its way; the sync answer clears it. */
    var calendarSynced = false
    var isResync = false
    /**
     * It only ever turns true. Once a tab reports items it stays true for this fragment.
     */
    var items_present = false

    /**
     * Read fresh on every use from the event's "TimeZoneName_" key. Missing preferences or a
     * missing key give "".
     */
    private val timeZone: String
        get() = AppPrefs.getInstance(requireContext())?.let { it.getString("TimeZoneName_" + it.eventId, "") } ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of this list fixes the tab order: sessions first, then meetings.
        val pages = arrayListOf(
            FragmentWithTitle(getString(R.string.SESSIONS), MySessionFragment()),
            FragmentWithTitle(getString(R.string.MEETINGS), MyScheduleListFragment())
        )
        binding.viewPager.adapter = TitledFragmentAdapter(childFragmentManager, pages)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Each listener gets a kind number with this fragment, and the shared click class branches
        // on it.
        binding.secondaryButton.setOnClickListener(ClickDispatcher(25, this))
        binding.primaryButton.setOnClickListener(ClickHandler(26, this))
        calendarSyncViewModel.syncResponse.observe(viewLifecycleOwner, Observer(SyncCalendarHandler(this)))
        calendarSyncViewModel.error.observe(viewLifecycleOwner, Observer(EmailErrorHandler(this)))
        weldeTecViewModel.downloadResponse.observe(viewLifecycleOwner, Observer(DownloadResponseHandler(this)))
        // Applies the current state right away, as nothing from the tabs has arrived yet.
        updateSyncUi(syncCalendarState)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering on stop means statuses posted while the screen is hidden are not
        // delivered.
        EventBus.getDefault().unregister(this)
    }

    /** The tabs' list answers say whether the user's calendar may be synced and is out of date. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScreenStatus(status: ScreenStatus) {
        // A tab without items cannot clear what another tab reported.
        items_present = items_present || status.sessionAvailable || status.meetingAvailable
        // A status with coos null leaves the previous resync answer in place.
        if (status.coos != null) isResync = status.coos == true
        // Order matters. If allowCalSync is false, DISABLED wins even when a resync is needed. If
        // isResync is true with items present, RE_SYNC_REQUIRED wins. ALREADY_IN_SYNC is never
        // overwritten by SYNC_REQUIRED.
        syncCalendarState = when {
            status.allowCalSync == false -> Common.SyncCalendarState.DISABLED
            isResync -> Common.SyncCalendarState.RE_SYNC_REQUIRED
            items_present && syncCalendarState != Common.SyncCalendarState.ALREADY_IN_SYNC -> Common.SyncCalendarState.SYNC_REQUIRED
            else -> syncCalendarState
        }
        updateSyncUi(syncCalendarState)
    }

    fun updateSyncUi(state: Common.SyncCalendarState) {
        // Only DISABLED turns the button off; every other state leaves it enabled.
        binding.secondaryButton.isEnabled = state != Common.SyncCalendarState.DISABLED
        binding.titleText.text = getString(
            when (state) {
                Common.SyncCalendarState.DISABLED -> R.string.DISABLED_SYNC_CALENDAR_MESSAGE
                Common.SyncCalendarState.ALREADY_IN_SYNC -> R.string.CALENDAR_ALREADY_SYNC
                else -> R.string.SYNC_CALENDAR
            }
        )
    }

    fun trackSyncEvent(name: String, isResync: Boolean, itemsPresent: Boolean) {
        // Sends the two flags as the event's "resync" and "items present" properties.
        trackEvent(name, JSONObject().put("resync", isResync).put("items present", itemsPresent))
    }

    fun trackEvent(name: String, properties: JSONObject?) {
        AnalyticsTracker().trackEvent(
            requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), name,
            CalendarSyncFragment::class.java.simpleName, Bundle(), properties ?: JSONObject()
        )
    }

    /** The sync sheet's confirm button: the server mails the schedule as calendar entries. */
    override fun onActionSecond() {
        // The flag is set before the request, so the sync reply handler sees that a request is
        // pending.
        calendarSynced = true
        calendarSyncViewModel.syncCalendar(Request(Payload<Any>(DatesApiRequest(timeZone))))
    }

    override fun onActionFirst() {}

    override fun onActionThird() {}

    /** The export sheet's format (xls, pdf, csv): the file's link opens once the server wrote it. */
    override fun onTextChanged(text: String) {
        (activity as? BaseActivity<*>)?.showProgressDialog(requireActivity())
        // The progress dialog shows only when the activity is a BaseActivity, but the download is
        // requested in every case, with the chosen format and time zone.
        weldeTecViewModel.fetchDownload(Request(Payload<Any>(DownloadRequest(timeZone, text))), Store.documentsApiUrl)
    }
}
