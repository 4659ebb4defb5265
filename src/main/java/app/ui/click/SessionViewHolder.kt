/*
 * Binds one agenda session onto a card in a RecyclerView. The card shows the time range, title, a
 * banner image or start countdown, location, a speaker, exhibitor or description strip, a
 * registration chip with two action buttons, live progress or calendar buttons, and click
 * listeners. Which sections appear is driven by the nested Boolean flags in userRoles, read by
 * their position in the Pair and Triple. bindAgenda runs the sections in a fixed order, and later
 * sections overwrite views set by earlier ones, so the chip, the two action buttons and the
 * caption only settle at the end. The countdownTimer field is shared between bindAgenda, which
 * cancels it on every bind, and startCountdown, which replaces it.
 */
package app.ui.click

import adapters.h
import app.session.ui.ClickHandler as ActionButtonClickListener
import app.session.ui.ItemClickListener
import session.adapters.AvatarListAdapter
import session.adapters.SessionSlotsAdapter.SessionClickListener
import session.adapters.SessionSlotsAdapter.SlotActionListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toggle.ClickHandler
import app.toggle.MultiClickListener
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.Speaker
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.SessionDetailBinding2
import errorhandling.ErrorHandler
import app.utils.DateFormatter
import app.utils.ViewVisibility
import app.util2.AppHelper
import app.util2.AppPrefs
import java.util.Calendar
import java.util.Date
import android.util.TypedValue

/** The registration handler's holder: the session card's holder. */
typealias SessionRegistrationViewHolder = SessionViewHolder
/**
 * fourthButton's listener is created through this name. Unlike the other button listeners, it also
 * receives the join-button state built in bindAgenda.
 */
private typealias JoinButtonClickListener = AgendaJoinClickListener

/**
 * The state of the card's registration chip and action buttons for the card's viewer: hosts get the
 * session's time-based button, everyone else the registration button where registration applies
 * (buildSessionButtonState hands seatLeft on as the accepted button's visibility and preset as the
 * seats left).
 */
private fun SessionButtonUiLogic.buildState(
    context: Context, agenda: AgendaX, loggedIn: Boolean?, accountRoleLevel: Int,
    isAttendeeRegistrationEnabled: Boolean, isRegistrationUnlimited: Boolean, isHost: Boolean,
) = buildSessionButtonState(
    context, agenda, false, View.VISIBLE, isAttendeeRegistrationEnabled, agenda.is_registered ?: "NO",
    agenda.registration_status ?: "", agenda.registration_count ?: 0, isRegistrationUnlimited, false, isHost,
)

/**
 * ViewHolder for agenda items.
 */
