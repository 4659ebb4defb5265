package app.schedule

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsTracker
import app.databinding.ButtonGroupBinding
import app.databinding.ListScreenBinding3
import ui.BaseFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import network.NetworkUtils
import app.utils.OnSiteHelper
import app.torritra.callbacks.CommonHelpers
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.myschedule.viewmodel.MyMeetingsViewModel
import com.torritra.reception.model.MeetingClickAction
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import reception.adapter.MeetingsAdapter
import app.ui.CancelReasonBottomSheet
import app.ui.PeopleProfileBottomSheet
import meeting.schedule.ui.MyScheduleMeetingBottomSheet

class MyScheduleListFragment : BaseFragment(), MeetingsAdapter.MeetingActionListener {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: ListScreenBinding3
    lateinit var adapter: MeetingsAdapter
    var clickedItem: ButtonGroupBinding? = null
    var schedule: ListSchedule? = null
    var schedules: ArrayList<ListSchedule> = ArrayList()
    // below view models and instances
    val meetingsViewModel: MeetingsViewModel by viewModels()
    val myMeetingsViewModel: MyMeetingsViewModel by viewModels()
    val meetingJoinViewModel: MeetingJoinViewModel by viewModels()
    val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels()
    var meetingId: String = ""
    var status: String = ""
    var position = -1
    var joinSource = ""
    var startTimeMillis = System.currentTimeMillis()
    var endTimeMillis = System.currentTimeMillis()
    var noDataStub: ViewStub? = null

    var isMyScheduleMode = false

    // Time zone name stored per event in the preferences
    val timeZone: String by lazy {
        val prefs = AppPrefs.getInstance(requireContext())
        if (prefs != null) prefs.getString("TimeZoneName_" + prefs.eventId, "") ?: "" else ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_my_schedule_list_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noDataStub = binding.root.findViewById(R.id.noSearchData)
        noDataStub = binding.emptyState.viewStub
        binding.swipeRefresh.setColorSchemeColors(
            HDSThemeColorHelper
                .getColorByKey(requireContext(), resources.getString(R.string.ACCENT_COLOR))
        )

        noDataStub?.setOnInflateListener(NoDataInflateListener(this))
        noDataStub?.inflate()
        binding.includedLayout.btnSecond.indeterminateTintList = ColorStateList.valueOf(
            HDSThemeColorHelper
                .getColorByKey(requireContext(), resources.getString(R.string.ACCENT_COLOR))
        )
        binding.swipeRefresh.setOnRefreshListener {
            refreshSchedule(startTimeMillis, endTimeMillis, isMyScheduleMode)
        }

        noDataStub?.visibility = View.VISIBLE
        binding.rvAllSessions.visibility = View.GONE

        adapter = MeetingsAdapter(
            this,
            requireContext(),
            this, meetingsViewModel
        )
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvAllSessions.adapter = adapter
        binding.rvAllSessions.layoutManager = layoutManager
        myMeetingsViewModel.meetingsResponse.observe(viewLifecycleOwner, Observer(MeetingListResponseHandler(this)))
        meetingJoinViewModel.meetingJoinResponse.observe(
            viewLifecycleOwner,
            Observer(JoinMeetingResponseHandler(this))
        )
        val list = schedules
        meetingInteractionViewModel.listScheduleResponse
            .observe(viewLifecycleOwner, Observer(ApprovalResponseHandler(this, list)))

    }

    fun refreshSchedule(
        startTime: Long = System.currentTimeMillis(),
        endTime: Long = System.currentTimeMillis(),
        isMyScheduleMode: Boolean = false,
    ) {
        startTimeMillis = startTime
        endTimeMillis = endTime
        schedules.clear()
        this.isMyScheduleMode = isMyScheduleMode
        if (!isMyScheduleMode) {
            fetchMyMeetings(startTime, endTime)
        } else {
            if (requireActivity() is MyScheduleMeetingActivity && isAdded) {
                val instance =
                    (requireActivity() as MyScheduleMeetingActivity)
                val str = MyScheduleListFragment::class.java.simpleName
                instance.updateTabBadges(0, 0, str)
            }
            noDataStub?.visibility = View.VISIBLE
            binding.rvAllSessions.visibility = View.GONE
        }
    }

