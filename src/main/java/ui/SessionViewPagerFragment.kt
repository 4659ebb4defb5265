/*
 * Shows an event's agenda as a tab strip over a ViewPager, with one tab for all sessions and one
 * per track, plus a row of date chips, a live-agenda switch and a filter sheet. fetchSessions
 * builds a SessionRequest from the chosen date, the live flag and the selected filter ids, and
 * asks SessionViewModel to load it. The result observer rebuilds the date chips and hands the
 * agenda list to populateAgendaTabs, which groups sessions by track into SessionListFragment
 * pages. The filter button starts three filter loads; handleSessionFilterResponse collects them
 * and opens FilterBottomSheet once all three have arrived, and applying it calls fetchSessions
 * again. The selected ids, liveAgendaFlag, noDateFilter and the loaded flags are shared by these
 * steps, and onDestroyView removes the observers and resets the flags so a new view can attach
 * them again.
 */
package ui

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.get
import androidx.core.view.size
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.torritra.ui.activity.BaseActivity
import adapters.NotificationAdapter
import adapters.TitledFragmentAdapter
import app.ui.FilterBottomSheet
import app.ui.SessionDetailBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.application.TorritraApplicationClass
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.FragmentWithTitle
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.session.SpeakersItem
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import config.EventConfig
import app.databinding.ScreenContentBinding
import app.models.ValueHolder
import app.utils.ViewVisibility
import app.torritra.callbacks.CommonHelpers
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import renvator.RenvaTorLoader
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.Timer

/**
 * Acts as its own click listener: onClick chooses a branch by view id, so a view registered with
 * this listener in onViewCreated reaches a branch only when its id is one of the ids listed there.
 */
class SessionViewPagerFragment : HiltFragmentBase(), View.OnClickListener {
    companion object {
        const val DEFAULT_CODE = 0
        /**
         * DEFAULT_TAB is defined as DEFAULT_CODE, so both are 0 and change together.
         */
        const val DEFAULT_TAB = DEFAULT_CODE
    }

    /**
     * Assigned in onCreateView; calling getBinding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentLayoutBinding: ScreenContentBinding
    /**
     * The adapter built in populateAgendaTabs gets this same list, which that method clears and
     * refills before making each new adapter.
     */
    var fragmentsWithTitles: ArrayList<FragmentWithTitle> = ArrayList()
    /**
     * Set from the "SHOW_LIVE" argument. When true, onViewCreated skips the first non-live load
     * and checks the live switch instead, and the switch listener makes the "YES" request.
     */
    var showLive = false
    var pagerAdapter: TitledFragmentAdapter? = null
    private val sessionViewModel: SessionViewModel by viewModels()
    /**
     * Makes sure the session observers are attached only on the first fetchSessions of a view;
     * onDestroyView sets it back to false after removing them.
     */
    var observersAttached = false
    /**
     * True when the last request had an empty trackDate. Only such responses rebuild the date
     * chips, so picking a chip, which sends its date, refreshes the list but keeps the chips.
     */
    var noDateFilter = true
    /**
     * Becomes true when the first filter sheet is built. While it is true, fetchFilters still
     * starts loads but attaches no new observers.
     */
    var sessionListReady = false
    @JvmField
    var selectedButtonId = 0
    /**
     * The three selected-id lists are rebuilt from the filter sheet's isSelected flags. An empty
     * list leaves the matching field of the SessionRequest unset.
     */
    var selectedTagIds: ArrayList<String> = ArrayList()
    var selectedSpeakerIds: ArrayList<String> = ArrayList()
    var selectedTrackIds: ArrayList<String> = ArrayList()
    /**
     * Keys are track names plus the upper-cased ALL label. The whole map is passed to every page,
     * and the page's key chooses its list.
     */
    lateinit var trackAndAgendaStack: HashMap<String, MutableList<AgendaItemItem>>
    /**
     * Holds the tab order: the ALL label first, then track names in the order they first appear in
     * the sorted agenda.
     */
    lateinit var trackList: ArrayList<String>

    @JvmField
    var selectedDate: String? = ""
    @JvmField
    var liveAgendaFlag: String = "NO"
    /**
     * The three option lists are replaced with empty ones on each filter click and filled by
     * handleSessionFilterResponse. The filter sheet gets them through its arguments bundle.
     */
    var tracksList: ArrayList<Tags> = ArrayList()
    var tagsList: ArrayList<Tags> = ArrayList()
    var speakersList: ArrayList<Tags> = ArrayList()
    private val sessionFilterViewModel: SessionFilterViewModel by viewModels()
    /**
     * The sheet is built only after all three loaded flags are true, whatever order the responses
     * come in.
     */
    var tracksLoaded = false
    var feedLoaded = false
    var speakersLoaded = false
    var filterBottomSheet: FilterBottomSheet? = null
    /**
     * Stops a second sheet from being built for the same filter click if another filter response
     * arrives after the three flags are all set.
     */
    var dataDisplayed = false
    /**
     * Kept current by the sheet's visibility callback and used to skip show() while a sheet is
     * already on screen.
     */
    var isFilterSheetVisible = false
    /**
     * Created in onCreateView, passed to the loader in onViewCreated and cancelled in
     * onDestroyView, so each view gets its own Timer.
     */
    var refreshTimer: Timer? = null
    private val stateCallViewModel: StateCallViewModel by viewModels()
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Kept so that a session sheet opened from a CONTEXT_ID argument can be dismissed before the
     * next one is shown.
     */
    var tagEntityDialog: SessionDetailBottomSheet? = null

    fun getBinding() = fragmentLayoutBinding

