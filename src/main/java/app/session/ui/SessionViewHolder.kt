/*
 * Fills one session row of a RecyclerView from an AgendaX item. bind runs in a fixed order: it
 * sets the time caption and optional section and date headers, then the banner or countdown,
 * location, one of speakers, sponsors or description, then the registration status and action
 * buttons, then the phase-dependent widgets, and finally the click listeners. filterState is a
 * nested tuple of display flags plus an Int filter type; bind replaces it only when given a
 * non-null value, so later binds keep the last one passed. countDownTimer is shared across binds,
 * and bind cancels it before any new countdown starts. isCurrentUserHost and bindDateHeader read
 * and write AppPrefs, so rows share state through stored values.
 */
package app.session.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.util.TypedValue
import android.view.View
import androidx.activity.p_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionDetailBinding2
import app.listeners.AttendeeNoteAdapter
import app.schedule.MeetingsFragment
import app.utils.DateFormatter
import app.utils.ViewVisibility
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.search.SessionListAdapter as SessionSearchResultsAdapter
import com.torritra.search.SessionSlotAdapter
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.Speaker
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.utils.GlideHelper
import config.EventConfig
import session.adapters.AvatarListAdapter
import session.ui.AllSessionsBottomSheetFragment
import timeutil.CurrentTime
import java.util.Calendar
import java.util.Date

/**
 * The Activity is kept only as a Context. cameFrom is compared with MeetingsFragment's and
 * AllSessionsBottomSheetFragment's simple class names and with "SearchScreenActivity" to change
 * which headers, locations and buttons appear.
 */
