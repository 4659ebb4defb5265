/*
 * Shows the user's own schedule as a horizontal date strip over titled tabs, with view-model
 * answers handed to handler objects created in onCreate. onCreate sets up the strip, observes the
 * dates, sync and download answers, and sends the event-state request, whose MeetingTabsCallback
 * builds the tabs from the stored navigation profile. The calendar sync state lives in syncState:
 * ScreenStatus posts move it, updateSyncUi shows it, and openSync acts on it. Picking a date asks
 * the meetings fragment for that day's millisecond range. EventBus registration lasts from onStart
 * to onStop, so status posts sent while the screen is stopped are not received here.
 */
package com.torritra.myschedule.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.TitledFragmentAdapter
import app.callback.ActionListener
import app.callback.TextInputCallback
import app.databinding.MyScheduleBinding2
import app.listeners2.BaseBindingActivity
import app.models.ScreenStatus
import app.mysession.MySessionFragment
import app.schedule.ActivityErrorCallback
import app.schedule.CalendarSyncCallback
import app.schedule.DatesResponseHandler
import app.schedule.DownloadCallback
import app.schedule.EmailErrorCallback
import app.schedule.MeetingTabsCallback
import app.schedule.MyScheduleListFragment
import app.ui.ExportBottomSheet
import app.util2.AppHelper
import app.util2.AppPrefs
import app.utils.DateFormatter
import com.torritra.constants.Common
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.navigate.Profile
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.model.response.DatesResponse
import com.torritra.myschedule.viewmodel.DatesViewModel
import com.torritra.utils.Helper
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import config.EventConfig
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.jvm.internal.Ref
import meeting.schedule.ui.QuizSurveyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.adapters.DateAdapter

/**
 * The user's own schedule (the MY_SCHEDULE tab and the meeting notifications open it): a strip of
 * the dates that hold a session or a meeting (users/my-schedule/dates), the sessions and meetings
 * tabs that the event's sections make visible to the user's groups, calendar sync by e-mail
 * (calendar/sync) and the schedule file download (download/schedule).
 */