    /**
     * Inflates with no parent and attachToRoot false, then resets the per-view state. The fragment
     * instance can outlive its view, for example on the back stack, so its fields still hold
     * values from the earlier view unless they are reset here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.session_viewpager_fragment_layout,
            null,
            false
        )
        arguments?.let {
            if (it.containsKey("camefrom")) {
                val camefrom = it.getString("camefrom")
            }
            // Missing key leaves showLive as it was; present but without a boolean value reads as
            // false.
            if (it.containsKey("SHOW_LIVE")) {
                showLive = (it.getBoolean("SHOW_LIVE", false))
            }
        }
        fragmentsWithTitles = ArrayList()
        pagerAdapter = null
        observersAttached = false
        sessionListReady = false
        selectedButtonId = 0
        selectedTrackIds = ArrayList()
        selectedSpeakerIds = ArrayList()
        selectedTagIds = ArrayList()

        selectedTrackIds = ArrayList()
        tagsList = ArrayList()
        tracksList = ArrayList()
        speakersList = ArrayList()
        tracksLoaded = false
        feedLoaded = false
        speakersLoaded = false
        isFilterSheetVisible = false
        refreshTimer = Timer()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gets the view lifecycle owner, the state call view model, the "AGENDA" key, the pager
        // inside the nested binding and this view's timer. The !! depends on onCreateView having
        // created the timer just before.
        RenvaTorLoader().loadRenvaTor(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "AGENDA",
            getBinding().qualaRioBinding.viewPager,
            refreshTimer!!
        )
        // With showLive false, the first load asks for all dates (empty trackDate) in non-live
        // mode, so the response also builds the date chips.
        if (!showLive)
            fetchSessions("", "NO")

        if (requireActivity() is BaseActivity<*>) {
            // Both texts use the host's tab name for "AGENDA". They are left unchanged when the
            // host is not a BaseActivity.
            getBinding().bodyText.text =
                "${requireContext().getString(R.string.SHOW_LIVE)} ${(requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA")}"
            getBinding().screenTitleBinding.headingView.text =
                (requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA")
        }

        val viewPager = getBinding().viewPager
        // The pager does not save or restore its own state. Its adapter is rebuilt from each
        // response, so an old page index would not fit the new tabs.
        viewPager.isSaveEnabled = false
        viewPager.addOnPageChangeListener(PageChangeListener())
        getBinding().leftImage.setOnClickListener(this)
        getBinding().rightImage.setOnClickListener(this)
        // Both branches first call populateAgendaTabs with null, which leaves one empty ALL tab
        // while the request runs. They then fetch with an empty trackDate, so a non-live response
        // rebuilds the chips.
        getBinding().toggleSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (getBinding().toggleSwitch.isChecked) {
                populateAgendaTabs(null, "YES")
                fetchSessions("", "YES")
            } else {
                populateAgendaTabs(null, "NO")
                fetchSessions("", "NO")
            }
        }
        if (showLive) {
            // CompoundButton calls its change listener only when the state actually changes, so
            // this starts the live fetch only if the switch was unchecked.
            getBinding().toggleSwitch.isChecked = true
        }
        // The listener gets the checked button id i. Because chip ids are index plus one, child j
        // is the checked chip when j + 1 equals i; for example, id 3 selects child 2. Every other
        // chip is unchecked and loses its check icon.
        getBinding().radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            for (j in 0 until radioGroup.size) run {
                val ee = radioGroup[j] as RadioButton
                if (j + 1 == i) {
                    checkRadioButton(ee, true)
                } else {
                    checkRadioButton(ee, false)
                }
            }
            // selectedButtonId is set inside checkRadioButton, so the lookup here finds the button
            // just checked, once it is in the group (the selected date's button is checked before
            // it is added, and its sessions are the ones listed). Its tag holds the raw
            // "yyyy-MM-dd" date string sent as trackDate.
            val checked = radioGroup.findViewById<RadioButton>(selectedButtonId) ?: return@OnCheckedChangeListener
            fetchSessions(checked.tag.toString(), if (getBinding().toggleSwitch.isChecked) "YES" else "NO")
        })
        // BottomSheetBehavior.from throws IllegalArgumentException unless rootLayout's layout
        // params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(getBinding().rootLayout)

        // bottomLayout starts at this height, and onSlide keeps it between this value and twice
        // this value.
        val bottomSheetInitialHeight = resources.getDimension(R.dimen._10dp).toInt()
        getBinding().bottomLayout.apply {
            val lp = layoutParams
            lp.height = bottomSheetInitialHeight
            layoutParams = lp
        }

        getBinding().actionButton.background = HelperFunctionality.createGradientDrawable(
            HDSThemeColorHelper.getColorByKey(requireContext(), resources.getString(R.string.ACCENT_COLOR)),
            HDSThemeColorHelper.getColorByKey(requireContext(), resources.getString(R.string.ACCENT_COLOR)),
            0,
            resources.getDimension(R.dimen._500sdp),
            0
        )

        getBinding().fourthLinearLayout.setOnClickListener(this)
        getBinding().thirdLinearLayout.setOnClickListener(this)
        // The system display height in pixels. For example, 2400 gives 2400 - 800 = 1600, which is
        // used as both the sheet's minimum height and its peek height.
        val deviceHeight: Int =
            Resources.getSystem().displayMetrics.run { heightPixels }
        getBinding().rootLayout.minimumHeight = deviceHeight - (deviceHeight / 3)

        bottomSheetBehavior.peekHeight = deviceHeight - (deviceHeight / 3)
        // The sheet starts hidden; nothing in this class changes its state later.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset runs from -1 (hidden) to 1 (expanded), and the height is offset times
            // the initial height, clamped between one and two initial heights. For example, 30 px
            // at offset 0.5 gives 15, which is raised to 30.
            override fun onSlide(@NonNull bottomSheet: View, slideOffset: Float) {
                getBinding().bottomLayout.apply {
                    val lp = layoutParams
                    lp.height = (bottomSheetInitialHeight * slideOffset).toInt()

                    if (lp.height < bottomSheetInitialHeight)
                        lp.height = bottomSheetInitialHeight
                    if (lp.height > bottomSheetInitialHeight * 2)
                        lp.height = bottomSheetInitialHeight * 2
                    layoutParams = lp
                }
            }

            override fun onStateChanged(@NonNull bottomSheet: View, newState: Int) {
            }
        })

        // A session passed in by whoever opened this screen. When present, a detail sheet for it
        // opens straight away, and tagStartingPoint is passed on to that sheet.
        val entityResponseData: Parcelable? = arguments?.getParcelable("TAG_ENTITY_RESPONSE_DATA")
        val tagStartingPoint: String = arguments?.getString("TAG_ENTITY_SOURCE", "") ?: ""
        println("Navigation click source - $tagStartingPoint")
        if (entityResponseData is EntityHoverSessionResponse) {
            if (entityResponseData.id != null) {
                val hostActivity = requireActivity()
                var sessionDialog: SessionDetailBottomSheet? = null
                val sessionId = entityResponseData.id
                if (sessionId != null) {
                    // Copies the hover response into the AgendaInfo shape the detail sheet takes.
                    // Fields the response lacks are passed as null or an empty string, and the
                    // ?.toString() fields stay null when their source is null.
                    val agendaInfo = AgendaInfo(
                        sessionId,
                        entityResponseData.playerTypeId.toString(),
                        entityResponseData.isSelfHosted.toString(),
                        null,
                        entityResponseData.streamTypeId,
                        entityResponseData.meetingId,
                        entityResponseData.isLetUnregister?.toString(),
                        entityResponseData.playerMetaTypeId?.toString(),
                        entityResponseData.isStream?.toString(),
                        entityResponseData.description,
                        entityResponseData.isRegistrationStatusOpen,
                        "",
                        entityResponseData.isAttendeeRegistration?.toString(),
                        entityResponseData.preRecordedIsReplayVideo?.toString(),
                        "",
                        entityResponseData.endTimeMilli,
                        entityResponseData.registrationStartTimeMilli,
                        entityResponseData.startTimeMilli,
                        entityResponseData.hostingProperties,
                        null,
                        entityResponseData.trackName,
                        entityResponseData.registrationLimit?.toString(),
                        entityResponseData.registrationCount?.toString(),
                        entityResponseData.streamLink,
                        entityResponseData.isWaitlistAfterLimit?.toString(),
                        null,
                        entityResponseData.tags,
                        entityResponseData.registrationEndTimeMilli,
                        entityResponseData.isWaitlistRegistration?.toString(),
                        "",
                        entityResponseData.streamRecordingLink,
                        entityResponseData.agendaImage,
                        null,
                        entityResponseData.isRestricted,
                        isModerateQna = null, customIframeBtnLabel = "", interpretationServiceTokenLink = "",
                        customIframeCode = "", appVimeoId = "", realFileName = "",
                        type = entityResponseData.type
                    )
                    // A null speakers list gives size 0, so the result is an empty list and never
                    // null.
                    val speakersItem = ArrayList<SpeakersItem>().apply {
                        for (i in 0 until (entityResponseData.speakers?.size ?: 0)) {
                            add(
                                SpeakersItem(
                                    entityResponseData.speakers?.get(i)?.profileImg,
                                    entityResponseData.speakers?.get(i)?.shortDescription,
                                    entityResponseData.speakers?.get(i)?.name,
                                    entityResponseData.speakers?.get(i)?.organiserId,
                                    entityResponseData.speakers?.get(i)?.id,
                                    entityResponseData.speakers?.get(i)?.agendaId,
                                    entityResponseData.speakers?.get(i)?.isBookmark,
                                    entityResponseData.speakers?.get(i)?.dominantColor
                                )
                            )
                        }
                    }
                    val agendaItemItem = AgendaItemItem(
                        entityResponseData.registrationLimit?.toString(),
                        entityResponseData.registrationCount?.toString(),
                        entityResponseData.isRegistred,
                        agendaInfo,
                        entityResponseData.registrationStatus,
                        speakersItem,
                        entityResponseData.isRegistrationUnlimited?.toString(),
                        null,
                        entityResponseData.name,
                        sessionId
                    )
                    // The sheet gets the session id, the built item, an empty string and the
                    // source text.
                    sessionDialog = SessionDetailBottomSheet.newInstance(sessionId, agendaItemItem, "", tagStartingPoint)
                }
                sessionDialog?.let { dialogFrag ->
                    try {
                        dialogFrag.show(hostActivity.supportFragmentManager, SessionDetailBottomSheet.TAG)
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                    }
                }
                // Removing the argument means a recreated view will not open the same sheet again.
                // It is removed only when the response had an id.
                arguments?.remove("TAG_ENTITY_RESPONSE_DATA")
            }
        }
    }

    /**
     * Each call starts a new load. The observers are attached only on the first call for a view,
     * and they observe with the activity as owner, so they outlive the view unless onDestroyView
     * removes them.
     */
    fun fetchSessions(trackDate: String, sendLiveAgenda: String) {
        // The success path of the result observer hides this again; handleSessionFilterResponse
        // also hides it when the filter sheet is built.
        ViewVisibility.show(getBinding().progressBar)
        val sessionRequest = SessionRequest()
        sessionRequest.search = ""
        sessionRequest.isSendLiveAgenda = sendLiveAgenda
        // Uses the app's stored time zone name when it is not empty, otherwise the device default
        // id, such as "Europe/Berlin".
        sessionRequest.time_zone =
            if (AppHelper.getTimeZoneName(requireContext()).isNotEmpty()) AppHelper.getTimeZoneName(requireContext())
            else TimeZone.getDefault().id
        sessionRequest.trackDate = trackDate
        // Recorded before the load, so that the observer reads the flag of the latest request.
        liveAgendaFlag = sendLiveAgenda
        if (selectedTrackIds.isNotEmpty()) {
            sessionRequest.trackIds = selectedTrackIds
        }
        if (selectedSpeakerIds.isNotEmpty()) {
            sessionRequest.speakerIds = selectedSpeakerIds
        }
        if (selectedTagIds.isNotEmpty()) {
            // The request takes tag titles, not ids. For example, selectedTagIds ["7"] and a Tags
            // entry with id "7" and title "AI" send ["AI"]. A selected id with no entry in
            // tagsList is dropped.
            sessionRequest.customTag = tagsList.filter { selectedTagIds.contains(it.id) }.map { it.title }
        }
        noDateFilter = trackDate.isEmpty()
        if (selectedDate?.isNotEmpty()!! && selectedDate == trackDate) {
        }

        // The second argument tells the view model whether a network connection is available.
        getSessionViewModel().loadSessions(Request(payload = Payload(data = sessionRequest)), NetworkUtils.isNetworkAvailable(requireContext()))
        if (!observersAttached) {
            observersAttached = true
            getSessionViewModel().sessionResult.observe(
                requireActivity()
            ) {
                // The observer's owner is the activity, so it can run while this fragment is
                // detached; isAdded stops it from touching the fragment then.
                if (isAdded) {
                    arguments?.run {
                        // A session detail sheet opens from a result only when the screen was
                        // opened by ViewAllNavigationActivity or NotificationAdapter and a
                        // non-empty CONTEXT_ID argument is present.
                        if (getString("camefrom") == ViewAllNavigationActivity::class.java.simpleName ||
                            getString("camefrom") == NotificationAdapter::class.java.simpleName
                        ) {
                            if (containsKey("CONTEXT_ID")) {
                                if (getString("CONTEXT_ID").isNullOrEmpty().not()) {
                                    if (tagEntityDialog?.dialog?.isShowing == true) {
                                        tagEntityDialog?.dialog?.dismiss()

                                    }

                                    // toIntOrNull turns a non-numeric id such as "abc" into null,
                                    // which falls back to 0.
                                    tagEntityDialog = SessionDetailBottomSheet
                                        .newInstance(
                                            getString("CONTEXT_ID")?.toIntOrNull() ?: 0,
                                            null
                                        )
                                    tagEntityDialog?.show(
                                        requireActivity().supportFragmentManager,
                                        SessionViewPagerFragment::class.java.simpleName
                                    )
                                    // Removed so that later results, such as after a date change,
                                    // do not open the sheet again.
                                    remove("CONTEXT_ID")
                                }
                            }
                        }
                    }
                    if (it.error == null) {
                        getBinding().constraintContainer.visibility = View.VISIBLE
                        getBinding().rightImage.visibility = View.VISIBLE
                        val sessionResponse: SessionResponse = it.success?.data as SessionResponse

                        // Chips are rebuilt only for all-date, non-live responses. In live mode
                        // the row is hidden, and a dated request leaves the current chips in
                        // place.
                        if (noDateFilter) {
                            if (liveAgendaFlag.equals("NO", ignoreCase = true)) {
                                getBinding().optionsScrollView.visibility = View.VISIBLE
                                if (!sessionResponse.selectableDates.isNullOrEmpty()) {
                                    //delete all radioButtons
                                    getBinding().radioGroup.removeAllViews()

                                    //set date according to selected date.
                                    val selectedDate = sessionResponse.selectedDate
                                    sessionResponse.selectableDates?.forEachIndexed { i, it ->
                                        val radioButton: RadioButton = RadioButton(requireContext())
                                        val linearLayout = HorizontalScrollView(requireContext())
                                        // Ids start at 1, matching the j + 1 test in the radio
                                        // group listener.
                                        radioButton.id = (i + 1)
                                        // A StateListDrawable uses the first state set that
                                        // matches, so a checked chip that is pressed shows the
                                        // pressed look. The empty set added last matches any state
                                        // and acts as the default.
                                        val drawable = StateListDrawable()

                                        drawable.addState(
                                            intArrayOf(android.R.attr.state_pressed), HelperFunctionality.createGradientDrawable(
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR_PRESSED_10)),
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR)),
                                                resources.getDimension(R.dimen.dp1).toInt(),
                                                resources.getDimension(R.dimen._8sdp),
                                                0
                                            )
                                        )
                                        drawable.addState(
                                            intArrayOf(android.R.attr.state_focused), HelperFunctionality.createGradientDrawable(
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)),
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR)),
                                                resources.getDimension(R.dimen.dp1).toInt(),
                                                resources.getDimension(R.dimen._8sdp),
                                                0
                                            )
                                        )
                                        drawable.addState(
                                            intArrayOf(android.R.attr.state_checked), HelperFunctionality.createGradientDrawable(
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR_PRESSED_10)),
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR)),
                                                resources.getDimension(R.dimen.dp1).toInt(),
                                                resources.getDimension(R.dimen._8sdp),
                                                0
                                            )
                                        )
                                        drawable.addState(
                                            intArrayOf(),
                                            HelperFunctionality.createGradientDrawable(
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.PRIMARY_COLOR)),
                                                HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)),
                                                resources.getDimension(R.dimen.dp1).toInt(),
                                                resources.getDimension(R.dimen._8sdp),
                                                0
                                            )
                                        )

                                        // The first matching row wins. Checked and pressed chips
                                        // get the accent colour, and the third row matches any
                                        // state that is not pressed, so it colours the unchecked
                                        // chips.
                                        val colorStates = arrayOf(
                                            intArrayOf(android.R.attr.state_checked),
                                            intArrayOf(android.R.attr.state_pressed),
                                            intArrayOf(-android.R.attr.state_pressed)
                                        )

                                        val colors = intArrayOf(
                                            HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR)),
                                            HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR)),
                                            HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
                                        )
                                        val csl = ColorStateList(colorStates, colors)
                                        radioButton.apply {
                                            buttonDrawable = null

                                            // Parse the date with the event's locale and the preferred time zone
                                            val eventId = EventConfig.eventId
                                            // The key is "LOCALE_BY_EVENT_" plus the event id.
                                            // With no prefs instance or no stored value, the
                                            // locale code stays "EN".
                                            val appPrefs = AppPrefs.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext())
                                            var localeCode = "EN"
                                            if (appPrefs != null) {
                                                localeCode = appPrefs.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
                                            }
                                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(localeCode))
                                            dateFormat.timeZone = DateTimeUtils.getPreferredTimeZone(requireContext())
                                            // parse throws ParseException for text that does not
                                            // follow yyyy-MM-dd. The result is midnight of that
                                            // day in the preferred time zone, in milliseconds.
                                            val time = dateFormat.parse(it).time

                                            // Today is found by comparing the formatted "dd MMMM
                                            // yyyy" text of now and of the chip's date, so times
                                            // within the same formatted day count as equal.
                                            // Today's chip uses the TODAY_SESSION_DATE text with a
                                            // "dd MMM" date; other chips use "E, dd MMM".
                                            text = if (DateTimeUtils.formatTimestamp(
                                                    Date().time,
                                                    requireContext(),
                                                    "dd MMMM yyyy",
                                                    true
                                                ) == DateTimeUtils.formatTimestamp(
                                                    time,
                                                    requireContext(),
                                                    "dd MMMM yyyy",
                                                    true
                                                )
                                            ) {
                                                requireActivity().resources.getString(
                                                    R.string.TODAY_SESSION_DATE,
                                                    DateTimeUtils.formatTimestamp(
                                                        time,
                                                        requireContext(),
                                                        "dd MMM",
                                                        true
                                                    )
                                                )
                                            } else DateTimeUtils.formatTimestamp(
                                                time,
                                                requireContext(),
                                                "E, dd MMM",
                                                true
                                            )

                                            // The raw date text is kept as the tag. The listener
                                            // sends it as trackDate, and the next line compares it
                                            // with the server's selectedDate, so both must use the
                                            // same text.
                                            tag = it.toString()
                                            gravity = Gravity.CENTER
                                            typeface = ResourcesCompat.getFont(requireContext(), R.font.cc_poppins_regular_400)
                                            // 14 is raw pixels, not scaled by screen density; it
                                            // spaces the check icon from the label.
                                            val padding14 = 14
                                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                            compoundDrawablePadding = padding14
                                            background = drawable
                                            setTextColor(csl)
                                            val sidePadding = resources.getDimension(R.dimen._12sdp).toInt()
                                            val verticalPadding = resources.getDimension(R.dimen._6sdp).toInt()
                                            setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding)
                                            isChecked = false
                                            this@SessionViewPagerFragment.selectedDate = selectedDate
                                            if (tag == selectedDate) {
                                                checkRadioButton(radioButton, true)
                                            }
                                        }

                                        // Margins of 6 px on the left and right, also unscaled.
                                        val params = LinearLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)

                                        params.setMargins(6, 0, 6, 0)
                                        radioButton.layoutParams = (params)
                                        getBinding().radioGroup.addView(radioButton)
                                    }
                                    // indexOf returns -1 when the selected date is not in the
                                    // list. A -1 is turned into null, so the fallback to 0 is
                                    // used for it as well as for a null list.
                                    val position = sessionResponse.selectableDates?.indexOf(selectedDate)?.takeIf { it >= 0 }
                                    println("Session - Horizontal scroll view position - $position")
                                    // getChildAt gives the chip at the found position, or the
                                    // first chip. requestChildFocus passes up from the radio group
                                    // to the HorizontalScrollView, which scrolls that child into
                                    // view. For example, the third date gives position 2.
                                    val v: View = getBinding().radioGroup.getChildAt(position ?: 0)
                                    (getBinding().radioGroup.getChildAt(position ?: 0).parent.requestChildFocus(v, v))

                                    getBinding().dividerLine.visibility = View.VISIBLE
                                    getBinding().firstLinearLayout.visibility = View.VISIBLE
                                } else {
                                    // With no dates, the row is hidden. The empty-state text is
                                    // shown only when a filter is active.
                                    getBinding().dividerLine.visibility = View.GONE
                                    getBinding().optionsScrollView.visibility = View.GONE
                                    if (selectedTrackIds.isNotEmpty() || selectedSpeakerIds.isNotEmpty() || selectedTagIds.isNotEmpty()) {
                                        getBinding().firstLinearLayout.visibility = View.VISIBLE
                                        if (requireActivity() is BaseActivity<*>) {
                                            getBinding().titleText.text =
                                                requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, (requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA"))
                                        }
                                    }
                                }
                            } else {
                                getBinding().optionsScrollView.visibility = View.GONE
                            }
                        }

                        // With "YES", populateAgendaTabs puts every session under ALL alone, so
                        // the pager has one page. The tab strip is hidden after both branches.
                        if (liveAgendaFlag.equals("YES", ignoreCase = true)) {
                            getBinding().dividerLine.visibility = View.GONE
                            // In live mode, firstLinearLayout is shown only when the host is
                            // ViewAllNavigationActivity.
                            if (requireActivity() is ViewAllNavigationActivity) {
                                getBinding().firstLinearLayout.visibility = View.VISIBLE
                            }
                            if (!sessionResponse.liveAgenda.isNullOrEmpty()) {
                                populateAgendaTabs(sessionResponse.liveAgenda, liveAgendaFlag)
                                getBinding().secondLinearLayout.visibility = View.GONE
                                getBinding().viewPager.visibility = View.VISIBLE
                                getBinding().tabLayout.visibility = View.VISIBLE
                            } else {
                                getBinding().secondLinearLayout.visibility = View.VISIBLE
                                getBinding().viewPager.visibility = View.GONE
                                getBinding().tabLayout.visibility = View.GONE

                                if (requireActivity() is BaseActivity<*>) {
                                    getBinding().titleText.text =
                                        requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, (requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA"))
                                }
                            }
                            getBinding().tabLayout.visibility = View.GONE
                        } else {
                            // Non-live mode shows the track tabs when the agenda has items.
                            // Otherwise it hides the pager and tabs and shows the empty text with
                            // the tab name.
                            if (!sessionResponse.agenda.isNullOrEmpty()) {
                                getBinding().tabLayout.visibility = View.VISIBLE
                                populateAgendaTabs(sessionResponse.agenda, liveAgendaFlag)
                                getBinding().secondLinearLayout.visibility = View.GONE
                                getBinding().viewPager.visibility = View.VISIBLE
                                getBinding().tabLayout.visibility = View.VISIBLE
                            } else {
                                getBinding().secondLinearLayout.visibility = View.VISIBLE
                                if (requireActivity() is BaseActivity<*>) {
                                    getBinding().titleText.text =
                                        requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, (requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA"))
                                }
                                getBinding().viewPager.visibility = View.GONE
                                getBinding().tabLayout.visibility = View.GONE
                            }

                        }
                        ViewVisibility.hide(getBinding().progressBar)
                    } else {
                        // Reached only when error is not null, so the !! holds. This path leaves
                        // the progress bar visible.
                        AppHelper.showError(requireActivity(), it.error!!, it.error?.message ?: "")

                    }
                }
            }
            // A second error channel, shown only while the fragment is added.
            getSessionViewModel().sessionError.observe(
                requireActivity()
            ) {
                if (isAdded && it != null)
                    AppHelper.showError(requireActivity(), it, it.message ?: "")

            }
        }
    }

    /** The live-agenda switch's step under the name its Java listener calls: tabs and sessions for the flag. */
    fun updatePreference(trackDate: String, sendLiveAgenda: String) {
        populateAgendaTabs(null, sendLiveAgenda)
        fetchSessions(trackDate, sendLiveAgenda)
    }

    /**
     * Example with sorted items A (track X), B (track Y), C (track X) and D (no track), and "NO":
     * tabs are ALL, X, Y, with ALL=[A,B,C,D], X=[A,C] and Y=[B]. With "YES", only ALL exists and
     * holds all four. Items with no agendaInfo are skipped, and a null collection gives an empty
     * ALL tab.
     */
    fun populateAgendaTabs(agendaCollection: List<AgendaItemItem?>?, filterOption: String) {
        trackAndAgendaStack = HashMap()
        // The ALL label is upper-cased with Locale.ROOT, so the key is the same under every device
        // locale, including those with special casing rules such as Turkish.
        trackAndAgendaStack[requireActivity().getString(R.string.ALL).uppercase(Locale.ROOT)] = ArrayList()

        trackList = ArrayList()
        trackList.add(requireActivity().getString(R.string.ALL).uppercase(Locale.ROOT))

        fragmentsWithTitles.clear()
        val sortedAgendaItemItems =
            agendaCollection?.sortedWith(AtPositionComparator())
        println("Size of sorted agenda - ${sortedAgendaItemItems?.size}")
        println("Size of unsorted agenda - ${agendaCollection?.size}")

        for (position in 0 until (sortedAgendaItemItems?.size ?: 0)) {
            if (sortedAgendaItemItems!![position]?.agendaInfo != null) {
                if (filterOption.equals("NO", ignoreCase = true)) {
                    val trackName = if (sortedAgendaItemItems[position]?.agendaInfo?.trackName != null) sortedAgendaItemItems[position]!!.agendaInfo!!.trackName.toString()
                    else ""
                    if (!trackAndAgendaStack.containsKey(trackName) && trackName.isNotEmpty()) {
                        trackList.add(trackName)
                        trackAndAgendaStack[trackName] = ArrayList<AgendaItemItem>().apply { add(sortedAgendaItemItems[position]!!) }
                    } else {
                        if (trackName.isNotEmpty()) trackAndAgendaStack[trackName]?.add(sortedAgendaItemItems[position]!!)
                    }
                }
                trackAndAgendaStack[requireActivity().getString(R.string.ALL).uppercase(Locale.ROOT)]?.add(sortedAgendaItemItems[position]!!)
            }
        }

        // One SessionListFragment per entry in trackList. Each gets its track name and the whole
        // map as a Serializable, and picks its list by that name.
        for (position in 0 until trackList.size) {
            val sessionListFragment = SessionListFragment()
            val bundle = Bundle()
            bundle.putString("AgendaTrack", trackList[position])
            bundle.putSerializable("AgendaList", trackAndAgendaStack)
            sessionListFragment.arguments = bundle
            fragmentsWithTitles.add(
                FragmentWithTitle(
                    trackList[position],
                    sessionListFragment
                )
            )
        }

        // A new adapter on childFragmentManager replaces the old one. setupWithViewPager then
        // rebuilds the tabs from the adapter's page titles.
        pagerAdapter = TitledFragmentAdapter(childFragmentManager, fragmentsWithTitles)
        getBinding().viewPager.adapter = pagerAdapter
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager)

        val viewPager = getBinding().viewPager
        val tabLayout = getBinding().tabLayout

        // Replace each tab's label with the custom title view
        for (i in 0 until (viewPager.adapter?.count ?: 0)) {
            val tab = getBinding().tabLayout.getTabAt(i)
            val tabText = tab?.text
            val inflater1 = layoutInflater
            val view: View = inflater1.inflate(R.layout.session_tab_custom_textview, null)
            val tabTitle: TextView = view.findViewById(R.id.tab_tittle)
            tabTitle.text = tabText
            tabLayout.getTabAt(i)?.customView = tabTitle
        }
    }

    fun getFilterViewModel() = sessionFilterViewModel
    @JvmName("getSessionViewModelFn") // the property of this name has the plain JVM getter/setter
    fun getSessionViewModel(): SessionViewModel {
        return sessionViewModel
    }


    /**
     * Starts a load for one filter type. Observers are attached only until the first sheet is
     * built, that is, while sessionListReady is false.
     */
    fun fetchFilters(selectedType: String) {
        val sessionFilterRequest = SessionFilterRequest()
        sessionFilterRequest.search = ""
        sessionFilterRequest.type = selectedType

        getFilterViewModel().loadSessionFilterData(Request(payload = Payload(data = sessionFilterRequest)), NetworkUtils.isNetworkAvailable(requireContext()))
        if (!sessionListReady) {
            // Each type has its own LiveData pair: TRACKS uses the plain result and error, FEED
            // the tertiary pair and SPEAKER_FILTER the secondary pair. The three results can
            // therefore arrive in any order and still be told apart.
            when (selectedType) {
                "TRACKS" -> {
                    getFilterViewModel().sessionFilterResult.observe(
                        requireActivity()
                    ) { commonResponse: CommonResponse<*> ->
                        handleSessionFilterResponse(selectedType, commonResponse)
                    }
                    getFilterViewModel().sessionFilterError.observe(
                        requireActivity()
                    ) { error ->
                        if (isAdded)
                            AppHelper.showError(requireActivity(), error, error.message ?: "")
                    }
                }
                "FEED" -> {
                    getFilterViewModel().sessionFilterTertiaryResult.observe(
                        requireActivity()
                    ) { commonResponse: CommonResponse<*> ->
                        handleSessionFilterResponse(selectedType, commonResponse)
                    }
                    getFilterViewModel().sessionFilterTertiaryError.observe(
                        requireActivity()
                    ) { error ->
                        if (isAdded)
                            AppHelper.showError(requireActivity(), error, error.message ?: "")
                    }
                }
                "SPEAKER_FILTER" -> {
                    getFilterViewModel().sessionFilterSecondaryResult.observe(
                        requireActivity()
                    ) { commonResponse: CommonResponse<*> ->
                        handleSessionFilterResponse(selectedType, commonResponse)
                    }
                    getFilterViewModel().sessionFilterSecondaryError.observe(
                        requireActivity()
                    ) { error ->
                        if (isAdded)
                            AppHelper.showError(requireActivity(), error, error.message ?: "")
                    }
                }
            }

        }
    }

    /**
     * Adds one type's options to its list, marking each option selected when its id is already in
     * the matching selected-id list. When the third type has arrived, it builds and shows the
     * sheet with all three lists.
     */
    fun handleSessionFilterResponse(selectedType: String, commonResponse: CommonResponse<*>) {
        if (commonResponse.error == null) {
            val sessionFilterResponse: SessionFilterResponse = commonResponse.success?.data as SessionFilterResponse
            val dataBundle = Bundle()
            if (selectedType == "TRACKS") {
                if (sessionFilterResponse.tags != null && sessionFilterResponse.tags.isNotEmpty()) {
                    // A null entry still adds an option, with an empty name and an empty id.
                    sessionFilterResponse.tags.forEachIndexed { index, _ ->
                        tracksList.add(Tags(sessionFilterResponse.tags[index]?.name ?: "", selectedTrackIds.contains(sessionFilterResponse.tags[index]?.id ?: ""), sessionFilterResponse.tags[index]?.id ?: ""))
                    }
                }
                tracksLoaded = true
            }
            if (selectedType == "FEED") {
                if (sessionFilterResponse.tags != null) {
                    // Unlike tracks and speakers, feed tags with no id or an empty name are
                    // skipped.
                    sessionFilterResponse.tags.forEachIndexed { index, _ ->
                        if (sessionFilterResponse.tags[index] != null && sessionFilterResponse.tags[index]?.id != null && !sessionFilterResponse.tags[index]?.name.isNullOrEmpty()) {
                            tagsList.add(Tags(sessionFilterResponse.tags[index]?.name!!, selectedTagIds.contains(sessionFilterResponse.tags[index]?.id ?: "--"), sessionFilterResponse.tags[index]?.id!!))
                        }
                    }
                }
                feedLoaded = true
            }
            if (selectedType == "SPEAKER_FILTER") {
                if (sessionFilterResponse.tags != null && sessionFilterResponse.tags.isNotEmpty()) {
                    sessionFilterResponse.tags.forEachIndexed { index, _ ->
                        speakersList.add(Tags(sessionFilterResponse.tags[index]?.name ?: "", selectedSpeakerIds.contains(sessionFilterResponse.tags[index]?.id ?: ""), sessionFilterResponse.tags[index]?.id ?: "", sessionFilterResponse.tags[index]?.profileImg ?: ""))
                    }
                }
                speakersLoaded = true
            }
            dataBundle.putSerializable("SESSION_TRACKS", tracksList)
            dataBundle.putSerializable("SESSION_TAGS", tagsList)
            dataBundle.putSerializable("SESSION_SPEAKER", speakersList)
            // Each response writes all three lists into its bundle, but only the response that
            // completes the set builds the sheet and hands over its bundle.
            if (tracksLoaded && feedLoaded && speakersLoaded && !dataDisplayed) {
                sessionListReady = true
                ViewVisibility.hide(getBinding().progressBar)
                // Of the callbacks passed, the one that reads isSelected back from the three lists
                // rebuilds the selected ids and refetches with the current date and live flag. The
                // visibility callback keeps isFilterSheetVisible current.
                filterBottomSheet = FilterBottomSheet(
                    SessionViewPagerFragment::class.java.simpleName, { ids ->
                        println("selectedTagIds = $ids")
                    }, { }, { }, {
                        // The sheet's tabs work on these same lists, so their flags are the
                        // picked tracks, speakers and tags.
                        selectedTrackIds = ArrayList(tracksList.filter { it.isSelected }.map { it.id })
                        selectedSpeakerIds = ArrayList(speakersList.filter { it.isSelected }.map { it.id })
                        selectedTagIds = ArrayList(tagsList.filter { it.isSelected }.map { it.id })
                        fetchSessions(selectedDate ?: "", liveAgendaFlag)
                    }, "SESSION_TRACKS", isFilterBottomSheetVisible = {
                        isFilterSheetVisible = it
                    }
                )
                // The count of applied filters. For example, two tracks, one speaker and no tags
                // give 3.
                dataBundle.putInt("APPLIED_FILTER_COUNT", selectedTrackIds.size + selectedSpeakerIds.size + selectedTagIds.size)
                activity as FragmentActivity
                filterBottomSheet?.arguments = dataBundle
                println("isFilterBottomSheetVisible -> $isFilterSheetVisible")
                if (!isFilterSheetVisible) {
                    filterBottomSheet?.show(childFragmentManager, FilterBottomSheet.TAG)
                }
                dataDisplayed = true
            }
        } else {
            // Any failed filter type shows a toast with the error text and 3000 as the last
            // argument. That type's loaded flag stays false, so no sheet is built from this click.
            AppHelper.showToastDefault(
                requireActivity(),
                CommonHelpers.getErrorMessage(commonResponse),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * onResume runs on every resume. greenrobot EventBus throws when the same subscriber is
     * registered twice, hence the isRegistered check.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * With the default POSTING mode, this runs on the thread that posted the String event. Text
     * after "Time zone = " is split out but not kept.
     */
    @Subscribe
    open fun onEvent(event: String) {
        println("Event: $event")
        println("ENTITY_SESSION: $event")

        if (event.contains("Time zone = ")) {
            val timeZone = event.split("Time zone = ")[1]
        }
    }

    /**
     * Delivered on the main thread. A time zone format change reloads all dates with the switch's
     * current live state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ValueHolder?) {
        if (event?.value == "CHANGE_IN_TIMEZONE_FORMAT") {
            fetchSessions("", if (getBinding().toggleSwitch.isChecked) "YES" else "NO")
        }
    }

    /**
     * Unregisters here rather than in onPause, so events still arrive while the view exists but is
     * paused. The observers use the activity as owner, so they are removed by hand; the reset
     * flags let the next view attach them again.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        observersAttached = false
        sessionListReady = false
        getSessionViewModel().sessionResult.removeObservers(requireActivity())
        getSessionViewModel().sessionError.removeObservers(requireActivity())
        getFilterViewModel().sessionFilterResult.removeObservers(requireActivity())
        getFilterViewModel().sessionFilterError.removeObservers(requireActivity())
        getFilterViewModel().sessionFilterSecondaryResult.removeObservers(requireActivity())
        getFilterViewModel().sessionFilterSecondaryError.removeObservers(requireActivity())
        getFilterViewModel().sessionFilterTertiaryResult.removeObservers(requireActivity())
        getFilterViewModel().sessionFilterTertiaryError.removeObservers(requireActivity())

        tracksLoaded = false
        feedLoaded = false
        speakersLoaded = false

        isFilterSheetVisible = false
        refreshTimer?.cancel()
        super.onDestroyView()
        // When MainActivity has more tabs than MAIN_SCREEN_BACK_COUNT, the fragment of the tab at
        // that index has its arguments cleared. For example, with a count of 2 and three tabs, the
        // third tab's fragment is cleared.
        if (requireActivity() is MainActivity) {
            if ((requireActivity() as MainActivity).mainTabs.size > (requireActivity() as MainActivity).MAIN_SCREEN_BACK_COUNT) {
                val fragment = ((requireActivity() as MainActivity).mainTabs[(requireActivity() as MainActivity).MAIN_SCREEN_BACK_COUNT].tabFragment)
                fragment?.let { frag ->
                    frag.arguments?.clear()
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llResetAll, R.id.llApply -> {

            }
            R.id.imgSearch -> {
                // The agenda's search is the session search with recent searches.
                val intent = Intent(componentContext, com.torritra.search.SearchScreenActivity::class.java)
                intent.putExtra("camefrom", SessionViewPagerFragment::class.simpleName)
                startActivity(intent)
            }
            R.id.imgFilter -> {
                // The loaded flags, the visibility flag and the three lists are reset so the sheet
                // is built from this click's data alone. leftImage is disabled for 200 ms so rapid
                // taps do not start overlapping loads.
                ViewVisibility.show(getBinding().progressBar)
                getBinding().leftImage.isClickable = false
                getBinding().leftImage.isEnabled = false

                tracksLoaded = false
                feedLoaded = false
                speakersLoaded = false
                isFilterSheetVisible = false
                tracksList = ArrayList()
                tagsList = ArrayList()
                speakersList = ArrayList()
                fetchFilters("TRACKS")
                fetchFilters("SPEAKER_FILTER")
                fetchFilters("FEED")
                // Cleared after the three loads start, so that handleSessionFilterResponse can
                // build a sheet for this click.
                dataDisplayed = false
                Handler(Looper.getMainLooper()).postDelayed({
                    getBinding().leftImage.isClickable = true
                    getBinding().leftImage.isEnabled = true
                }, 200)
            }
        }
    }

    /**
     * Checking records the chip's id in selectedButtonId and sets a right-hand check icon tinted
     * with the accent colour using SRC_ATOP. compoundDrawables is left, top, right, bottom, and
     * the loop stops after tinting the first one that is not null. Unchecking removes all four
     * drawables.
     */
    fun checkRadioButton(radioBtn: RadioButton, enabled: Boolean) {
        radioBtn.isChecked = enabled
        if (enabled) {
            selectedButtonId = radioBtn.id
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0)
            for (drawable in radioBtn.compoundDrawables) {
                if (drawable != null) {
                    drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        HDSThemeColorHelper.getColorByKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR)),
                        BlendModeCompat.SRC_ATOP
                    )
                    return
                }
            }
        } else {
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

}