class SessionViewHolder(
    context: Activity,
    @JvmField
    val binding: SessionDetailBinding2,
    val listener: SessionSlotAdapter.OnSlotClickListener?,
    var filterState: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>?,
    loggedInUserSpeakerId: String,
    val isLoggedInUserSpeaker: Boolean?,
    val itemClickListener: SessionSlotAdapter.OnSessionActionListener?,
    val cameFrom: String
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Exposed so that SessionCountdownTimer can read the holder's context through vh.context when
     * formatting each tick.
     */
    @JvmField
    val context: Context = context
    /**
     * Wraps itemClickListener when one is given; stays null when no action listener is passed.
     */
    @JvmField
    val sessionActionListener = itemClickListener?.let { SessionSlotAdapter.SessionActionListener(it) }
    /**
     * Holds at most one running countdown for this holder. startCountdown and bind cancel it
     * before it is replaced, so a recycled row does not keep updating views for an earlier item.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Applies one of two looks to an action button. Primary uses type 0 with accent background and
     * border. Secondary uses the pressed-10 accent colour for background and border, with accent
     * text. In bind, the Withdraw and Un-register cases use secondary and the other registration
     * states use primary.
     */
    fun styleButton(isPrimary: Boolean, button: HDSCustomThemeButton) {
        if (isPrimary) {
            button.setButtonType(0)
            button.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
        } else {
            button.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10), 0f
            )
            button.setFontAndTextOpacityColor(context.resources.getString(R.string.ACCENT_COLOR))
            button.setButtonType(0)
        }
    }

    /**
     * Counts down to startTime, measured against the device clock. The countdown heading and body
     * views are handed to SessionCountdownTimer, which updates them on each tick and when it
     * finishes.
     */
    fun startCountdown(sessionTimer: HDSHeadingTextView, bodyText: HDSBodyTextView, startTime: Long) {
        countDownTimer?.cancel()
        // Example: startTime 90,000 ms after now gives a 90,000 ms timer that ticks once per
        // second.
        val timeDifference = startTime - Calendar.getInstance().time.time
        // start() returns the timer itself, so keeping the result lets the next bind or
        // startCountdown cancel it.
        countDownTimer = SessionCountdownTimer(timeDifference, sessionTimer, this, bodyText).start()
    }

    /**
     * Computes elapsed percentage with Long arithmetic, multiplying before dividing so that
     * precision survives the integer division. Example: start 1000, end 5000, current 2000 gives
     * 1000*100/4000 = 25. When current lies between start and end, the value is 0 to 100.
     */
    fun updateProgress(startTime: Long, endTime: Long, currentTime: Long) {
        val progress: Long = (currentTime - startTime) * 100 / (endTime - startTime)
        // The banner flag decides which progress widget carries the value. Exactly one of
        // sessionProgress and sessionProgressBanner is shown.
        if (filterState?.first?.first?.first == true) {
            ViewVisibility.hide(binding.sessionProgress)
            ViewVisibility.show(binding.sessionProgressBanner)
            binding.sessionProgressBanner.setProgressText(progress.toInt(), false)
        } else {
            ViewVisibility.show(binding.sessionProgress)
            binding.sessionProgress.setProgressText(progress.toInt(), false)
            ViewVisibility.hide(binding.sessionProgressBanner)
        }
    }

    /**
     * Sets margins on contentLayout in place: 8dp top and bottom, 16dp start, and end 0, except
     * 16dp end in the Meetings case below. The cast requires that contentLayout's layoutParams be
     * RecyclerView.LayoutParams. Example: at density 2.0, the vertical margins become 16px and the
     * start margin 32px.
     */
    fun applyItemMargins() {
        val itemView = binding.contentLayout
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        val vMarginDp = 8f
        val vMarginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            vMarginDp,
            context.resources.displayMetrics
        ).toInt()
        params.topMargin = vMarginPx
        params.bottomMargin = vMarginPx
        val hMarginDp = 16f
        val hMarginPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            hMarginDp,
            context.resources.displayMetrics
        ).toInt()
        params.marginStart = hMarginPx
        // Reset on every bind so that an end margin set for an earlier item does not persist; only
        // the branch below sets it again.
        params.marginEnd = 0
        // bindingAdapter is null while the holder is unattached, so the is-check fails and the end
        // margin stays 0.
        if (bindingAdapter is SessionSearchResultsAdapter){
            if ((bindingAdapter as SessionSearchResultsAdapter).cameFrom == MeetingsFragment::class.java.simpleName){
                params.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    context.resources.displayMetrics
                ).toInt()
            }
        }
    }

    /**
     * Renders items at position and attaches listeners. previousItem is used to decide whether
     * this row starts a new time group. cornerRadius equal to 1 turns the description off.
     * totalItems is only passed on to the click listeners.
     */
    fun bind(
        position: Int,
        items: AgendaX,
        totalItems: Int?,
        previousItem: AgendaX?,
        filterStateNew: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>?,
        cornerRadius: Int,
    ) {
        // A null filterStateNew keeps the state from the constructor or from an earlier bind.
        if (filterStateNew != null){
            filterState = filterStateNew
        }
        // Only search-screen rows get the date header. A missing start time becomes "0", which is
        // then formatted as epoch time.
        if (cameFrom == "SearchScreenActivity")
            bindDateHeader(position, items.start_time_milli ?: "0")
        applyItemMargins()
        // Only an is_featured value of exactly 1 shows the featured layout; null or any other
        // value hides it.
        if (items.is_featured != 1) {
            ViewVisibility.hide(binding.featuredLayout)
        } else {
            ViewVisibility.show(binding.featuredLayout)
        }
        var dateFormat = ""
        val appPrefs = AppPrefs.getInstance(context)
        // The 24-hour preference is keyed per event id. Missing prefs or a missing key give false,
        // and so the "hh:mm a" pattern.
        val is24HourFormat = appPrefs?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.eventId, false) ?: false
        dateFormat = if (is24HourFormat){
            "HH:mm"
        }else{
            "hh:mm a"
        }
        val datePreference = "Show the date format - $dateFormat"
        println(datePreference)
        val sessionCount: Int
        // The time section header applies only to Meetings rows that have a start time. Every
        // other row hides it and uses a sessionCount of 1.
        if (cameFrom == MeetingsFragment::class.java.simpleName &&
            !items.start_time_milli.isNullOrEmpty()) {
            val savedDate: String = if (!items.start_time_milli.isNullOrEmpty()) {
                items.start_time_milli?.let { DateFormatter.formatDateInZone(it.toLong(), dateFormat, context) } ?: ""
            } else {
                ""
            }
            // Uses bindingAdapterPosition rather than the position parameter to detect the first
            // row, which always shows its header.
            if (bindingAdapterPosition == 0) {
                // The count comes from the search adapter's countSessionsAt for this start time;
                // any other adapter gets 1.
                sessionCount = if (bindingAdapter is SessionSearchResultsAdapter) {
                    (bindingAdapter as SessionSearchResultsAdapter).countSessionsAt(items.start_time_milli?.toLong() ?: System.currentTimeMillis())
                } else {
                    1
                }
                ViewVisibility.show(binding.constraintTime)
            } else {
                // Rows are grouped by comparing formatted start times. Example: previous row 10:00
                // AM and this row 10:00 AM hides the header; previous row 9:30 AM shows it with a
                // fresh count.
                val savedDateTwo =
                    previousItem?.start_time_milli?.let { DateFormatter.formatDateInZone(it.toLong(), dateFormat, context) } ?: ""
                if (savedDateTwo == savedDate) {
                    ViewVisibility.hide(binding.constraintTime)
                    sessionCount = 1
                } else {
                    sessionCount = if (bindingAdapter is SessionSearchResultsAdapter) {
                        (bindingAdapter as SessionSearchResultsAdapter).countSessionsAt(items.start_time_milli?.toLong() ?: System.currentTimeMillis())
                    } else {
                        1
                    }
                    ViewVisibility.show(binding.constraintTime)
                }
            }
            if (items.start_time_milli != null) {
                // The heading reads as formatted start time, a bar, the count and the SESSIONS
                // string. The LIVE branch further down may overwrite it with the count only.
                binding.sectionHeading.text = "${items.start_time_milli?.let { DateFormatter.formatDateInZone(it.toLong(), dateFormat, context) }} | $sessionCount ${context.getString(R.string.SESSIONS)}"
            }
        } else {
            ViewVisibility.hide(binding.constraintTime)
            sessionCount = 1
        }
        // Hidden by default; only the LIVE phase for Meetings shows it again.
        ViewVisibility.hide(binding.badgeLayout)
        // savedStartTime and savedEndTime are kept so that the caption can be rebuilt after the
        // CEP check near the end of bind.
        val savedStartTime: String? =
            items.start_time_milli?.let {
                DateFormatter.formatDateInZone(it.toLong(), dateFormat, context)
            }
        val savedEndTime: String? =
            items.end_time_milli?.let { DateFormatter.formatDateInZone(it.toLong(), dateFormat, context) }
        binding.captionText.setText("$savedStartTime - $savedEndTime")
        binding.sectionTitle.text = items.title
        // Cancelled before the banner logic so that a row whose session is no longer upcoming
        // stops receiving ticks from a previous item's timer.
        countDownTimer?.cancel()
        // The first flag of filterState turns the banner card on. Inside it, an image takes
        // precedence over the timer texts.
        if (filterState?.first?.first?.first == true) {
            ViewVisibility.show(binding.sessionBannerCard)
            if (!items.agendaImage.isNullOrEmpty()) {
                ViewVisibility.show(binding.ivSessionBanner)
                ViewVisibility.hide(binding.sessionTimerLayout)
                ViewVisibility.hide(binding.tvSessionTimerHeading)
                ViewVisibility.hide(binding.tvSessionTimer)
                // The URL is the CDN base, then "sessionbanner/", the event id, a slash and
                // agendaImage.
                GlideHelper.loadShapeableImage(
                    binding.ivSessionBanner,
                    binding.ivSessionBanner.context,
                    Store.getCdnUrl() + "sessionbanner/" + EventConfig.eventId + "/" + items.agendaImage
                )
            } else {
                ViewVisibility.hide(binding.ivSessionBanner)
                ViewVisibility.show(binding.sessionTimerLayout)
                ViewVisibility.show(binding.tvSessionTimerHeading)
                // The phase is computed here with CurrentTime.millis and an inclusive range.
                // Example: start 100 and end 200 give LIVE for now 100 through 200, ENDED for 201
                // and UPCOMING for 99. Nothing here runs when either time is missing.
                items.start_time_milli?.toLong()?.let { start ->
                    items.end_time_milli?.toLong()?.let { end ->
                        val now = CurrentTime.millis()
                        val typeOnTime = if (now in start..end) {
                            SessionButtonUiLogic.TypeOnTime.LIVE
                        } else if (now > start && now > end) {
                            SessionButtonUiLogic.TypeOnTime.ENDED
                        } else {
                            SessionButtonUiLogic.TypeOnTime.UPCOMING
                        }
                        when (typeOnTime) {
                            SessionButtonUiLogic.TypeOnTime.LIVE -> {
                                ViewVisibility.hide(binding.tvSessionTimer)
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_STARTED)
                            }
                            SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                                ViewVisibility.show(binding.tvSessionTimer)
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_WILL_START_IN)
                                // The heading view is passed as bodyText, so the timer's finish
                                // callback acts on the heading.
                                startCountdown(binding.tvSessionTimer, binding.tvSessionTimerHeading, start)
                            }
                            SessionButtonUiLogic.TypeOnTime.ENDED -> {
                                ViewVisibility.hide(binding.tvSessionTimer)
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_ENDED)
                            }
                        }
                    }
                }
            }
        } else {
            ViewVisibility.hide(binding.sessionBannerCard)
        }
        // Only an explicit false for the location flag hides the group. A null filterState falls
        // through to the branches that show the location.
        if (filterState?.first?.first?.second == false) {
            ViewVisibility.hide(binding.sessionLocationGroup)
        } else {
            // An empty or missing location gets disabled colours. It is hidden entirely on the
            // all-sessions sheet and on search, and shows LOCATION_NOT_ADDED elsewhere.
            if (items.location.isNullOrEmpty()) {
                val locationColor = context.getString(R.string.STATE_DISABLE_50)
                binding.tvSessionLocation.setFontColor(locationColor)
                binding.chipLocation.setDrawableTintColor(
                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
                binding.chipLocation.applyEnabledState(true)

                println("This is came from $cameFrom")
                if (cameFrom == AllSessionsBottomSheetFragment::class.java.simpleName||
                    cameFrom == "SearchScreenActivity") {
                    binding.tvSessionLocation.text = ""
                    ViewVisibility.hide(binding.sessionLocationGroup)
                } else {
                    ViewVisibility.show(binding.sessionLocationGroup)
                    binding.tvSessionLocation.text = context.getString(R.string.LOCATION_NOT_ADDED)
                }
            } else{
                // A real location is shown in the accent colour with an enabled chip.
                binding.tvSessionLocation.text = items.location
                val locationColor = context.getString(R.string.ACCENT_COLOR)
                binding.tvSessionLocation.setFontColor(locationColor)
                binding.chipLocation.setDrawableTintColor(
                    context.resources.getString(R.string.ACCENT_COLOR)
                )
                binding.chipLocation.applyEnabledState(true)
                ViewVisibility.show(binding.sessionLocationGroup)
            }
        }
        // Each list needs both its filter flag and a non-empty list on the item.
        val hasSpeakers =
            filterState?.first?.second?.first == true && !items.speakers.isNullOrEmpty()
        val hasSponsors =
            filterState?.first?.second?.second == true && !items.exhibitors.isNullOrEmpty()
        // Because && binds tighter than ||, this reads as (speaker flag and first description
        // flag) or (sponsor flag and second description flag and neither list showing). A
        // cornerRadius of 1 forces false.
        val hasDescription = if (cornerRadius != 1) {
            filterState?.first?.second?.first == true &&
                    filterState?.first?.third?.first == true ||
                    filterState?.first?.second?.second == true &&
                    filterState?.first?.third?.second == true &&
                    !hasSpeakers &&
                    !hasSponsors
        } else {
            false
        }
        println("Show data $hasSpeakers -- $hasDescription -- $hasSponsors == ${items.exhibitors?.size}")
        // Only the first true case runs, so speakers win over sponsors and sponsors win over the
        // description. Both lists share rvSpeakers and the tvSpeakers label.
        when {
            hasSpeakers -> {
                // A new adapter with an empty click callback is created on each bind and filled
                // from a cleared list, so no avatars carry over between items.
                val adapter = AvatarListAdapter(context) { }
                binding.rvSpeakers.adapter = adapter
                binding.rvSpeakers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                ViewVisibility.show(binding.tvSpeakers)
                ViewVisibility.show(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSessionDesc)
                val speakers = items.speakers
                adapter.speakers.clear()
                adapter.showSpeakers = true
                adapter.showExhibitors = false
                speakers?.let { adapter.speakers.addAll(it) }
                adapter.notifyDataSetChanged()
                // Example label: three speakers gives the SPEAKERS string followed by "(3)".
                binding.tvSpeakers.text = "${context.getString(R.string.SPEAKERS)} (${items.speakers?.size})"
            }

            hasSponsors -> {
                val adapter = AvatarListAdapter(context) { }
                binding.rvSpeakers.adapter = adapter
                binding.rvSpeakers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                ViewVisibility.show(binding.tvSpeakers)
                ViewVisibility.show(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSessionDesc)
                val exhibitors = items.exhibitors
                adapter.exhibitors.clear()
                adapter.showExhibitors = true
                adapter.showSpeakers = false
                exhibitors?.let { adapter.exhibitors.addAll(it) }
                adapter.notifyDataSetChanged()
                binding.tvSpeakers.text = "${context.getString(R.string.SESSIONS_SPONSORS)} (${items.exhibitors?.size})"
            }

            hasDescription -> {
                ViewVisibility.hide(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSpeakers)
                ViewVisibility.show(binding.tvSessionDesc)
                // Trims surrounding whitespace; a null description stays null.
                val htmlText = items.description?.let {
                    it.trim()
                }
                // On API 24 and above the HTML goes through AttendeeNoteAdapter.fromHtml; older
                // releases use the deprecated platform call.
                binding.tvSessionDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AttendeeNoteAdapter.fromHtml(htmlText)
                } else {
                    @Suppress("DEPRECATION") Html.fromHtml(htmlText)
                }
            }

            else -> {
                ViewVisibility.hide(binding.tvSpeakers)
                ViewVisibility.hide(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSessionDesc)
            }
        }

        // webinar_host_id defaults to "0", and toInt throws NumberFormatException for non-numeric
        // text. Note that isCurrentUserHost also stores any non-zero host id.
        val isHost = isCurrentUserHost(context, items.speakers, (items.webinar_host_id ?: "0").toInt())
        // When no filterState is present, both button states use filter type 8.
        val filterTypeForJoin = filterState?.second ?: 8
        // Two button states are built from the same inputs. This one uses the item's real
        // attendee-registration flag and drives the action button and the registration status. The
        // save state below passes false for that flag and drives btnSessionJoinActionCTA.
        val joinUiState = SessionButtonUiLogic.buildState(
            context = context,
            item = items,
            isLoggedInUserSpeaker = isLoggedInUserSpeaker,
            filterType = filterTypeForJoin,
            isAttendeeReg = items.is_attendee_registration == 1,
            isRegistrationUnlimited = items.isRegistrationUnlimited ?: false,
            isLoadingJoinSilde = false,
            isHost = isHost
        )

        // Without a visible join button and without a status, there is nothing for the divider to
        // separate.
        if (joinUiState.buttonVisibility == View.GONE && joinUiState.registrationStatus == null){
            ViewVisibility.hide(binding.speakerBtnDivider)
        }

        val filterTypeForSave = filterState?.second ?: 8
        val saveUiState = SessionButtonUiLogic.buildState(
            context = context,
            item = items,
            isLoggedInUserSpeaker = isLoggedInUserSpeaker,
            filterType = filterTypeForSave,
            isAttendeeReg = false,
            isRegistrationUnlimited = items.isRegistrationUnlimited ?: false,
            isLoadingJoinSilde = false,
            isHost = isHost
        )
        // The join CTA always takes its enabled state, text and click behaviour from saveUiState,
        // whichever button ends up visible.
        binding.btnSessionJoinActionCTA.applyEnabledState(saveUiState.isEnabled)
        binding.btnSessionJoinActionCTA.text = saveUiState.stringId?.let {
            context.getString(
                it
            )
        }

        // registerFlag picks exactly one of the two buttons. With it set, the action button
        // follows the join state; otherwise the join CTA follows the save state.
        if (joinUiState.registerFlag){
            binding.btnSessionActionCTA.setVisibility(joinUiState.buttonVisibility)
            binding.btnSessionActionCTA.applyEnabledState(joinUiState.isEnabled)
            binding.btnSessionActionCTA.text = joinUiState.stringId?.let {
                context.getString(
                    it
                )
            }
            ViewVisibility.hide(binding.btnSessionJoinActionCTA)
        }else{
            binding.btnSessionJoinActionCTA.setVisibility(saveUiState.buttonVisibility)
            ViewVisibility.hide(binding.btnSessionActionCTA)
        }

        if (joinUiState.registrationStatus != null){
            ViewVisibility.show(binding.btnRegistrationStatus)
            // The resolved texts are compared, and when they match, registration_count fills the
            // COUNT_SEATS_LEFT format. Example: a count of 5 gives that string with 5 substituted.
            val registrationMessage = if (context.getString(joinUiState.registrationStatus) == context.getString(
                    R.string.COUNT_SEATS_LEFT
                )){
                context.getString(
                    R.string.COUNT_SEATS_LEFT,
                    items.registration_count.toString()
                )
            }else{
                context.getString(joinUiState.registrationStatus)
            }
            binding.btnRegistrationStatus.text = registrationMessage

            // Each status id gets its own colour set for the status chip and hides the join CTA.
            // The remaining branches decide how the action button is labelled and styled.
            when (joinUiState.registrationStatus) {
                R.string.PENDING -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1, true, true
                    )
                    // Pending registrations can be withdrawn only when is_let_unregister is 1, in
                    // which case the action button is relabelled and styled as secondary.
                    if (items.is_let_unregister == 1) {
                        binding.btnSessionActionCTA.text = context.getString(R.string.WITHDRAW)
                        ViewVisibility.show(binding.btnSessionActionCTA)
                        styleButton(false, binding.btnSessionActionCTA)
                    }
                    ViewVisibility.hide(binding.btnSessionJoinActionCTA)

                    if (joinUiState.isEnabled) {
                        styleButton(false, binding.btnSessionActionCTA)
                    }
                }
                R.string.REJECTED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        1, true, true
                    )
                    if (joinUiState.isEnabled) {
                        styleButton(true, binding.btnSessionActionCTA)
                    }
                    ViewVisibility.hide(binding.btnSessionJoinActionCTA)
                }
                R.string.COUNT_SEATS_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1, true, true
                    )
                    if (joinUiState.isEnabled) {
                        styleButton(true, binding.btnSessionActionCTA)
                    }
                    ViewVisibility.hide(binding.btnSessionJoinActionCTA)
                }
                R.string.NO_SEAT_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1, true, true
                    )
                    if (joinUiState.isEnabled) {
                        styleButton(true, binding.btnSessionActionCTA)
                    }
                    ViewVisibility.hide(binding.btnSessionJoinActionCTA)
                }
                R.string.REGISTRATION_CLOSED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1, true, true
                    )
                    // Closed registration disables the action button even if the join state
                    // reported it as enabled.
                    binding.btnSessionActionCTA.applyEnabledState(false)
                    ViewVisibility.hide(binding.btnSessionJoinActionCTA)
                    if (joinUiState.isEnabled) {
                        styleButton(true, binding.btnSessionActionCTA)
                    }
                }
                else -> {
                    // Any status id not listed above gets green. With is_let_unregister set to 1,
                    // the action button becomes Un-register and the join CTA takes the save
                    // state's visibility.
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        1, true, true
                    )
                    if (items.is_let_unregister == 1) {
                        binding.btnSessionActionCTA.text = context.getString(R.string.UN_REGISTER)
                        ViewVisibility.show(binding.btnSessionActionCTA)
                        binding.btnSessionActionCTA.applyEnabledState(true)
                        binding.btnSessionJoinActionCTA.setVisibility(saveUiState.buttonVisibility)
                        // The status chip is shown only while the join CTA is not visible, so the
                        // two never appear together in this branch.
                        if (binding.btnSessionJoinActionCTA.visibility != View.VISIBLE)
                            ViewVisibility.show(binding.btnRegistrationStatus)
                        else
                            ViewVisibility.hide(binding.btnRegistrationStatus)
                        if (joinUiState.isEnabled) {
                            styleButton(false, binding.btnSessionActionCTA)
                        }
                    } else {
                        if (joinUiState.isEnabled) {
                            styleButton(true, binding.btnSessionActionCTA)
                        }
                        ViewVisibility.hide(binding.btnSessionActionCTA)
                    }
                }
            }
        } else {
            ViewVisibility.hide(binding.btnRegistrationStatus)
        }

        // A second phase check, via resolveTypeOnTime, sets the progress, badge and calendar
        // buttons. It is skipped when either time is missing, which leaves those views as they
        // were.
        items.start_time_milli?.toLong()?.let { sessionStart ->
            items.end_time_milli?.toLong()?.let { sessionEnd ->
                val currentTime = Date().time
                val sessionPhase = SessionButtonUiLogic.resolveTypeOnTime(sessionStart, sessionEnd, currentTime)

                when (sessionPhase) {
                    SessionButtonUiLogic.TypeOnTime.LIVE -> {
                        // For live Meetings rows the badge appears and the heading is reduced to
                        // the session count.
                        if (cameFrom == MeetingsFragment::class.java.simpleName) {
                            ViewVisibility.show(binding.badgeLayout)
                            if (items.start_time_milli != null) {
                                binding.sectionHeading.text = "$sessionCount ${context.getString(R.string.SESSIONS)}"
                            }
                        }
                        updateProgress(sessionStart, sessionEnd, Date().time)
                        ViewVisibility.hide(binding.btnAddToCalender)
                        ViewVisibility.hide(binding.btnAddedToCalender)
                    }
                    SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                        ViewVisibility.hide(binding.sessionProgress)
                        ViewVisibility.hide(binding.sessionProgressBanner)
                        ViewVisibility.hide(binding.badgeLayout)
                        // Meetings rows always show the added-to-calendar state for upcoming
                        // sessions; other screens follow isInMySchedule.
                        if (cameFrom == MeetingsFragment::class.java.simpleName){
                            ViewVisibility.hide(binding.btnAddToCalender)
                            ViewVisibility.show(binding.btnAddedToCalender)
                        }else{
                            // Check if user is in schedule - if so, hide add-to-calendar button and show added-to-calendar button
                            if (items.isInMySchedule == true){
                                ViewVisibility.hide(binding.btnAddToCalender)
                                ViewVisibility.show(binding.btnAddedToCalender)
                            }else{
                                ViewVisibility.show(binding.btnAddToCalender)
                                ViewVisibility.hide(binding.btnAddedToCalender)
                            }
                        }
                    }
                    SessionButtonUiLogic.TypeOnTime.ENDED -> {
                        ViewVisibility.hide(binding.badgeLayout)
                        ViewVisibility.hide(binding.sessionProgress)
                        ViewVisibility.hide(binding.sessionProgressBanner)
                        ViewVisibility.hide(binding.btnAddToCalender)
                        ViewVisibility.hide(binding.btnAddedToCalender)
                    }
                }
            }
        }

        // Only an isCepEnabled value of exactly 1 shows the certification layout.
        val isCepEnabled = (items.isCepEnabled == 1)
        if (isCepEnabled) {
            ViewVisibility.show(binding.certificationLayout)
        } else {
            ViewVisibility.hide(binding.certificationLayout)
        }
        // Reads the calendar buttons' visibility as set by the phase block above, so this must
        // stay after it.
        val isAddToCalendarEnabled = binding.btnAddToCalender.visibility == View.VISIBLE ||
                binding.btnAddedToCalender.visibility == View.VISIBLE
        // Featured CEP rows show no caption while a calendar button is visible, and only the start
        // time otherwise; all other rows show the start and end range.
        if (isCepEnabled && items.is_featured == 1 && isAddToCalendarEnabled) {
            binding.captionText.text = ""
        } else if (isCepEnabled && items.is_featured == 1) {
            binding.captionText.text =
                items.start_time_milli?.let {
                    DateFormatter.formatDateInZone(
                        it.toLong(),
                        dateFormat,
                        context
                    )
                }
                    .toString()
        } else {
            binding.captionText.setText("$savedStartTime - $savedEndTime")
        }

        // click Listeners...
        binding.contentLayout.setOnClickListener(
            ItemClickListener(
                position,
                this,
                items,
                totalItems,
            ),
        )
        // Each listener is recreated on every bind so that it captures this bind's position and
        // item, not those of an earlier item shown in the same recycled row.
        binding.btnAddToCalender.setOnClickListener(
            ClickHandler(
                items,
                this,
                totalItems,
                position,
                0,
            ),
        )
        binding.btnAddedToCalender.setOnClickListener(
            ActionClickListener(
                position,
                this,
                items,
                totalItems,
            ),
        )
        binding.btnSessionActionCTA.setOnClickListener(
            RowClickListener(
                this,
                items,
                totalItems,
                position,
                0,
            ),
        )
        binding.btnSessionJoinActionCTA.setOnClickListener(
            DialogClickListener(
                this,
                items,
                totalItems,
                position,
                saveUiState
            ),
        )
    }

    /**
     * Ticks every 1000 ms and writes a formatted countdown into sessionTimer through
     * AppHelper.buildCountdown.
     */
    class SessionCountdownTimer(
        millisInFuture: Long,
        val sessionTimer: HDSHeadingTextView,
        val vh: SessionViewHolder,
        val bodyText: HDSBodyTextView
    ) : CountDownTimer(millisInFuture, 1000) {

        /**
         * The names are offset by one unit: secondConvert is milliseconds per minute,
         * minuteConvert per hour and hourConvert per day. Example: 90,061,000 ms gives 1 day, 1
         * hour, 1 minute and 1 second.
         */
        override fun onTick(millisUntilFinished: Long) {
            val secondsPerMinute = 60
            val secondConvert = secondsPerMinute * 1000L
            val minuteConvert = secondsPerMinute * secondConvert
            val hourConvert = 24 * minuteConvert
            val days = millisUntilFinished / hourConvert
            val hours = (millisUntilFinished % hourConvert) / minuteConvert
            val minutes = (millisUntilFinished % minuteConvert) / secondConvert
            val seconds = (millisUntilFinished % secondConvert) / 1000
            sessionTimer.text = AppHelper.buildCountdown(vh.context, days, hours, minutes, seconds)
        }

        /**
         * Passes the body view and the SESSION_STARTED string id to p_2.q, then hides the
         * countdown text.
         */
        override fun onFinish() {
            p_2.q(vh.context, R.string.SESSION_STARTED, bodyText)
            sessionTimer.visibility = View.GONE
        }
    }

    /**
     * Returns true when the stored speaker_id matches exactly one speaker's _id, or when a
     * non-zero stored HOST_ID equals hostId. Example: stored HOST_ID 42 and hostId 42 give true
     * even without a speaker match. A hostId of 0 relies on the speaker match alone.
     */
    fun isCurrentUserHost(context: Context?, speakerList: List<Speaker>?, hostId: Int): Boolean {
        val appPrefs = AppPrefs.getInstance(context)
        val speakerIdPref = appPrefs?.getString("speaker_id", "")
        var currentUserSpeaker = false
        // A missing list, an empty list or an empty stored speaker_id skips matching, leaving
        // false.
        if (speakerList != null && speakerList.isNotEmpty() && speakerIdPref != null && speakerIdPref.length > 0) {
            currentUserSpeaker = try {
                // singleOrNull yields null for zero matches or more than one, so duplicate entries
                // with the same id count as no match. Any exception also gives false.
                speakerList.singleOrNull { speaker ->
                    speaker?._id != null && speaker?._id.toString() == speakerIdPref
                } != null
            } catch (e: Exception) {
                false
            }
        }
        val pref = appPrefs?.getInt(0, "HOST_ID")
        if (hostId != 0){
            // Stores every non-zero hostId under WEBINAR_HOST_ID as a side effect of each call.
            AppPrefs.getInstance(context)?.putInt(hostId, "WEBINAR_HOST_ID")
        }
        // Only the final comparison can change the result; every other branch returns the
        // speaker-match value unchanged.
        if (pref != null && pref == 0) {
            return currentUserSpeaker
        } else if (hostId == 0) {
            return currentUserSpeaker
        } else if (pref == null) {
            return currentUserSpeaker
        } else if (pref == hostId) {
            currentUserSpeaker = true
            return currentUserSpeaker
        } else {
            return currentUserSpeaker
        }
    }

    /**
     * Shows the date header only when this row's formatted date differs from the last one stored
     * in prefs. Position 0 always shows it and restarts the stored value. Example: rows dated Mon,
     * Mon, Tue show, hide, show. This relies on rows being bound in order after position 0.
     */
    fun bindDateHeader(pos: Int, item: String) {
        // Formats with "EEE, MMM dd, yyyy". The comparisons below use this formatted text, not the
        // raw milliseconds.
        this.binding.titleText.text = DateFormatter.formatDate(item.toLong(), context,"EEE, MMM dd, yyyy", false)
        if (pos == 0){
            AppPrefs.getInstance(context)?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH",
                this.binding.titleText.text.toString()
            )
            this.binding.linearContainer.visibility = View.VISIBLE
        }else {
            if (AppPrefs.getInstance(context)?.getString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH",
                    "") == this.binding.titleText.text.toString()) {
                //hide date header
                this.binding.linearContainer.visibility = View.GONE
            } else {
                // show date header
                AppPrefs.getInstance(context)?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH",
                    this.binding.titleText.text.toString()
                )
                this.binding.linearContainer.visibility = View.VISIBLE
            }
        }
    }
}