class MyScheduleMeetingActivity : BaseBindingActivity<MyScheduleBinding2>("MyScheduleMeetingActivity"),
    DateAdapter.DateSelectionListener, ActionListener, TextInputCallback, GeneratedComponentManager<Any> {

    /**
     * Set from mBinding right after setContentBinding in onCreate; because it is lateinit, reading
     * it before then throws.
     */
    lateinit var binding: MyScheduleBinding2
    /**
     * The dates answer by strip position; onDateSelected reads isMeet at the same index that
     * dateList gives the date for, so both lists must keep the same order.
     */
    var dates: List<DatesResponse> = emptyList()
    var dateList: ArrayList<String> = ArrayList()
    var adapter: DateAdapter? = null
    var agendaEnabled = false
    var meetEnabled = false
    var agendaTabTitle = ""
    var meetTabTitle = ""
    /**
     * Both fragments are created with the activity; onDateSelected calls into meetHelper only once
     * it is added, and only while meetEnabled is true.
     */
    val agendaHelper = MySessionFragment()
    val meetHelper = MyScheduleListFragment()
    var tabTitles: TitledFragmentAdapter? = null
    /**
     * These lazies create their view models on first use in onCreate, through the Hilt-aware
     * factory below; the sync model is kept as the Lazy itself, so callers read value.
     */
    val datesViewModel by viewModels<DatesViewModel>()
    val calendarSyncViewModel: Lazy<CalendarSyncViewModel> = viewModels()
    val exhibitorViewModel by viewModels<WeldeTecViewModel>()
    /**
     * NONE falls to the else branch in updateSyncUi, which shows the plain sync caption with the
     * button enabled.
     */
    var syncState = Common.SyncCalendarState.NONE

    /** True while a sync request is on its way; the sync answer clears it. */
    var calendarSynced = false

    /**
     * Volatile and the second null check in generatedComponent make the creation double-checked,
     * so threads arriving together still get one manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The Hilt factory wraps the default one; if it returns null, the plain default is used.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
            ?: super.defaultViewModelProviderFactory

    /**
     * The event's stored time zone name, such as the entry under "TimeZoneName_42" for event 42;
     * it is empty when prefs or the entry are missing, and it goes into the sync and download
     * requests.
     */
    private val timeZone: String
        get() = AppPrefs.getInstance(this)?.let { it.getString("TimeZoneName_" + it.eventId, "") } ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.layout_my_schedule_activity)
        binding = mBinding
        binding.firstButton.setOnClickListener { finish() }
        // The adapter reports taps and scrolls back through onDateSelected and onDateScrolled on
        // this activity.
        adapter = DateAdapter(this).also { it.listener = this }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        val datesHandler = DatesResponseHandler(this)
        // Observed with this activity as the lifecycle owner, so answers arrive only while it is
        // started, and the observers are dropped on destroy.
        datesViewModel.datesResponse.observe(this) { datesHandler(it) }
        val syncHandler = CalendarSyncCallback(this)
        calendarSyncViewModel.value.syncResponse.observe(this) { syncHandler(it) }
        calendarSyncViewModel.value.error.observe(this, Observer(EmailErrorCallback(this)))
        exhibitorViewModel.downloadResponse.observe(this, Observer(DownloadCallback(this)))
        exhibitorViewModel.error.observe(this, Observer(ActivityErrorCallback(this)))

        binding.fourthButton.setOnClickListener { openSync() }
        binding.thirdButton.setOnClickListener {
            ExportBottomSheet().also { it.listener = this }.show(supportFragmentManager, ExportBottomSheet.TAG)
        }
        // Shows the NONE state until the first ScreenStatus arrives.
        updateSyncUi(syncState)

        // Passed to the tabs callback as a holder; it stays null when the stored navigation JSON
        // is missing or empty.
        val profile = Ref.ObjectRef<Profile>()
        profile.element = AppPrefs.getInstance(this)?.getString("NAVIGATE_NEW_DATA_" + EventConfig.eventId, "")
            ?.takeIf { it.isNotEmpty() }?.let { Helper.convertJsonStringToNavigateNewProfileModel(it) }
        requestStateCall(this, eventId = EventConfig.eventId,
            responseCallback = MeetingTabsCallback(this, profile, ArrayList()))
    }

    override fun onStart() {
        super.onStart()
        // The check is needed because EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /** The tabs' list answers say whether the user's calendar may be synced and is out of date. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScreenStatus(status: ScreenStatus) {
        val itemsPresent = status.sessionAvailable || status.meetingAvailable
        // Precedence is disabled, then out of date, then needs sync. Only an explicit false or
        // true counts, so null flags change nothing. For example, allowCalSync false with coos
        // true gives DISABLED, and items present while ALREADY_IN_SYNC keep that state.
        syncState = when {
            status.allowCalSync == false -> Common.SyncCalendarState.DISABLED
            status.coos == true -> Common.SyncCalendarState.RE_SYNC_REQUIRED
            itemsPresent && syncState != Common.SyncCalendarState.ALREADY_IN_SYNC -> Common.SyncCalendarState.SYNC_REQUIRED
            else -> syncState
        }
        updateSyncUi(syncState)
    }

    fun updateSyncUi(state: Common.SyncCalendarState) {
        // Only DISABLED turns the button off; ALREADY_IN_SYNC stays clickable, and openSync
        // answers it with a toast.
        binding.fourthButton.isEnabled = state != Common.SyncCalendarState.DISABLED
        binding.captionText.text = getString(
            when (state) {
                Common.SyncCalendarState.DISABLED -> R.string.DISABLED_SYNC_CALENDAR_MESSAGE
                Common.SyncCalendarState.ALREADY_IN_SYNC -> R.string.CALENDAR_ALREADY_SYNC
                else -> R.string.SYNC_CALENDAR
            }
        )
    }

    private fun openSync() {
        // Only the two needs-sync states open the sheet, which gets the current state and this
        // activity, whose onActionSecond handles the confirm tap.
        if (syncState == Common.SyncCalendarState.SYNC_REQUIRED || syncState == Common.SyncCalendarState.RE_SYNC_REQUIRED) {
            QuizSurveyFragment.newInstance(syncState, this).show(supportFragmentManager, QuizSurveyFragment.TAG)
        } else {
            // In every other state, the caption set by updateSyncUi is shown as a toast.
            AppHelper.showToastMessage(this, binding.captionText.text)
        }
    }

    /** The sync sheet's confirm button: the server mails the schedule as calendar entries. */
    override fun onActionSecond() {
        calendarSynced = true
        // The answer reaches CalendarSyncCallback on success or EmailErrorCallback on error, both
        // observed in onCreate.
        calendarSyncViewModel.value.syncCalendar(Request(Payload<Any>(DatesApiRequest(timeZone))))
    }

    override fun onActionFirst() {}

    override fun onActionThird() {}

    /** The export sheet's format (xls, pdf, csv): the file's link opens once the server wrote it. */
    override fun onTextChanged(text: String) {
        // The progress dialog opens before the request; hideProgress is how it is dismissed. The
        // request goes to the documents API base URL, not the default one.
        showProgressDialog(this)
        exhibitorViewModel.fetchDownload(Request(Payload<Any>(DownloadRequest(timeZone, text))), Store.documentsApiUrl)
    }

    fun hideProgress() = dismissProgress()

    /** A dates answer without a usable date: the strip is hidden and the tabs show the whole list. */
    fun applyDateResponse(response: CommonArrayResponse<*>?) {
        // Only a null answer is handled here: the strip is hidden and the adapter's dates are
        // cleared.
        if (response == null) {
            binding.constraintContainer.visibility = android.view.View.GONE
            adapter?.setDates(null, emptyList())
        }
    }

    fun scrollToSelectedDate(position: Int) {
        // Negative or past-the-end positions do nothing.
        if (position in dateList.indices) {
            binding.recyclerView.smoothScrollToPosition(position)
            // Runs the same path as a tap: the highlight moves and the meetings refresh.
            onDateSelected(position, dateList[position])
        }
    }

    override fun onDateScrolled(position: Int) {
        // Negative positions are ignored; unlike smoothScrollToPosition, this jumps without
        // animation.
        if (position >= 0) binding.recyclerView.scrollToPosition(position)
    }

    /** Shows the meetings of the picked day; a day the dates answer marks without meetings loads none. */
    override fun onDateSelected(position: Int, date: String?) {
        // The highlight moves before parsing, so a date that cannot be parsed still moves the
        // selection but returns before loading.
        adapter?.updateSelection(position, date)
        val start = date?.let { DateFormatter.parseDate(this, it, "yyyy-MM-dd") }?.time ?: return
        if (meetEnabled && meetHelper.isAdded) {
            // The range covers the whole day: a start of 0 gives an end of 86,399,999. The last
            // argument is true when this position has no dates entry or its isMeet is not true.
            meetHelper.refreshSchedule(start, start + DAY_MILLIS - 1, dates.getOrNull(position)?.isMeet != true)
        }
    }

    /** Puts [count] next to the title of the tab whose fragment class is [tag] ([first] is not read). */
    fun updateTabBadges(first: Int, count: Int, tag: String) {
        val pages = tabTitles?.pages ?: return
        // Tabs are matched by fragment class simple name, and that index is also used as the tab
        // index, so pages and tabs must keep the same order.
        val index = pages.indexOfFirst { it.fragment.javaClass.simpleName == tag }
        if (index < 0) return
        val title = pages[index].title
        val tab = binding.tabLayout.getTabAt(index) ?: return
        // For example, "Meetings" with a count of 3 becomes "Meetings (3)"; a count of 0 or below
        // shows the bare title.
        val text = if (count > 0) "$title ($count)" else title
        tab.customView?.findViewById<android.widget.TextView>(R.id.tab_tittle)?.text = text
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