class SessionViewHolder(
    context: Activity,
    @JvmField
    val binding: SessionDetailBinding2,
    val listener: SlotActionListener?,
    var userRoles: Pair<Triple<Pair<Boolean, Boolean>?, Pair<Boolean, Boolean>?, Pair<Boolean, Boolean>?>?, Int>?,
    loggedInUserSpeakerId: String,
    val loggedIn: Boolean?,
    @JvmField
    val actionListener: SessionClickListener?,
    val containerWidth: Int,
) : RecyclerView.ViewHolder(binding.root) {

    // Kept as a Context and used for preferences, strings and resources. It is also used inside
    // the countdown callbacks, which write to views after bindAgenda has returned.
    val context: Context = context

    // Holds at most one countdown per holder: startCountdown cancels and replaces it, bindAgenda
    // cancels and clears it, and it stays null when the bound session needs no countdown.
    var countdownTimer: CountDownTimer? = null

    companion object {
        /**
         * Passed as the first and fifth arguments of setButtonBgAndBorder in styleActionButton.
         */
        const val UNSET = 0

        /** A session description's HTML as shown on the card. */
        fun fromHtml(html: String?): android.text.Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    // Runs for each position the adapter binds. A recycled holder still carries every visibility,
    // text and timer from its previous agenda, so each section sets its views again. position and
    // eventId are only handed to the click listeners wired at the end.
    @SuppressLint("SetTextI18n")
    fun bindAgenda(itemCount: Int, position: Int, agenda: AgendaX, eventId: Int?) {
        // Cancelling first stops a timer from a previously bound agenda from writing its countdown
        // into views that now belong to this one.
        countdownTimer?.cancel()
        countdownTimer = null
        applyItemMargins(itemCount)

        // The clock format comes from a per-event preference key: when it is set, 14:05 shows as
        // "14:05", otherwise as "02:05 PM".
        val prefs = AppPrefs.getInstance(context)
        val timeFmt = if (prefs?.getBoolean("IS_24_HOUR_FORMAT_${EventConfig.eventId}", false) == true)
            "HH:mm" else "hh:mm a"
        println("Printing item counts $itemCount  $timeFmt")

        // ── Featured visibility ─────────────────────────────────────────
        binding.thirdLinearLayout.visibility =
            if (agenda.is_featured == 1) View.VISIBLE else View.GONE

        // A first start-to-end caption. It is always reassigned near the end of this method, once
        // the CEP and calendar-button state is known.
        binding.captionText.text = buildString {
            append(agenda.start_time_milli?.let { DateFormatter.formatDateInZone(it.toLong(), timeFmt, context) })
            append(" - ")
            append(agenda.end_time_milli?.let { DateFormatter.formatDateInZone(it.toLong(), timeFmt, context) })
        }
        binding.sectionTitle.text = agenda.title

        // ── Banner / cover image ────────────────────────────────────────
        if (userRoles?.first?.first?.first == true) {
            // Reached only when the first flag of userRoles.first.first is true; false or a null
            // anywhere in that chain hides the whole cardView instead. With an image, the
            // countdown texts are hidden and the banner is loaded from the CDN base plus
            // sessionbanner, the event id and the file name.
            if (!agenda.agendaImage.isNullOrEmpty()) {
                ViewVisibility.show(binding.imageView)
                ViewVisibility.hide(binding.secondBody)
                ViewVisibility.hide(binding.secondHeading)
                GlideHelper.loadShapeableImage(
                    binding.imageView,
                    binding.imageView.context,
                    "${Store.getCdnUrl()}sessionbanner/${EventConfig.eventId}/${agenda.agendaImage}"
                )
            } else {
                // Without an image, the themed layout shows the session's timing state instead of
                // a picture.
                ViewVisibility.hide(binding.imageView)
                ViewVisibility.show(binding.secondThemeConstraintLayout)

                val startMs = agenda.start_time_milli?.toLong()
                // The end time is only read when a start time exists, so if either is missing the
                // themed texts are left untouched.
                val endMs = startMs?.let { agenda.end_time_milli?.toLong() }
                if (startMs != null && endMs != null) {
                    val now = ErrorHandler.currentTimeMillis()
                    // The range is inclusive at both ends: for start 1000 and end 2000, now 2000
                    // is LIVE, 2001 is ENDED and 999 is UPCOMING.
                    val typeOnTime = if (now in startMs..endMs) {
                        SessionButtonUiLogic.TypeOnTime.LIVE
                    } else if (now > startMs && now > endMs) {
                        SessionButtonUiLogic.TypeOnTime.ENDED
                    } else {
                        SessionButtonUiLogic.TypeOnTime.UPCOMING
                    }
                    when (typeOnTime) {
                        SessionButtonUiLogic.TypeOnTime.LIVE -> {
                            ViewVisibility.hide(binding.secondHeading)
                            binding.secondBody.text = context.resources.getText(R.string.SESSION_STARTED)
                        }

                        SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                            ViewVisibility.show(binding.secondHeading)
                            binding.secondBody.text = context.resources.getText(R.string.SESSION_WILL_START_IN)
                            // The heading shows the remaining time, refreshed each second until
                            // the start time.
                            startCountdown(binding.secondHeading, binding.secondBody, startMs)
                        }

                        SessionButtonUiLogic.TypeOnTime.ENDED -> {
                            ViewVisibility.hide(binding.secondHeading)
                            binding.secondBody.text = context.resources.getText(R.string.SESSION_ENDED)
                        }

                        else -> {}
                    }
                }
            }
        } else {
            // Without the banner flag, the card view itself is hidden.
            ViewVisibility.hide(binding.cardView)
        }

        // ── Location section ────────────────────────────────────────────
        if (userRoles?.first?.first?.second == false) {
            // The test is for false exactly, so a null role chain still shows the location group.
            ViewVisibility.hide(binding.group)
        } else {
            if (!agenda.location.isNullOrEmpty()) {
                binding.firstCaption.text = agenda.location
                // A set location is drawn in the accent color. In both branches the fifth button
                // stays enabled; only its tint changes.
                val accentColor = context.getString(R.string.ACCENT_COLOR)
                binding.firstCaption.setFontColor(accentColor)
                binding.fifthButton.setDrawableTintColor(
                    context.resources.getString(R.string.ACCENT_COLOR)
                )
                binding.fifthButton.applyEnabledState(true)
            } else {
                // Without a location, the caption and icon are greyed and a placeholder text is
                // shown.
                binding.firstCaption.setFontColor(
                    context.getString(R.string.STATE_DISABLE_50)
                )
                binding.fifthButton.setDrawableTintColor(
                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
                binding.fifthButton.applyEnabledState(true)
                binding.firstCaption.text = context.getString(R.string.LOCATION_NOT_ADDED)
            }
            ViewVisibility.show(binding.group)
        }

        // ── Item list: speakers / exhibitors / description ──────────────
        val showSpeakers =
            userRoles?.first?.second?.first == true && userRoles?.first?.third?.first == true &&
                    !agenda.speakers.isNullOrEmpty()
        // Speakers need both first-position flags of userRoles.first.second and
        // userRoles.first.third plus a non-empty list. Exhibitors need the two second-position
        // flags and a non-empty list.
        val showExhibitors =
            userRoles?.first?.second?.second == true && userRoles?.first?.third?.second == true &&
                    !agenda.exhibitors.isNullOrEmpty()
        // Description turns on with the speaker flags alone, even when there are no speakers, or
        // with the exhibitor flags when neither list is shown. The when below checks speakers,
        // then exhibitors, then description. So with all four flags true, no speakers and two
        // exhibitors, the exhibitor strip wins.
        val showDescription =
            (userRoles?.first?.second?.first == true && userRoles?.first?.third?.first == true) ||
                    (userRoles?.first?.second?.second == true && userRoles?.first?.third?.second == true &&
                            !showSpeakers && !showExhibitors)

        when {
            showSpeakers -> {
                // A fresh adapter with a no-op click and a horizontal layout is attached on each
                // bind, so no list state carries over from a recycled row.
                val adapter = AvatarListAdapter(context) {}
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                ViewVisibility.show(binding.thirdCaption)
                ViewVisibility.show(binding.recyclerView)
                ViewVisibility.hide(binding.firstBody)

                val speakers = agenda.speakers
                // Cleared before filling so the adapter holds only this agenda's speakers, with
                // the exhibitor mode flag turned off.
                adapter.speakers.clear()
                adapter.showSpeakers = true
                adapter.showExhibitors = false
                if (speakers != null) adapter.speakers.addAll(speakers)
                adapter.notifyDataSetChanged()
                // Header with a count: three speakers give the SPEAKERS text followed by " (3)".
                binding.thirdCaption.text = "${context.getString(R.string.SPEAKERS)} (${agenda.speakers?.size})"
            }

            showExhibitors -> {
                val adapter = AvatarListAdapter(context) {}
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                ViewVisibility.show(binding.thirdCaption)
                ViewVisibility.show(binding.recyclerView)
                ViewVisibility.hide(binding.firstBody)

                val exhibitors = agenda.exhibitors
                // Same refill as the speaker case, with the two mode flags swapped.
                adapter.exhibitors.clear()
                adapter.showExhibitors = true
                adapter.showSpeakers = false
                if (exhibitors != null) adapter.exhibitors.addAll(exhibitors)
                adapter.notifyDataSetChanged()
                binding.thirdCaption.text =
                    "${context.getString(R.string.SESSIONS_SPONSORS)} (${agenda.exhibitors?.size})"
            }

            showDescription -> {
                // Only the description text shows; the list and its header are hidden.
                ViewVisibility.hide(binding.recyclerView)
                ViewVisibility.hide(binding.thirdCaption)
                ViewVisibility.show(binding.firstBody)
                // The description is trimmed and parsed as HTML. API 24 and up use the legacy
                // mode, with a null description becoming empty; older versions use the
                // one-argument form.
                val desc = agenda.description?.trim()
                binding.firstBody.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SessionViewHolder.fromHtml(desc)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(desc)
                }
            }

            else -> {
                // No flag combination matched, so the whole strip is hidden.
                ViewVisibility.hide(binding.thirdCaption)
                ViewVisibility.hide(binding.recyclerView)
                ViewVisibility.hide(binding.firstBody)
            }
        }

        // ── Button state ────────────────────────────────────────────────
        val isHost = isCurrentUserHost(
            context, agenda.speakers, (agenda.webinar_host_id ?: "0").toInt()
        )

        // State for the registration chip and the session action button
        val statusAndActionButtonConfig = SessionButtonUiLogic.buildState(
            context = context,
            agenda = agenda,
            loggedIn = loggedIn,
            accountRoleLevel = userRoles?.second ?: 8,
            isAttendeeRegistrationEnabled = agenda.is_attendee_registration == 1,
            isRegistrationUnlimited = agenda.isRegistrationUnlimited ?: false,
            isHost = isHost,
        )
        // This state is built with the session's attendee registration setting, and isHost uses
        // the webinar host id, falling back to "0" when it is absent. When this state yields
        // neither a button nor a chip, the divider is dropped.
        if (statusAndActionButtonConfig.buttonVisibility == View.GONE &&
            statusAndActionButtonConfig.registrationStatus == null
        ) {
            ViewVisibility.hide(binding.dividerLine)
        }

        // The join button
        val primaryActionButtonConfig = SessionButtonUiLogic.buildState(
            context = context,
            agenda = agenda,
            loggedIn = loggedIn,
            accountRoleLevel = userRoles?.second ?: 8,
            isAttendeeRegistrationEnabled = false,
            isRegistrationUnlimited = agenda.isRegistrationUnlimited ?: false,
            isHost = isHost,
        )

        // The join state is built like the one above but with attendee registration switched off.
        // It sets fourthButton's enabled state and text, and it is passed to that button's
        // listener.
        binding.fourthButton.applyEnabledState(primaryActionButtonConfig.isEnabled)
        binding.fourthButton.text =
            primaryActionButtonConfig.stringId?.let { context.getString(it) }

        // With registerFlag set, thirdButton carries the registration action and the join button
        // is hidden. Otherwise the join button takes its visibility from the join state and
        // thirdButton is hidden. The chip block below can still change both buttons.
        if (statusAndActionButtonConfig.registerFlag) {
            binding.thirdButton.visibility = statusAndActionButtonConfig.buttonVisibility
            binding.thirdButton.applyEnabledState(statusAndActionButtonConfig.isEnabled)
            binding.thirdButton.text =
                statusAndActionButtonConfig.stringId?.let { context.getString(it) }
            ViewVisibility.hide(binding.fourthButton)
        } else {
            binding.fourthButton.visibility = primaryActionButtonConfig.buttonVisibility
            ViewVisibility.hide(binding.thirdButton)
        }

        // ── Registration status chip ────────────────────────────────────
        if (statusAndActionButtonConfig.registrationStatus != null) {
            ViewVisibility.show(binding.chip)
            // Strings are compared after resolving, not by id. A status whose text equals the
            // seats-left text is formatted with registration_count, so a count of 5 fills the
            // placeholder with "5".
            val tagText = statusAndActionButtonConfig.registrationStatus?.let { textRes ->
                if (context.getString(textRes) == context.getString(R.string.COUNT_SEATS_LEFT))
                    context.getString(
                        R.string.COUNT_SEATS_LEFT,
                        agenda.registration_count.toString()
                    )
                else
                    context.getString(textRes)
            }

            binding.chip.text = tagText

            // Each status picks the chip's colors and the final thirdButton styling.
            // styleActionButton(true) gives the filled accent look and false gives the pale tinted
            // one. Every named status case hides fourthButton.
            when (statusAndActionButtonConfig.registrationStatus) {
                R.string.PENDING -> {
                    binding.chip.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1,
                        true,
                        true,
                    )
                    // A pending request that allows unregistering turns thirdButton into a visible
                    // Withdraw action in the pale style.
                    if (agenda.is_let_unregister == 1) {
                        binding.thirdButton.text = context.getString(R.string.WITHDRAW)
                        ViewVisibility.show(binding.thirdButton)
                        styleActionButton(false, binding.thirdButton)
                    }
                    ViewVisibility.hide(binding.fourthButton)
                    if (statusAndActionButtonConfig.isEnabled) styleActionButton(false, binding.thirdButton)
                }

                R.string.REJECTED -> {
                    binding.chip.setUp(
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        1,
                        true,
                        true,
                    )
                    // A rejected request styles thirdButton as primary, but only when the state
                    // enables it.
                    if (statusAndActionButtonConfig.isEnabled) styleActionButton(true, binding.thirdButton)
                    ViewVisibility.hide(binding.fourthButton)
                }

                // The seats-left status reuses the pending yellow chip but gives the button the
                // filled primary style.
                R.string.COUNT_SEATS_LEFT -> {
                    binding.chip.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1,
                        true,
                        true,
                    )
                    if (statusAndActionButtonConfig.isEnabled) styleActionButton(true, binding.thirdButton)
                    ViewVisibility.hide(binding.fourthButton)
                }

                R.string.NO_SEAT_LEFT -> {
                    // No seats left uses the disabled grey with a white fill, like the closed
                    // case.
                    binding.chip.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1,
                        true,
                        true,
                    )
                    if (statusAndActionButtonConfig.isEnabled) styleActionButton(true, binding.thirdButton)
                    ViewVisibility.hide(binding.fourthButton)
                }

                R.string.REGISTRATION_CLOSED -> {
                    binding.chip.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1,
                        true,
                        true,
                    )
                    // thirdButton is disabled here whatever the state says, and it is only styled
                    // when the state reports it enabled.
                    binding.thirdButton.applyEnabledState(false)
                    ViewVisibility.hide(binding.fourthButton)
                    if (statusAndActionButtonConfig.isEnabled) styleActionButton(true, binding.thirdButton)
                }

                else -> {
                    binding.chip.setUp(
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        1,
                        true,
                        true,
                    )
                    // The remaining statuses get a green chip. Without the unregister option
                    // thirdButton is hidden; otherwise it becomes an enabled Un-register button.
                    if (agenda.is_let_unregister != 1) {
                        if (statusAndActionButtonConfig.isEnabled) styleActionButton(true, binding.thirdButton)
                        ViewVisibility.hide(binding.thirdButton)
                    } else {
                        binding.thirdButton.text = context.getString(R.string.UN_REGISTER)
                        ViewVisibility.show(binding.thirdButton)
                        binding.thirdButton.applyEnabledState(true)
                        // fourthButton's visibility is read again from the join state, and the
                        // chip is shown only when that button is not visible, so at most one of
                        // the two appears beside Un-register.
                        binding.fourthButton.visibility = primaryActionButtonConfig.buttonVisibility
                        if (binding.fourthButton.visibility != View.VISIBLE) {
                            ViewVisibility.show(binding.chip)
                        } else {
                            ViewVisibility.hide(binding.chip)
                        }
                        if (statusAndActionButtonConfig.isEnabled) styleActionButton(false, binding.thirdButton)
                    }
                }
            }
        } else {
            // No registration status means no chip.
            ViewVisibility.hide(binding.chip)
        }

        // ── Both action buttons GONE → hide status chip and divider ─────
        if (binding.thirdButton.visibility == View.GONE &&
            binding.fourthButton.visibility == View.GONE &&
            binding.chip.text != context.resources.getString(R.string.REJECTED)
        ) {
            // Runs after the chip block, so it sees the final button visibilities. When both
            // buttons are GONE, the chip and divider are hidden unless the chip reads the rejected
            // text, which stays visible.
            ViewVisibility.hide(binding.chip)
            ViewVisibility.hide(binding.dividerLine)
        }

        // ── Live progress / calendar buttons ────────────────────────────
        val startMs = agenda.start_time_milli?.toLong()
        // Timing is classified again here through determineTypeOnTime with the current time. A
        // missing start or end time leaves the progress and calendar views as they were.
        val endMs = startMs?.let { agenda.end_time_milli?.toLong() }
        if (startMs != null && endMs != null) {
            when (SessionButtonUiLogic.determineTypeOnTime(startMs, endMs, Date().time)) {
                SessionButtonUiLogic.TypeOnTime.LIVE -> {
                    // A live session shows elapsed progress and neither calendar button.
                    updateProgress(startMs, endMs, Date().time)
                    ViewVisibility.hide(binding.firstButton)
                    ViewVisibility.hide(binding.secondButton)
                }

                SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                    ViewVisibility.hide(binding.firstProgress)
                    ViewVisibility.hide(binding.secondProgress)
                    // An upcoming session shows secondButton when it is already in the user's
                    // schedule and firstButton otherwise, never both.
                    if (agenda.isInMySchedule == true) {
                        ViewVisibility.hide(binding.firstButton)
                        ViewVisibility.show(binding.secondButton)
                    } else {
                        ViewVisibility.show(binding.firstButton)
                        ViewVisibility.hide(binding.secondButton)
                    }
                }

                SessionButtonUiLogic.TypeOnTime.ENDED -> {
                    // An ended session shows neither progress nor calendar buttons.
                    ViewVisibility.hide(binding.firstProgress)
                    ViewVisibility.hide(binding.secondProgress)
                    ViewVisibility.hide(binding.firstButton)
                    ViewVisibility.hide(binding.secondButton)
                }

                else -> {}
            }
        }

        // ── CEP certification ───────────────────────────────────────────
        val cepEnabled = (agenda.isCepEnabled == 1)
        // CEP sessions show the second linear layout; the CEP flag also feeds the caption choice
        // below.
        if (cepEnabled) {
            ViewVisibility.show(binding.secondLinearLayout)
        } else {
            ViewVisibility.hide(binding.secondLinearLayout)
        }

        // Read from the views just set. When the times are known, this is true for live and ended
        // sessions and false for upcoming ones.
        val bothActionsHidden = binding.firstButton.visibility != View.VISIBLE &&
                binding.secondButton.visibility != View.VISIBLE
        val isCepAndFeatured = cepEnabled && agenda.is_featured == 1

        // Final caption. CEP and featured with a calendar button visible gives an empty caption,
        // and CEP and featured without one gives only the start time. Every other card shows start
        // and end, for example "09:00 AM - 10:00 AM".
        binding.captionText.text = when {
            isCepAndFeatured && !bothActionsHidden -> ""
            isCepAndFeatured -> agenda.start_time_milli?.let {
                DateFormatter.formatDateInZone(it.toLong(), timeFmt, context)
            }.toString()

            else -> buildString {
                append(agenda.start_time_milli?.let {
                    DateFormatter.formatDateInZone(it.toLong(), timeFmt, context)
                })
                append(" - ")
                append(agenda.end_time_milli?.let {
                    DateFormatter.formatDateInZone(it.toLong(), timeFmt, context)
                })
            }
        }

        // ── Click listeners (wired last) ────────────────────────────────
        binding.contentLayout.setOnClickListener(
            ClickHandler(this, agenda, eventId, position, 1)
        )
        // Listeners are attached after all state is set; each receives this holder, the agenda,
        // its position and the event id.
        binding.firstButton.setOnClickListener(
            MultiClickListener(position, agenda, this, eventId)
        )
        binding.secondButton.setOnClickListener(
            ItemClickListener(position, agenda, this, eventId)
        )
        binding.thirdButton.setOnClickListener(
            ActionButtonClickListener(position, agenda, this, eventId)
        )
        // The join listener also gets primaryActionButtonConfig, the state the button was drawn
        // from.
        binding.fourthButton.setOnClickListener(
            JoinButtonClickListener(
                agenda, this, eventId, position, primaryActionButtonConfig
            )
        )
    }

    // Sizes the card inside its list: always a 0dp top and a 16dp bottom margin. With
    // containerWidth -1 or a single item, the card keeps its width and gets 20dp sides. Otherwise
    // the width becomes containerWidth less 80dp, and the side margins follow the value h()
    // returns, matched against 0 and itemCount - 1.
    fun applyItemMargins(itemCount: Int) {
        // The cast requires contentLayout's params to be RecyclerView.LayoutParams; any other type
        // throws ClassCastException.
        val lp = binding.contentLayout.layoutParams as RecyclerView.LayoutParams
        lp.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
        lp.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()

        if (containerWidth == -1 || itemCount == 1) {
            lp.marginStart = HelperFunctionality.dpToPx(context.resources, 20)
            lp.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
        } else {
            // If dpToPx gives 240 px for 80dp, a 1080 px container yields an 840 px card. Since
            // itemCount is not 1 here, 0 and itemCount - 1 differ and the when branches cannot
            // overlap.
            lp.width = containerWidth - HelperFunctionality.dpToPx(context.resources, 80)
            when (h()) {
                0 -> {
                    lp.marginStart = HelperFunctionality.dpToPx(context.resources, 20)
                    lp.marginEnd = HelperFunctionality.dpToPx(context.resources, 10)
                }

                itemCount - 1 -> {
                    lp.marginStart = HelperFunctionality.dpToPx(context.resources, 10)
                    lp.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
                }

                else -> {
                    lp.marginStart = HelperFunctionality.dpToPx(context.resources, 10)
                    lp.marginEnd = HelperFunctionality.dpToPx(context.resources, 10)
                }
            }
        }
    }

    /**
     * Apply the dynamic primary / secondary button styling
     * based on [isPrimary] flag.
     */
    fun styleActionButton(isPrimary: Boolean, button: HDSCustomThemeButton) {
        // Primary gives an accent fill and border. Secondary gives a pale accent fill and border
        // with accent text. Both branches end with button type 0.
        if (isPrimary) {
            button.setButtonType(0)
            button.setButtonBgAndBorder(
                UNSET,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR),
            )
        } else {
            button.setButtonBgAndBorder(
                UNSET,
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                false,
                UNSET,
                0f,
            )
            button.setFontAndTextOpacityColor(
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            button.setButtonType(0)
        }
    }

    /** Determines whether the current user is a speaker or the host of this session. */
    fun isCurrentUserHost(
        context: Context, speakers: List<Speaker?>?, hostId: Int,
    ): Boolean {
        val prefs = AppPrefs.getInstance(context)
        val firstSpeaker = prefs?.getString("speaker_id", "")

        val speaker =
            if (!speakers.isNullOrEmpty() && !firstSpeaker.isNullOrEmpty()) {
                try {
                    // Counts only when exactly one speaker carries the stored speaker id
                    speakers.singleOrNull {
                        // singleOrNull yields null when no speaker or more than one speaker
                        // matches, so duplicates count as not found. Exceptions thrown during the
                        // lookup are also treated as not found.
                        it?._id != null && it._id.toString() == prefs.getString("speaker_id", "")
                    }
                } catch (e: Exception) {
                    null
                }
            } else null

        val isFound = speaker != null
        val currentUserHostId = prefs?.getInt(0, "HOST_ID")
        if (hostId != 0) {
            // Every bind with a non-zero host id stores it under WEBINAR_HOST_ID, so the stored
            // value is that of the most recently bound such session.
            AppPrefs.getInstance(context)?.putInt(hostId, "WEBINAR_HOST_ID")
        }

        // The host match wins only when the stored HOST_ID is non-zero and equals hostId: stored
        // 42 with session 42 gives true, while session 0 or a different id falls back to the
        // speaker match. Without a preferences instance, the stored value is null and the result
        // is false.
        return if (currentUserHostId == 0 || hostId == 0 || currentUserHostId != hostId) {
            isFound
        } else {
            true
        }
    }

    /** Shows the elapsed percentage of a live session on the matching progress bar. */
    fun updateProgress(startMillis: Long, endMillis: Long, currentMillis: Long) {
        // Truncated integer percentage of elapsed time: start 0, end 3,600,000 and now 900,000
        // give 25.
        val progressLabel =
            ((currentMillis - startMillis) * 100 / (endMillis - startMillis)).toInt()

        // The same role flag that shows the banner card selects secondProgress; otherwise
        // firstProgress is used and the other bar is hidden.
        if (userRoles?.first?.first?.first == true) {
            ViewVisibility.hide(binding.firstProgress)
            ViewVisibility.show(binding.secondProgress)
            binding.secondProgress.setProgressText(progressLabel, false)
        } else {
            ViewVisibility.show(binding.firstProgress)
            binding.firstProgress.setProgressText(progressLabel, false)
            ViewVisibility.hide(binding.secondProgress)
        }
    }

    fun startCountdown(
        timerTextView: HDSHeadingTextView,
        bodyText: HDSBodyTextView,
        startTimeMillis: Long,
    ) {
        countdownTimer?.cancel()
        // Remaining time is measured from now. A start already past gives a non-positive duration,
        // which CountDownTimer handles by calling onFinish as soon as it starts.
        val timeToWaitInMilles = startTimeMillis - Calendar.getInstance().time.time

        // Ticks every 1000 ms. The callbacks write to the passed views after bindAgenda returns,
        // which is why bindAgenda cancels the timer before rebinding.
        countdownTimer = object : CountDownTimer(timeToWaitInMilles, 1000) {
            override fun onFinish() {
                // At the start time, the body switches to the started text and the countdown
                // heading is hidden.
                bodyText.text = context.getString(R.string.SESSION_STARTED)
                timerTextView.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
                val diff = millisUntilFinished
                val s = 1000L
                val m = s * 60
                val h = m * 60
                val d = h * 24

                // Splits the remainder into units: 90,061,000 ms gives 1 day, 1 hour, 1 minute and
                // 1 second.
                val days = diff / d
                val hours = diff % d / h
                val minutes = diff % h / m
                val seconds = diff % m / s

                timerTextView.text =
                    AppHelper.buildCountdown(context, days, hours, minutes, seconds)
            }
        }.start()
    }
}