    override fun onMeetingAction(schedule: ListSchedule, titleText: String) {
        val instance = requireContext()
        val longValue = schedule?.meetingStartTimeMilli ?: 0L
        val longValue1 = schedule?.meetingEndTimeMilli ?: 0L
        val str = schedule?.message?.trim() ?: ""
        var str1 = ""
        val booleanValue =
            AppPrefs.getInstance(instance)?.getBoolean("IS_HYBRID", false)
                ?: false
        if (booleanValue || AppPrefs.getInstance(
                instance
            )?.getBoolean("IS_IN_PERSON", false) == true
        ) {
            if (AppPrefs.getInstance(instance)?.getBoolean("IS_ON_SITE", false) == true) {
                str1 = if (schedule?.isOnsite == true && !schedule.location?.loc.isNullOrEmpty()) {
                    schedule.location?.loc ?: ""
                } else if (schedule?.isOnsite == false && !schedule.meetingLocation.isNullOrEmpty()) {
                    schedule.meetingLocation ?: ""
                } else {
                    ""
                }
            }
        }
        val bundle = Bundle()
        val createJsonObject = CommonHelpers.createJsonObject(
            "source",
            "my schedule - meeting"
        )
        AnalyticsTracker().trackEvent(
            requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "click add to calendar",
            MyScheduleListFragment::class.java.simpleName,
            bundle,
            createJsonObject
        )
        try {
            val value = DateTimeUtils.getPreferredTimeZone(requireContext()).id
            val intent =
                Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra("beginTime", longValue)
                    .putExtra("endTime", longValue1)
                    .putExtra("title", titleText)
                    .putExtra("description", str)
                    .putExtra("eventTimezone", value)
                    .putExtra("availability", 0)
            if (str1.isNotEmpty()) {
                intent.putExtra("eventLocation", str1)
            }
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (ex is ActivityNotFoundException) {
                val instance1 = requireActivity()
                val string =
                    resources.getString(R.string.CALENDAR_APP_NOT_FOUND)
                if (string.isNotEmpty()) {
                    Toast.makeText(
                        instance1, string, 0
                    ).show()
                }
            }
        }

    }

    override fun onMeetingButtonClicked(
        sourceUser: ButtonGroupBinding,
        meetingId: ListSchedule,
        action: String,
        meetingJoinClickSource: String,
        clickPosition: Int,
        clickAction: MeetingClickAction
    ) {
        clickedItem = sourceUser
        position = clickPosition
        schedule = meetingId
        val appContext = requireContext()
        val meetingId1 = meetingId?.id ?: ""
        when (clickAction) {
            MeetingClickAction.ACCEPT -> {
                val bool = OnSiteHelper.isOnSite(appContext) ?: false
                val AttendeeMongoId = meetingId?.requestedBy + "," + meetingId?.target
                if (!(action.isNullOrEmpty())) {
                    val JOIN_MEETING = appContext.getString(R.string.JOIN_MEETING)
                    val JOIN_VIRTUALLY = appContext.getString(R.string.JOIN_VIRTUALLY)
                    val str: String
                    if (action == JOIN_MEETING || action == JOIN_VIRTUALLY) {
                        str =
                            if (action == appContext.getString(R.string.JOIN_MEETING)) "JOIN MEETING" else "JOIN VIRTUALLY"
                        val activity = requireActivity()
                        this.meetingId = meetingId?.id ?: ""
                        schedule = meetingId
                        val str2 = meetingJoinClickSource ?: ""
                        joinSource = str2
                        if (NetworkUtils.isNetworkAvailable(requireContext())) {
                            meetingJoinViewModel.fetchMeetingJoin(
                                Request(
                                    Payload(
                                        MeetingJoinRequest().apply {
                                            this.meetingId = this@MyScheduleListFragment.meetingId
                                        }
                                    )
                                ),
                                "MEETING_JOIN",
                                NetworkUtils.isNetworkAvailable(requireContext())
                            )
                        } else {
                            AppHelper.showToastDefault(
                                activity,
                                requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                                activity.window.decorView as ViewGroup,
                                3000
                            )
                        }
                    } else if (action == appContext.getString(R.string.WITHDRAW)) {
                        meetingInteractionViewModel.dispose()
                        submitMeetingResponse(
                            requireActivity(),
                            meetingId?.id,
                            "REJECTED",
                            "NO",
                            ""
                        )
                        str = "WITHDRAW"
                    } else {
                        meetingInteractionViewModel.dispose()
                        submitMeetingResponse(
                            requireActivity(),
                            meetingId?.id,
                            "APPROVED",
                            "YES",
                            ""
                        )
                        str = "ACCEPT"
                    }
                    meetingsViewModel.trackMeetingEvent(
                        requireActivity(), "MeetingCardCTAClicked", "MY_SCHEDULE",
                        meetingId1,
                        str,
                        AttendeeMongoId,
                        bool
                    )
                }
            }
            else -> {
                val bool = OnSiteHelper.isOnSite(appContext) ?: false
                val AttendeeMongoId = meetingId?.requestedBy + "," + meetingId?.target
                val str1 = if (action == resources.getString(R.string.CANCEL)) {
                    val string = meetingId?.id ?: ""
                    val string1 = resources.getString(R.string.CANCEL)
                    val bottomSheet = CancelReasonBottomSheet()
                    bottomSheet.listener =
                        RejectReasonListener(this, string, string1)
                    bottomSheet.show((activity as FragmentActivity).supportFragmentManager,
                        CancelReasonBottomSheet.TAG)
                    "CANCEL"
                } else {
                    meetingInteractionViewModel.dispose()
                    submitMeetingResponse(
                        requireActivity(),
                        meetingId?.id,
                        "DECLINED",
                        "NO",
                        ""
                    )
                    "DECLINE"
                }

                meetingsViewModel.trackMeetingEvent(
                    requireActivity(), "MeetingCardCTAClicked",
                    meeting_id = meetingId1,
                    cta_clicked = str1,
                    meeting_participant_user_id = AttendeeMongoId,
                    isSpeakerType = bool
                )
            }
        }
    }

    // Sends the user's response to a meeting request
    fun submitMeetingResponse(
        instance: FragmentActivity,
        meetingId: String?,
        meetingStatus: String,
        status: String,
        reason: String
    ) {
        if (NetworkUtils.isNetworkAvailable(componentContext)) {
            this.status = status
            val request = MeetingInteractionRequest().apply {
                this.status = status
                this.meetingId = meetingId ?: ""
                this.reason = ""
                acceptAnyway = ""
                if (reason.isNotEmpty()) {
                    this.reason = reason
                }
            }
            meetingInteractionViewModel.updateMeetingStatus(
                NetworkUtils.isNetworkAvailable(componentContext),
                meetingId ?: "",
                meetingStatus, Request(Payload(request))
            )
        } else {
            AppHelper.showToastDefault(
                instance,
                resources.getString(R.string.NO_INTERNET_CONNECTION),
                instance.window.decorView as ViewGroup,
                3000
            )
        }
    }

    fun fetchMyMeetings(startTime: Long, endTime: Long) {
        myMeetingsViewModel.getMyMeetings(
            timeZone,
            startTime,
            endTime
        )
    }

    override fun onMeetingClicked(schedule: ListSchedule, source: MeetingClickAction) {
        if (source == MeetingClickAction.USER_DETAIL) {
            val instance = requireContext()
            val loggedInId = AppPrefs.getInstance(instance)?.getString("LoggedInUSerMongoId", "")
            val target =
                if (schedule != null) {
                    if (!schedule.target.equals(loggedInId, true)) {
                        schedule.target ?: ""
                    } else {
                        schedule.requestedBy ?: ""
                    }
                } else {
                    ""
                }
            val source1 = MyScheduleListFragment::class.java.simpleName
            PeopleProfileBottomSheet.newInstance(
                source1,
                DEFAULT_POSITION, "", target
            )
                .show(childFragmentManager, PeopleProfileBottomSheet.TAG)
        } else {
            meetingsViewModel.trackMeetingEvent(
                requireActivity(),
                "MeetingCardViewed",
                "MY_SCHEDULE"
            )
            MyScheduleMeetingBottomSheet(
                schedule,
                viewLifecycleOwner
            )
                .show(childFragmentManager, MyScheduleMeetingBottomSheet.TAG)
        }
    }

}
