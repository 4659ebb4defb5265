/*
 * Shows one agenda session in a draggable bottom-sheet dialog, with its banner, timing, tags,
 * speakers, sponsors and location. It also offers actions to join or watch, schedule, add to the
 * calendar, take notes and register. newInstance stores the session in fields; onCreateDialog
 * inflates the binding, wires the sheet's slide behavior and clicks, and requests fresh detail for
 * handler objects. bindSessionDetails copies agendaInfo into a field and hands off to
 * updateStreamButton and updateRegistrationState, which set button text, style and visibility from
 * the clock, isHost and registration state. Every view method reads the binding, so onCreateDialog
 * must run first.
 */
package app.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum.SessionSelfHostType
import com.torritra.enumeration.SessionEnum.SessionType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ScrollableDetailBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import app.util2.NonEmptyPredicate
import app.torritra.callbacks.CommonHelpers
import app.analytics2.AnalyticsTracker
import adapters.AgendaAdapter
import adapters.ProductFilesAdapter
import adapters.SpeakersAdapter2
import adapters.SponsorsAdapter
import config.EventConfig
import errorhandling.ErrorHandler
import network.NetworkUtils
import ui.ReceptionFragment
import ui.SessionHappeningNowFragment

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * The class is its own View.OnClickListener, so every button wired in onCreateDialog lands in the
 * single onClick dispatch by view id; TAG is handed to the base constructor.
 */
@AndroidEntryPoint
class SessionDetailBottomSheet : HiltFragmentBaseD2(TAG), View.OnClickListener {

    /**
     * Hidden whenever no bottom action applies (an ended session without a recording, an
     * unregistered attendee, a session that is not in person) and searched by setJoinButtonState
     * for linSessionBottomButton. Every use goes through ?., so a null value just skips those
     * steps.
     */
    var rootView: View? = null
    var coordinator: CoordinatorLayout? = null
    var frameContainer: FrameLayout? = null

    /**
     * Inflated in onCreateDialog. As a lateinit property, any read before that throws
     * UninitializedPropertyAccessException, which is why bindSessionDetails and the button helpers
     * may only run after the dialog exists.
     */
    lateinit var layoutBottomSheetBinding: ScrollableDetailBinding
    /**
     * Taken from the content view's parent in onCreateDialog; peek height, the initial collapsed
     * state and the slide callback are all set on it there.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Holds the dialog returned by onCreateDialog so the state callback can add or clear the dim
     * flag on its window as the sheet enters or leaves the expanded state.
     */
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Copied from sessionItem in bindSessionDetails and read by the action methods. Its
     * isInMySchedule string ("true" or "false") is set by updateMySchedule after a successful
     * response and decides which style the schedule button gets.
     */
    var agendaInfo: AgendaInfo? = null
    /**
     * Started only for upcoming sessions when a join button is supplied; onDestroy cancels it so
     * ticks stop once the fragment is gone.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set to true when the logged-in speaker is one of the session's speakers, or when the saved
     * host id equals the session's webinar host id. When true, the registration button is hidden
     * and the stream button ignores registration state.
     */
    var isHost: Boolean = false

    /**
     * Sent as the agenda id in detail, schedule, registration and note requests, and as the
     * "session id" analytics property; it defaults to 0.
     */
    var sessionId: Int = 0
    /**
     * Source for bindSessionDetails. It and its agendaInfo must both be non-null for anything to
     * be bound, and updateRegistrationState dereferences it with !!.
     */
    var sessionItem: AgendaItemItem? = null
    val userInteractionViewModel by viewModels<UserInteractionViewModel>()
    val sessionDetailViewModel by viewModels<SessionDetailViewModel>()
    val quizViewModel by viewModels<QuizViewModel>()
    val filesActionViewModel by viewModels<FilesActionViewModel>()
    /**
     * Passed unchanged into registerSession and on to UserInteractionHandler with each register or
     * unregister request.
     */
    var registerButton: HDSCustomThemeButton? = null

    /**
     * Adapter whose row onFileActionResult redraws by position; while null, that redraw is
     * skipped.
     */
    var contentHolder: ProductFilesAdapter? = null
    /**
     * Target of updateSessionActions. It gets the enabled style, an ENGAGE or VIEW_MORE label and
     * the INPERSON tag, or is hidden once the session is over.
     */
    var actionButton: HDSCustomThemeButton? = null
    var initialized = true
    /**
     * Compared with the simple class names of ReceptionFragment, SessionHappeningNowFragment and
     * AgendaAdapter to choose the analytics source, and passed through to the speaker and sponsor
     * adapters.
     */
    var cameFrom: String = ""
    /**
     * When non-empty, this overrides cameFrom in analytics: the source becomes "tag" and this
     * value is sent as "tag source".
     */
    var taggedSource: String = ""

    companion object {

        /**
         * Simple class name, handed to the base class constructor.
         */
        val TAG: String = SessionDetailBottomSheet::class.java.simpleName

        /** The join bar's height listener, as the sheet's show listener builds it. */
        fun LayoutHeightListener(layout: LinearLayout, sheet: SessionDetailBottomSheet) = app.ui.LayoutHeightListener(layout, sheet)

        /**
         * Sets the four inputs straight on the new instance's fields rather than in an arguments
         * Bundle, so they live only on this object. cameFrom and taggedEntitySource default to
         * empty, which makes trackEvent fall back to the "session" source.
         */
        fun newInstance(
            sessionId: Int,
            sessionItem: AgendaItemItem?,
            cameFrom: String = "",
            taggedEntitySource: String = ""

        ): SessionDetailBottomSheet {
            val float = SessionDetailBottomSheet()
            float.sessionId = sessionId
            float.sessionItem = sessionItem
            float.cameFrom = cameFrom
            float.taggedSource = taggedEntitySource
            return float
        }
    }

    /**
     * Maps the seven known action names to themselves and anything else to an empty event name,
     * then builds the JSON properties. Unregister events carry no source; otherwise a non-empty
     * taggedSource gives source "tag", else cameFrom picks it. Example: cameFrom equal to
     * ReceptionFragment's simple name, empty taggedSource and sessionId 7 give
     * {"source":"reception","session id":7,"session name":title}. The Bundle is always sent empty.
     */
    fun trackEvent(name: String) {
        val event = when (name) {
            "watch session" -> "watch session"
            "join session" -> "join session"
            "unregister session" -> "unregister session"
            "register session" -> "register session"
            "add session to schedule" -> "add session to schedule"
            "add session to calendar" -> "add session to calendar"
            "click take note" -> "click take note"
            else -> ""
        }
        // event_properties
        val bundle = Bundle()
        val json = JSONObject()
        if (name != "unregister session") {
            if (taggedSource.isEmpty()) {
                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    json.put("source", "reception")
                } else if (cameFrom == SessionHappeningNowFragment::class.java.simpleName) {
                    json.put("source", "whats happening")
                } else if (cameFrom == AgendaAdapter::class.java.simpleName) {
                    json.put("source", "speaker view")
                } else {
                    json.put("source", "session")
                }
            } else {
                json.put("source", "tag")
                json.put("tag source", taggedSource)
            }
        }

        // Added for every event, unregister included. With a null title, org.json's put removes
        // the "session name" key instead of storing a value.
        json.put("session id", sessionId)
        json.put("session name", sessionItem?.title)
        // Only the calendar event carries "calendar type", and its value is always "google".
        if (event == "add session to calendar") {
            json.put("calendar type", "google")
        }

        // Writes the JSON to standard output on every tracked event.
        println("Tag session amplitude - $json")

        // Sent in AMPLITUDE mode together with this class's simple name. requireActivity() throws
        // IllegalStateException if the fragment is no longer attached when a click arrives.
        AnalyticsTracker().trackEvent(
            requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            event,
            SessionDetailBottomSheet::class.java.simpleName,
            bundle,
            json
        )
    }

    /**
     * Sends an add or remove request keyed by operation, with the agenda id, then attaches result
     * and error observers. On success a non-empty server message is toasted and agendaInfo's flag
     * is set to match the operation. On a failed result the error text is toasted for 3000 ms and
     * the flag keeps its value. In both cases the schedule button that the click disabled is made
     * usable again.
     */
    fun updateMySchedule(operation: String) {

        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.agendaId = sessionId
        val payload = Payload(userInteractionRequest)

        val requestOne = Request(payload = payload)

        userInteractionViewModel.fetchUserInteraction(
            requestOne,
            operation,
            NetworkUtils.isNetworkAvailable(requireContext())
        )

        userInteractionViewModel.interactionResult.observeNext(this) {
            if (it.error == null) {
                val message = it.success?.message ?: ""
                if (message.isNotEmpty()) Toast.makeText(
                    requireActivity(), message, Toast.LENGTH_SHORT
                ).show()

                // Any operation other than the remove key counts as an add, so the flag becomes
                // "true".
                if (operation == "SESSION_REMOVE_MY_SCHEDULE") {
                    agendaInfo?.isInMySchedule = "false"

                } else {
                    agendaInfo?.isInMySchedule = "true"

                }
            } else {
                val errorMsg = CommonHelpers.getErrorMessage(it)
                AppHelper.showToastMessage(
                    requireActivity(),
                    errorMsg,
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )

            }
            // Undoes the disable done in onClick's schedule branch; without these three lines the
            // button would stay dead after the first tap.
            layoutBottomSheetBinding.actionButton.isEnabled = true
            layoutBottomSheetBinding.actionButton.isFocusable = true
            layoutBottomSheetBinding.actionButton.isClickable = true
        }
        // Errors delivered on the separate error stream are shown without touching the schedule
        // button or the flag.
        userInteractionViewModel.error.observeNext(this) {
            it?.let { error ->
                AppHelper.showErrorMessage(requireActivity(), error, "", false)
            }
        }
    }

    /**
     * Puts the time-left icon on the left of the status text when true, and clears all four
     * compound drawables when false; a resource id of 0 means no drawable.
     */
    fun setSeatsIconVisible(visible: Boolean) {
        if (visible) {
            layoutBottomSheetBinding.bodyText5.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_time_left,
                0,
                0,
                0
            )
        } else {
            layoutBottomSheetBinding.bodyText5.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Clickable, enabled style and focus are switched together so the register button neither
     * reacts nor looks active; enableRegisterButton is the exact inverse.
     */
    fun disableRegisterButton() {
        layoutBottomSheetBinding.actionButton6.isClickable = false
        layoutBottomSheetBinding.actionButton6.applyEnabledState(false)
        layoutBottomSheetBinding.actionButton6.isFocusable = false
    }

    fun enableRegisterButton() {
        layoutBottomSheetBinding.actionButton6.isClickable = true
        layoutBottomSheetBinding.actionButton6.applyEnabledState(true)
        layoutBottomSheetBinding.actionButton6.isFocusable = true
    }

    /**
     * Fills the sheet from sessionItem; nothing happens unless both sessionItem and its agendaInfo
     * are set. textView is the join/watch button: when null, no countdown starts and the stream
     * and registration buttons are not updated. Start and end are epoch-millisecond strings, and
     * toLong throws NumberFormatException on non-numeric text, which stops binding partway
     * through.
     */
    fun bindSessionDetails(textView: HDSCustomThemeButton?) {

        if (sessionItem != null && sessionItem!!.agendaInfo != null) {
            val title = sessionItem?.title
            val speakers = sessionItem?.speakers
            val sponsors = sessionItem?.exhibitors
            agendaInfo = sessionItem?.agendaInfo
            // A banner name swaps the placeholder frame for the image, loaded from cdnUrl +
            // "sessionbanner/" + eventId + "/" + name. For eventId 12 and "a.png" that is cdnUrl
            // followed by "sessionbanner/12/a.png". With no banner, the placeholder is made
            // visible instead.
            if (!agendaInfo?.agendaImage.isNullOrEmpty()) {
                layoutBottomSheetBinding.themeFrame2.visibility = View.GONE
                layoutBottomSheetBinding.shapeableImage.visibility = View.VISIBLE
                GlideHelper.loadImage(
                    layoutBottomSheetBinding.shapeableImage,
                    layoutBottomSheetBinding.shapeableImage.context,
                    Store.cdnUrl + "sessionbanner/" + EventConfig.eventId + "/" + agendaInfo?.agendaImage,
                    null
                )
            } else {
                layoutBottomSheetBinding.themeFrame2.visibility = View.VISIBLE
            }
            layoutBottomSheetBinding.headingText3.text = title
            layoutBottomSheetBinding.headingText.text = title
            // Non-empty descriptions go through the read-more formatter; an empty one hides the
            // body text entirely.
            if (!agendaInfo?.description.isNullOrEmpty()) {

                AppHelper.setReadMoreTextDefault(
                    requireContext(),
                    agendaInfo?.description,
                    layoutBottomSheetBinding.bodyText3
                )
            } else {
                layoutBottomSheetBinding.bodyText3.visibility = View.GONE
            }


            val startDate = agendaInfo?.startTimeMilli
            val endDate = agendaInfo?.endTimeMilli
            // With either time missing, the status texts, countdown, date caption and time caption
            // are left as the layout had them.
            if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {

            } else {
                // The branches below classify the session against this one reading of now. Ended
                // means now is past both start and end: for start 1000, end 2000 and now 2500, the
                // live badge and countdown are hidden and setButtonsVisible(true) hides the two
                // action buttons.
                val currentMilliseconds = ErrorHandler.currentTimeMillis()
                // endDate
                if (currentMilliseconds > startDate.toLong() && currentMilliseconds > endDate.toLong()) {
                    layoutBottomSheetBinding.bodyText4.text =
                        requireActivity().resources.getText(R.string.SESSION_ENDED)

                    layoutBottomSheetBinding.captionText5.visibility = View.GONE
                    layoutBottomSheetBinding.headingText4.visibility = View.GONE

                    setButtonsVisible(true)
                } else if (startDate.toLong() > currentMilliseconds) {
                    layoutBottomSheetBinding.bodyText4.text =
                        requireActivity().resources.getText(R.string.SESSION_WILL_START_IN)
                    layoutBottomSheetBinding.headingText4.visibility = View.VISIBLE
                    if (textView != null) {
                        val deadline = Calendar.getInstance().time.time
                        countDownTimer =
                            SessionCountdownTimer(
                                (startDate.toLong() - deadline),
                                layoutBottomSheetBinding.headingText4, this,
                                layoutBottomSheetBinding.bodyText4, textView
                            ).start()
                    }
                    layoutBottomSheetBinding.captionText5.visibility = View.GONE
                    layoutBottomSheetBinding.headingText4.visibility = View.VISIBLE
                    setButtonsVisible(false)
                } else if (startDate.toLong() <= currentMilliseconds && currentMilliseconds <= endDate.toLong()) {
                    // SESSION STARTED
                    layoutBottomSheetBinding.bodyText4.text =
                        requireActivity().resources.getText(R.string.SESSION_STARTED)
                    // Live, with both bounds inclusive: now equal to start or to end still counts
                    // as started, and the live badge captionText5 is shown.
                    layoutBottomSheetBinding.captionText5.visibility = View.VISIBLE
                    layoutBottomSheetBinding.headingText4.visibility = View.GONE

                    setButtonsVisible(true)
                } else {
                    layoutBottomSheetBinding.captionText5.visibility = View.GONE
                    layoutBottomSheetBinding.headingText4.visibility = View.GONE
                    setButtonsVisible(true)
                }

                // The date caption compares the current time and the start, formatted the same
                // way. Equal strings give the TODAY_SESSION_DATE wording; otherwise the start is
                // shown with the "E, dd MMM" pattern.
                if (!startDate.isNullOrEmpty()) {
                    val currentTime = ErrorHandler.currentTimeMillis()
                    val sDate = DateTimeUtils.formatTimestamp(
                        currentTime,
                        requireContext(),
                        "",
                        true
                    )
                    val sessionDt = DateTimeUtils.formatTimestamp(
                        startDate.toLong(),
                        requireContext(),
                        "",
                        true
                    )
                    if (sDate == sessionDt) {
                        layoutBottomSheetBinding.captionText.text = requireActivity().resources.getString(
                            R.string.TODAY_SESSION_DATE, DateTimeUtils.formatTimestamp(
                                startDate.toLong(),
                                requireContext(),
                                "",
                                true
                            )
                        )
                    } else {
                        layoutBottomSheetBinding.captionText.text = DateTimeUtils.formatTimestamp(
                            startDate.toLong(),
                            requireContext(),
                            "E, dd MMM",
                            true
                        )
                    }


                    // Fills SESSION_START_END_TIME with the formatted start and end clock times.
                    layoutBottomSheetBinding.captionText2.text = requireActivity().resources.getString(
                        R.string.SESSION_START_END_TIME,
                        DateTimeUtils.formatTime(
                            startDate.toLong(),
                            requireContext())
                            .replace(
                                "",
                                "",
                                false
                            )
                            .replace(
                                "",
                                "", false
                            ), DateTimeUtils.formatTime(
                            endDate.toLong(),
                            requireContext()).replace(
                            "",
                            "", false
                        )
                            .replace(
                                "",
                                "",
                                false
                            )
                    )
                }

            }

            // A track name, when present, becomes the text of actionButton5; otherwise that button
            // is removed from layout.
            if (agendaInfo?.trackName.isNullOrEmpty()) {
                layoutBottomSheetBinding.actionButton5.visibility = View.GONE
            } else {
                layoutBottomSheetBinding.actionButton5.visibility = View.VISIBLE
                layoutBottomSheetBinding.actionButton5.text = agendaInfo?.trackName
            }

            if (agendaInfo?.tags.isNullOrEmpty()) {
                layoutBottomSheetBinding.flowLayout.visibility = View.GONE
            } else {

                // Tags arrive as one comma-separated string. The whole string is trimmed once, not
                // each piece, so "AI, Cloud" yields "AI" and " Cloud" with its leading space.
                // Pieces are kept only if NonEmptyPredicate.NON_EMPTY accepts them.
                val tags = (agendaInfo?.tags?.trim() ?: "")
                    .splitToSequence(',')
                    .filter(NonEmptyPredicate.NON_EMPTY)
                    .toList()

                // Old chips are removed first so that binding again does not append duplicates.
                layoutBottomSheetBinding.flowLayout.removeAllViews()
                for (index in tags.indices) {
                    val tag = tags[index]
                    val txtView = TextView(requireActivity()).also {
                        // Each chip gets id index + 1, so ids run from 1 to the tag count in tag
                        // order.
                        it.id = index + 1
                    }

                    // All four states use the same STATE_HOVER_90 colour and _4sdp radius, so the
                    // chip background looks the same whether pressed, focused, checked or idle.
                    // StateListDrawable takes the first matching entry, so the empty state array,
                    // which matches everything, has to stay last.
                    val shapeDrawable = StateListDrawable()
                    val brandPrimary = HDSThemeColorHelper
                    shapeDrawable.addState(
                        intArrayOf(android.R.attr.state_pressed),
                        HelperFunctionality.createGradientDrawable(
                            brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ), brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ),
                            0, resources.getDimension(R.dimen._4sdp), 0
                        )
                    )
                    shapeDrawable.addState(
                        intArrayOf(android.R.attr.state_focused),
                        HelperFunctionality.createGradientDrawable(
                            brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ), brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ),
                            0, resources.getDimension(R.dimen._4sdp), 0
                        )
                    )
                    shapeDrawable.addState(
                        intArrayOf(android.R.attr.state_checked),
                        HelperFunctionality.createGradientDrawable(
                            brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ), brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ),
                            0, resources.getDimension(R.dimen._4sdp), 0
                        )
                    )
                    shapeDrawable.addState(
                        intArrayOf(),
                        HelperFunctionality.createGradientDrawable(
                            brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ), brandPrimary.getColorByKey(
                                requireContext(),
                                getString(R.string.STATE_HOVER_90)
                            ),
                            0, resources.getDimension(R.dimen._4sdp), 0
                        )
                    )


                    // Checked or pressed chips get white text; every other state falls to the
                    // not-pressed row with SECONDARY_FONT_COLOR_BODY_20. Colours pair with states
                    // by index, and the first matching row wins.
                    val colorStates = arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_pressed)
                    )
                    val colors = intArrayOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        ),
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        ),
                        brandPrimary.getColorByKey(
                            requireContext(),
                            getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                        )
                    )

                    val colorState = ColorStateList(colorStates, colors)

                    // Setting TextView params and adding it to the layout
                    txtView.text = tag
                    txtView.gravity = Gravity.CENTER
                    txtView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        12F
                    )
                    txtView.compoundDrawablePadding = 14
                    txtView.typeface = ResourcesCompat.getFont(requireContext(), R.font.cc_poppins_regular_400)
                    txtView.background = shapeDrawable
                    txtView.setTextColor(colorState)
                    // Left and right padding take the _8sdp value; top and bottom take the _2sdp
                    // value.
                    val vPadding8dp = resources.getDimension(R.dimen._8sdp).toInt()
                    val hPadding2dp = resources.getDimension(R.dimen._2sdp).toInt()
                    txtView.setPadding(vPadding8dp, hPadding2dp, vPadding8dp, hPadding2dp)

                    // The _18sdp value becomes the chip's fixed height, while the width wraps the
                    // text.
                    val horizontalMargin16Dp = resources.getDimension(R.dimen._18sdp).toInt()

                    txtView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            horizontalMargin16Dp
                        )

                    layoutBottomSheetBinding.flowLayout.addView(txtView)
                }
            }


            // Speakers also drive host detection. This method sets isHost only inside this branch,
            // so a session without speakers does not mark the user as host here.
            if (speakers.isNullOrEmpty()) {
                layoutBottomSheetBinding.linearLayout12.visibility = View.GONE

            } else {

                // A host by speaker id needs exactly one speaker whose id, as a string, equals the
                // saved "speaker_id"; singleOrNull yields null for zero or several matches. Any
                // exception in the match is swallowed and leaves isHost unchanged.
                AppPrefs.getInstance(requireContext())?.let {
                    val loggedInSpeakerId =
                        it.getString("speaker_id", "")
                    if (!loggedInSpeakerId.isNullOrEmpty()) {
                        try {
                            val hostId = speakers.filter { speaker -> speaker?.id?.toString() == loggedInSpeakerId }
                                .singleOrNull()
                            if (hostId != null) {
                                isHost = true
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

                // Second host check: the saved HOST_ID is compared with the session's webinar host
                // id. A non-zero webinar host id is also saved under WEBINAR_HOST_ID, replacing
                // any earlier value.
                val hostID = AppPrefs.getInstance(requireContext())
                    ?.getInt(0, "HOST_ID")

                val webinarHostID = agendaInfo?.webinarHostId == 0


                var zoomHostId = if (!webinarHostID &&
                    agendaInfo?.webinarHostId != null
                ) {

                    val id = agendaInfo?.webinarHostId ?: 0

                    AppPrefs.getInstance(requireContext())
                        ?.putInt(id, "WEBINAR_HOST_ID")
                    id
                } else {
                    0
                }

                // Both ids must be non-zero and equal. HOST_ID 42 with webinarHostId 42 makes the
                // user host; 42 against 0 or a missing id does not.
                if (hostID != 0 &&
                    hostID != null &&
                    zoomHostId != 0 &&
                    hostID == zoomHostId
                ) {
                    isHost = true
                }

                // Speakers render in a horizontal list, with this class's simple name, an empty
                // list and cameFrom passed through to the adapter.
                layoutBottomSheetBinding.recyclerView2.layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                layoutBottomSheetBinding.recyclerView2.adapter = SpeakersAdapter2(
                    speakers,
                    requireActivity(), requireActivity(),
                    SessionDetailBottomSheet::class.java.simpleName, listOf(), cameFrom
                )
                layoutBottomSheetBinding.linearLayout12.visibility = View.VISIBLE
            }
            // Sponsors get the same horizontal layout, plus the session id as text and the title,
            // or an empty string when the title is null.
            if (sponsors.isNullOrEmpty()) {
                layoutBottomSheetBinding.linearLayout13.visibility = View.GONE
            } else {

                layoutBottomSheetBinding.recyclerView3.layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                layoutBottomSheetBinding.recyclerView3.adapter = SponsorsAdapter(
                    sponsors, requireActivity(),
                    requireActivity(),
                    SessionDetailBottomSheet::class.java.simpleName, listOf(),
                    cameFrom, sessionId.toString(), title ?: ""
                )
                layoutBottomSheetBinding.linearLayout13.visibility = View.VISIBLE

            }

            // Style 0 with an accent background and primary tint marks a scheduled session; style
            // 1 with primary and accent colours marks an unscheduled one. onClick's schedule
            // branch applies the same two sets of values, so both places must change together.
            if (agendaInfo?.isInMySchedule == "true") {
                layoutBottomSheetBinding.actionButton.setButtonBgAndBorder(
                    0,
                    resources.getString(R.string.ACCENT_COLOR),
                    resources.getString(R.string.ACCENT_COLOR)
                )
                layoutBottomSheetBinding.actionButton.setDrawableTintColor(
                    resources.getString(R.string.PRIMARY_COLOR)
                )
                layoutBottomSheetBinding.actionButton.setFontAndTextOpacityColor(resources.getString(R.string.PRIMARY_COLOR))
            } else {
                layoutBottomSheetBinding.actionButton.setButtonBgAndBorder(
                    1,
                    resources.getString(R.string.PRIMARY_COLOR),
                    resources.getString(R.string.ACCENT_COLOR)
                )
                layoutBottomSheetBinding.actionButton.setDrawableTintColor(
                    resources.getString(R.string.ACCENT_COLOR)
                )
                layoutBottomSheetBinding.actionButton.setFontAndTextOpacityColor(resources.getString(R.string.ACCENT_COLOR))
            }


            // Stream and registration buttons are updated only when a join button was supplied,
            // and updateStreamButton runs before updateRegistrationState.
            if (textView != null) {
                updateStreamButton(agendaInfo, textView)
                updateRegistrationState(agendaInfo, textView)
            }

            // The location row shows only for on-site users whose prefs mark them hybrid or in
            // person, and only when a location exists. onClick's calendar branch applies the same
            // test before adding the event location.
            val isOnSite = AppPrefs.getInstance(requireActivity())
                ?.getBoolean("IS_ON_SITE", false) ?: false
            if (isOnSite) {
                val isHybrid = AppPrefs.getInstance(requireContext())?.getBoolean(
                    "IS_HYBRID", false
                ) ?: false
                val region = AppPrefs.getInstance(requireContext())?.getBoolean(
                    "IS_IN_PERSON", false
                ) ?: false
                if (!isHybrid && !region) {
                    layoutBottomSheetBinding.linearLayout9.visibility = View.GONE
                } else {
                    if (!agendaInfo?.location.isNullOrEmpty()) {
                        layoutBottomSheetBinding.linearLayout9.visibility = View.VISIBLE
                        layoutBottomSheetBinding.captionText7.text = agendaInfo?.location
                    } else {
                        layoutBottomSheetBinding.linearLayout9.visibility = View.GONE
                    }

                }
            } else {
                layoutBottomSheetBinding.linearLayout9.visibility = View.GONE
            }


        }


    }

    /**
     * Plain getters over the lazily created view models; reading either one creates its view model
     * if it does not exist yet.
     */
    val sessionDetailViewModel1: SessionDetailViewModel
        get() = sessionDetailViewModel

    val getUserInteractionViewModel: UserInteractionViewModel
        get() = userInteractionViewModel

    /**
     * true hides both actionButton and actionButton2, and false shows them. bindSessionDetails
     * passes true for ended and started sessions and false for upcoming ones.
     */
    fun setButtonsVisible(visible: Boolean) {
        if (visible) {
            layoutBottomSheetBinding.actionButton2.visibility = View.GONE
            layoutBottomSheetBinding.actionButton.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.actionButton2.visibility = View.VISIBLE
            layoutBottomSheetBinding.actionButton.visibility = View.VISIBLE

        }
    }

    /**
     * Sets the join/watch button's text, enabled style and visibility, and the bottom bar's
     * visibility, from the session clock and stream settings. The tag is cleared first and holds
     * the JOIN_SESSION text only where a join path sets it. startTimeMilli is dereferenced with
     * !!, so a missing start throws NullPointerException. There are three cases: not started yet,
     * running now, or over.
     */
    fun setJoinButtonState(agendaInfo: AgendaInfo?, textView: TextView?) {
        textView?.tag = ""
        val linearLayout = rootView?.findViewById<LinearLayout>(R.id.linSessionBottomButton)
        agendaInfo?.let { agendaItem ->
            if (agendaItem.startTimeMilli!!.toLong() > AppHelper.getCurrentTimeMillis()) {
                textView?.visibility = View.VISIBLE
                rootView?.post {
                    layoutBottomSheetBinding.actionButton2.requestLayout()
                }
                val text = resources.getString(R.string.JOIN_SESSION)
                textView?.tag = text
                AppHelper.setEnabledStyle(requireContext(), textView, false)

                // both bounds are read from the session start time
                val startTime = (agendaItem.startTimeMilli ?: "0").toLong()
                val referenceTime = (agendaItem.startTimeMilli ?: "0").toLong()
                val now = AppHelper.getCurrentTimeMillis()
                val isEnded = now > referenceTime
                val isLive = startTime <= now && now < referenceTime
                val isUpcoming = now < startTime
                // Ended sessions use the recording link, others the stream link; null links become
                // empty strings.
                val streamLink = if (isEnded) {
                    agendaItem.streamRecordingLink ?: ""
                } else {
                    agendaItem.streamLink ?: ""
                }
                // Stream type 6 gets its own branch below, whatever the hosting type.
                val isStreamTypeSix = agendaItem.streamTypeId == 6
                // Only sessions marked isStream "1" get a button here; all others hide it.
                if ((agendaItem.isStream ?: "") == "1") {
                    val playerTypeId = agendaItem.playerTypeId ?: ""
                    val extension = if (streamLink.contains("", false)) {
                        streamLink.substring(streamLink.lastIndexOf(".")).lowercase(Locale.ROOT)
                    } else {
                        ""
                    }
                    val isMediaFile = streamLink.contains("", false) ||
                            streamLink.contains("", false) ||
                            extension == ""
                    val selfHosted = agendaItem.isSelfHosted ?: ""
                    val isSelfHostedPlayerThree = selfHosted == "2" && playerTypeId == "3"
                    val isSelfHostedPlayerTwo = selfHosted == "2" && playerTypeId == "2"
                    val matcher =
                        Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                            .matcher(streamLink)
                    val youtubeId: String? = if (matcher.find()) matcher.group() else ""
                    val hasYoutubeId = youtubeId!!.isNotEmpty()
                    val isVimeo = streamLink.contains("vimeo", false)
                    val buttonText: String
                    val isEnabled: Boolean
                    // Branches are tried in order. First comes a self-hosted value other than "0"
                    // that is none of the recognised kinds, which is treated as a generic link. It
                    // is labelled WATCH_SESSION once neither upcoming nor live, and enabled while
                    // live or for an ended session with a non-blank link.
                    if (selfHosted != "0" && !isStreamTypeSix && !isSelfHostedPlayerTwo && !hasYoutubeId &&
                        !isVimeo && !isSelfHostedPlayerThree && !isMediaFile
                    ) {
                        buttonText = if (!isUpcoming && !isLive) {
                            resources.getString(R.string.WATCH_SESSION)
                        } else {
                            resources.getString(R.string.JOIN_SESSION)
                        }
                        isEnabled = isLive || (isEnded && streamLink.trim().isNotEmpty())
                    } else if (isStreamTypeSix) {
                        buttonText = when {
                            isUpcoming -> resources.getString(R.string.VIEW_DETAIL)
                            isLive -> resources.getString(R.string.JOIN_SESSION)
                            else -> resources.getString(R.string.WATCH_SESSION)
                        }
                        isEnabled = true
                    } else if (selfHosted == SessionSelfHostType.ZOOM_WEBINAR.value) {
                        // Webinar hosting shows WATCH_SESSION only for an ended session with a
                        // recording. Hosts may also press the button outside the live window.
                        buttonText = if (isEnded && streamLink.isNotEmpty()) {
                            resources.getString(R.string.WATCH_SESSION)
                        } else {
                            resources.getString(R.string.JOIN_SESSION)
                        }
                        isEnabled = isLive || isHost || (isEnded && streamLink.isNotEmpty())
                    } else if (selfHosted != SessionSelfHostType.YOUTUBE_VIMEO.value &&
                        selfHosted != SessionSelfHostType.MUX.value
                    ) {
                        // Any remaining hosting value that is neither YOUTUBE_VIMEO nor MUX gets a
                        // blank, disabled button.
                        buttonText = ""
                        isEnabled = false
                    } else {
                        // YOUTUBE_VIMEO and MUX are labelled by phase as for stream type 6, and
                        // enabled only with a non-blank link.
                        buttonText = when {
                            isUpcoming -> resources.getString(R.string.VIEW_DETAIL)
                            isLive -> resources.getString(R.string.JOIN_SESSION)
                            else -> resources.getString(R.string.WATCH_SESSION)
                        }
                        isEnabled = streamLink.trim().isNotEmpty()
                    }
                    AppHelper.setEnabledStyle(requireContext(), textView, isEnabled)
                    textView?.text = buttonText
                    // An ended session without a link loses the button, even if a branch above
                    // enabled it.
                    if (isEnded && streamLink.trim().isEmpty()) {
                        textView?.visibility = View.GONE
                    }
                } else {
                    textView?.visibility = View.GONE
                }
                // In the not-yet-started case the bottom bar is shown, whatever happened to the
                // button.
                linearLayout?.visibility = View.VISIBLE
            } else {
                // Live window, both ends inclusive: the button is an enabled JOIN_SESSION, and the
                // same text is stored in its tag.
                if (agendaItem.startTimeMilli!!.toLong() <= AppHelper.getCurrentTimeMillis() && AppHelper.getCurrentTimeMillis() <= (agendaItem.endTimeMilli ?: "0").toLong()) {
                    textView?.visibility = View.VISIBLE
                    rootView?.post {
                        layoutBottomSheetBinding.actionButton2.requestLayout()
                    }
                    textView?.text = resources.getString(R.string.JOIN_SESSION)
                    textView?.tag = resources.getString(R.string.JOIN_SESSION)
                    AppHelper.setEnabledStyle(requireContext(), textView, true)

                    linearLayout?.visibility = View.VISIBLE

                } else if (AppHelper.getCurrentTimeMillis() > agendaItem.startTimeMilli!!.toLong() && AppHelper.getCurrentTimeMillis() > (agendaItem.endTimeMilli ?: "0").toLong()) {

                    // After the end, a recording gives WATCH_SESSION and shows the bar, with the
                    // tag left empty. Without a recording, the button and rootView are hidden and
                    // JOIN_SESSION is left in text and tag. When now equals start and end lies
                    // before it, neither branch runs and only the cleared tag changes.
                    if (!agendaItem.streamRecordingLink.isNullOrEmpty()) {
                        textView?.visibility = View.VISIBLE
                        rootView?.post {
                            layoutBottomSheetBinding.actionButton2.requestLayout()
                        }
                        textView?.text = resources.getString(R.string.WATCH_SESSION)
                        linearLayout?.visibility = View.VISIBLE
                    } else {
                        textView?.visibility = View.GONE
                        rootView?.visibility = View.GONE
                        textView?.text = resources.getString(R.string.JOIN_SESSION)
                        textView?.tag = resources.getString(R.string.JOIN_SESSION)
                    }
                }

            }

        }

    }

    /**
     * Routes the button decision. A non-host on a stream that needs attendee registration reaches
     * setJoinButtonState only with isRegistred "YES" and a status other than PENDING or REJECTED;
     * otherwise the button and rootView are hidden. Streams without that requirement go to
     * liveStreamButtons, and non-stream sessions go to updateSessionActions. Hosts skip the
     * registration check entirely.
     */
    fun updateStreamButton(agendaInfo: AgendaInfo?, textView: TextView?) {
        if (!isHost) {
            if (agendaInfo?.isStream == "1") {

                if (agendaInfo?.isAttendeeRegistration != null && agendaInfo?.isAttendeeRegistration == "1") {
                    if (sessionItem?.isRegistred != null &&
                        sessionItem?.isRegistred == "YES" &&
                        sessionItem?.registrationStatus != "PENDING" &&
                        sessionItem?.registrationStatus != "REJECTED"
                    ) {
                        setJoinButtonState(agendaInfo, textView)
                    } else {
                        textView?.visibility = View.GONE
                        rootView?.visibility = View.GONE
                        // Posted to the root view's queue so the relayout runs after the
                        // visibility changes above.
                        rootView?.post {
                            layoutBottomSheetBinding.actionButton2.requestLayout()
                        }
                    }
                } else {
                    liveStreamButtons(agendaInfo, textView)
                }
            } else {
                updateSessionActions()
            }
        } else {
            if (agendaInfo?.isStream == "1") {
                liveStreamButtons(agendaInfo, textView)
            } else {
                updateSessionActions()
            }
        }
    }

    /**
     * In-person tenants see in-person actions instead of a join button for stream type 9 until
     * that session ends. A missing end time reads as "0", which counts as already ended, so such a
     * session falls through to setJoinButtonState.
     */
    fun liveStreamButtons(
        agendaInfo: AgendaInfo?,
        textView: TextView?
    ) {
        //will be true if session has already ended
        val isSessionEnded = (agendaInfo?.endTimeMilli
            ?: "0").toLong() < ErrorHandler.currentTimeMillis()
        //will be true if tenant is inPerson
        val isInPerson = contextWrapper?.let {
            AppPrefs.getInstance(it)?.getBoolean("IS_IN_PERSON", false)
        } ?: false
        if (isInPerson &&
            (agendaInfo?.streamTypeId ?: 0) == 9 &&
            !isSessionEnded
        ) {
            updateSessionActions()
        } else {
            setJoinButtonState(agendaInfo, textView)
        }
    }

    /**
     * Configures actionButton for in-person sessions: a type of "1" in any letter case, or an
     * in-person tenant with stream type 9. Everything else hides the button and rootView. The
     * elvis operator binds tighter than &&, so the flag below reads as (IS_IN_PERSON pref, false
     * when unavailable) && streamTypeId == 9.
     */
    fun updateSessionActions() {
        //will be true if tenant is inPerson and session is of type inPerson
        val isInPersonSession =
            contextWrapper?.let {
                AppPrefs.getInstance(it)?.getBoolean("IS_IN_PERSON", false)
            } ?: false &&
                    (agendaInfo?.streamTypeId
                        ?: 0) == 9
        if ((agendaInfo?.type ?: "0").equals("1", true) || isInPersonSession) {
            // Past both start and end there is nothing to act on, so the button and bar are
            // hidden.
            if (AppHelper.getCurrentTimeMillis() > (agendaInfo?.startTimeMilli
                    ?: "0").toLong() &&
                AppHelper.getCurrentTimeMillis() > (agendaInfo?.endTimeMilli
                    ?: "0").toLong()
            ) {
                actionButton?.visibility = View.GONE
                rootView?.visibility = View.GONE
            } else {
                // canRegister means the start is still ahead. A live session or an upcoming one
                // gets the enabled style and a visible button; the label is chosen separately
                // below.
                val canRegister = (agendaInfo?.startTimeMilli ?: "0").toLong() >
                        AppHelper.getCurrentTimeMillis()
                if ((agendaInfo?.startTimeMilli ?: "0").toLong() <=
                    AppHelper.getCurrentTimeMillis() &&
                    AppHelper.getCurrentTimeMillis() <=
                    (agendaInfo?.endTimeMilli ?: "0").toLong() || canRegister
                ) {
                    AppHelper.setEnabledStyle(requireContext(), actionButton, true)
                    actionButton?.visibility = View.VISIBLE
                }
                val isOnSite = AppPrefs.getInstance(requireContext())
                    ?.getBoolean("IS_ON_SITE", false) ?: false
                println("ISuser onsite $isOnSite")
                // ENGAGE needs an on-site user, an available engagement option and a session that
                // has started; otherwise the label is VIEW_MORE. An on-site user on a live session
                // with engagement sees ENGAGE, while the same user before the start sees
                // VIEW_MORE.
                if (isOnSite &&
                    agendaInfo?.isEngagementOptionAvailable == true &&
                    !canRegister
                ) {
                    actionButton?.text = resources.getString(R.string.ENGAGE)
                } else {
                    actionButton?.text = resources.getString(R.string.VIEW_MORE)

                }

                actionButton?.tag = SessionType.INPERSON.toString()
            }
        } else {
            actionButton?.visibility = View.GONE
            rootView?.visibility = View.GONE
        }
    }

    /**
     * Sends a meeting or webinar interaction request. With isZoomMeeting the id goes in meeting_id
     * under the meeting key; otherwise it goes in webinarId under the webinar key. An empty id
     * does nothing. The result handler receives both flags and this sheet.
     */
    fun joinZoomMeeting(id: String, isZoomMeeting: Boolean, isZoomWebinar: Boolean) {

        if (id.isNotEmpty()) {
            val userInteractionRequest = UserInteractionRequest()
            val key = if (isZoomMeeting) {
                userInteractionRequest.meeting_id = id
                "SESSION_ZOOM_TORRITRA_MEETING"
            } else {
                userInteractionRequest.webinarId = id
                "SESSION_ZOOM_WEBINAR"
            }

            val payload = Payload(userInteractionRequest)
            val requestOne = Request(payload = payload)
            userInteractionViewModel.fetchUserInteraction(
                requestOne,
                key,
                NetworkUtils.isNetworkAvailable(requireContext())
            )

            userInteractionViewModel.interactionResult.observeNext(this, InteractionUrlResponseHandler(isZoomMeeting, isZoomWebinar, this))

            userInteractionViewModel.error.observeNext(this) {
                it?.let { error ->
                    AppHelper.showErrorMessage(requireActivity(), error, "", false)
                }
                // On an error the message is shown and the sheet is dismissed, but only while the
                // fragment is resumed.
                if (isResumed) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Single click dispatcher keyed by view id; ids that match no branch are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancelBtn -> {
                if (isResumed) {
                    dismiss()
                }
            }

            // Opens the note sheet for this session through the child fragment manager, so it is
            // nested under this sheet.
            R.id.frmNote -> {
                trackEvent("click take note")
                ContentHost.newInstance(
                    sessionId.toString()
                ).show(
                    childFragmentManager,
                    ContentHost.TAG
                )
            }

            // Opens the device calendar's edit screen via ACTION_EDIT with the event item MIME
            // type. Missing times become 0L, the epoch. The analytics event fires only when
            // sessionItem exists, but the intent is built either way.
            R.id.frmCalendar -> {
                val sessionItem1 = sessionItem
                if (this.sessionItem != null) {
                    trackEvent("add session to calendar")
                }
                try {
                    val intent = Intent(Intent.ACTION_EDIT)
                        .setType("vnd.android.cursor.item/event")
                        .putExtra(
                            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                            sessionItem1?.agendaInfo?.startTimeMilli?.toLong() ?: 0L
                        )
                        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                        .putExtra(
                            CalendarContract.EXTRA_EVENT_END_TIME,
                            sessionItem1?.agendaInfo?.endTimeMilli?.toLong() ?: 0L
                        )
                        .putExtra(CalendarContract.Events.TITLE, sessionItem1?.title)
                    val isOnSite =
                        AppPrefs.getInstance(requireActivity())?.getBoolean("IS_ON_SITE", false) ?: false
                    if (isOnSite) {
                        val isHybrid = AppPrefs.getInstance(requireContext())?.getBoolean(
                            "IS_HYBRID", false
                        ) ?: false
                        val region = AppPrefs.getInstance(requireContext())?.getBoolean(
                            "IS_IN_PERSON", false
                        ) ?: false
                        if (isHybrid || region) {
                            if (!agendaInfo?.location.isNullOrEmpty()) {
                                intent.putExtra(
                                    CalendarContract.Events.EVENT_LOCATION,
                                    sessionItem1?.agendaInfo?.location
                                )
                            }
                        }
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only a missing calendar app gets a toast, and only if CALENDAR_APP_NOT_FOUND
                    // is non-empty. Any other failure, such as non-numeric times, is only printed.
                    if (e is ActivityNotFoundException) {
                        val message = getString(R.string.CALENDAR_APP_NOT_FOUND)
                        if (message.isNotEmpty()) Toast.makeText(
                            requireActivity(),
                            message, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Disables the schedule button until updateMySchedule's observer re-enables it, so a
            // second request cannot start while one is pending. The style switches to the target
            // state before the server answers.
            R.id.frmAdd -> {
                layoutBottomSheetBinding.actionButton.isEnabled = false
                layoutBottomSheetBinding.actionButton.isFocusable = false
                layoutBottomSheetBinding.actionButton.isClickable = false
                // Removing sends no analytics event; adding tracks "add session to schedule".
                if (agendaInfo?.isInMySchedule == "true") {
                    updateMySchedule("SESSION_REMOVE_MY_SCHEDULE")
                    layoutBottomSheetBinding.actionButton.setButtonBgAndBorder(
                        1,
                        resources.getString(R.string.PRIMARY_COLOR),
                        resources.getString(R.string.ACCENT_COLOR)
                    )
                    layoutBottomSheetBinding.actionButton.setDrawableTintColor(
                        resources.getString(R.string.ACCENT_COLOR)
                    )
                    layoutBottomSheetBinding.actionButton.setFontAndTextOpacityColor(resources.getString(R.string.ACCENT_COLOR))
                } else {
                    trackEvent("add session to schedule")
                    updateMySchedule("SESSION_ADD_MY_SCHEDULE")
                    layoutBottomSheetBinding.actionButton.setButtonBgAndBorder(
                        0,
                        resources.getString(R.string.ACCENT_COLOR),
                        resources.getString(R.string.ACCENT_COLOR)
                    )
                    layoutBottomSheetBinding.actionButton.setDrawableTintColor(
                        resources.getString(R.string.PRIMARY_COLOR)
                    )
                    layoutBottomSheetBinding.actionButton.setFontAndTextOpacityColor(resources.getString(R.string.PRIMARY_COLOR))
                }

            }
            // The register button's tag picks the request. "REGISTER" registers, while
            // "REGISTER_PENDING", set for both pending and accepted registrations, unregisters and
            // hides the status text. The comparison is case-sensitive, so any other tag does
            // nothing.
            R.id.txtRegister -> {
                if (layoutBottomSheetBinding.actionButton6.tag == "REGISTER") {
                    trackEvent("register session")
                    registerSession(sessionId, registerButton, "SESSION_REGISTER")
                } else if (layoutBottomSheetBinding.actionButton6.tag == "REGISTER_PENDING") {
                    layoutBottomSheetBinding.bodyText5.visibility = View.GONE
                    trackEvent("unregister session")
                    registerSession(sessionId, registerButton, "SESSION_UNREGISTER")
                }
            }
        }
    }


    /**
     * Builds the dialog. The sheet starts undimmed and collapsed at two thirds of the display
     * height, the slide callback animates header pieces, and session detail is requested only
     * after its observers are attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base class to create a BottomSheetDialog; anything else throws
        // ClassCastException.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.layout_session_list_detail_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // BottomSheetBehavior lives on the container around the content, so setContentView must
        // come first to give the root that parent.
        val parent: View = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // criticalValue is relativeLayout4's collapsed height and the amount it shrinks by while
        // sliding. The action bar height minus criticalValue is the top margin reached when
        // expanded: an action bar of 168 px and criticalValue of 30 px give 138 px.
        val criticalValue = resources.getDimension(R.dimen._10dp).toInt()
        var actionBarHeight = 0
        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        actionBarHeight -= criticalValue

        val relativeLayout = layoutBottomSheetBinding.relativeLayout4
        val layoutParams: ViewGroup.LayoutParams = relativeLayout.layoutParams
        layoutParams.height = criticalValue
        relativeLayout.layoutParams = layoutParams

        AppPrefs.getInstance(requireContext())!!.getInt(0, "HOST_ID")

        val zoomHostId = if (sessionItem?.agendaInfo?.webinarHostId != null) {
            sessionItem?.agendaInfo?.webinarHostId!!
        } else {
            0
        }


        // Both values come from the system display metrics, so the peek height is two thirds of
        // the full display: 2400 px gives 2400 − 800 = 1600.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val maskHeight = screenHeight - Resources.getSystem().displayMetrics.heightPixels / 3

        bottomSheetBehavior.peekHeight = maskHeight
        layoutBottomSheetBinding.root.minimumHeight = maskHeight

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded and turns negative
                // while hiding; only the 0..1 range animates. At 0.5, with criticalValue 30 and
                // actionBarHeight 138, the app bar alpha is 0.5, relativeLayout4 is 15 px high and
                // linearLayout6's top margin is 69 px.
                if (slideOffset in 0.0..1.0) {
                    layoutBottomSheetBinding.appBar.alpha = slideOffset
                    val a = criticalValue

                    val b = layoutBottomSheetBinding.relativeLayout4
                    val layoutParams1: ViewGroup.LayoutParams = b.layoutParams
                    layoutParams1.height = ((1 - slideOffset) * a).toInt()
                    b.layoutParams = layoutParams1

                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(0, (slideOffset * actionBarHeight).toInt(), 0, 0)
                    layoutBottomSheetBinding.linearLayout6.layoutParams = params
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Dimming is on only while fully expanded; any other state clears it, matching the
                // undimmed start.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    this@SessionDetailBottomSheet.bottomSheet.window
                        ?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                } else this@SessionDetailBottomSheet.bottomSheet.window
                    ?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Dragging the sheet away dismisses the fragment, guarded by isResumed.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    if (isResumed) {
                        dismiss()
                    }
                }
            }
        })

        bottomSheet.setOnShowListener { dialog: DialogInterface ->
            val sheetDialog = dialog as BottomSheetDialog

            val bottomSheet =
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Elevation goes on the material sheet container, which is looked up by its library id
            // once the dialog shows.
            bottomSheet?.elevation = 10F
            // The join and register button bar goes in once the sheet shows.
            DialogShowListener(this, 1).onShow(dialog)
        }
        layoutBottomSheetBinding.themeRelativeLayout.visibility = View.VISIBLE

        // Red rounded background for captionText5, the badge that bindSessionDetails shows while a
        // session is live.
        layoutBottomSheetBinding.captionText5.background = AppHelper.getDrawable(
            HDSThemeColorHelper.getColorByKey(
                requireContext(),
                resources.getString(R.string.SEMANTIC_ERROR_RED)
            ),
            requireActivity().resources.getDimension(R.dimen._6sdp),
            0,
            HDSThemeColorHelper.getColorByKey(
                requireContext(),
                resources.getString(R.string.SEMANTIC_ERROR_RED)
            ),
            0
        )
        // The initial tag is lowercase "register". onClick compares against "REGISTER" and
        // "REGISTER_PENDING" exactly, so a tap does nothing until updateRegistrationState or
        // updateRegistrationStatus sets one of those.
        layoutBottomSheetBinding.actionButton6.tag = "register"

        // These observers use the activity as owner, so they outlive this fragment's view;
        // onDestroyView removes them. Results go to SessionDetailHandler and errors to
        // ErrorDisplayHandler, both holding this sheet.
        sessionDetailViewModel.sessionDetailResult.observe(
            requireActivity(),
            SessionDetailHandler(this@SessionDetailBottomSheet)
        )

        sessionDetailViewModel.sessionDetailError.observe(
            requireActivity(),
            ErrorDisplayHandler(this@SessionDetailBottomSheet)

        )
        // The detail request carries this sheet's agenda id, with is_stream false.
        val sessionDetailRequest = SessionDetailRequest()
        if (sessionId.toString().isNotEmpty()) {
            sessionDetailRequest.agenda_id = sessionId
        }
        sessionDetailRequest.is_stream = false

        val payload = Payload(sessionDetailRequest)
        val requestTwo = Request(payload = payload)

        sessionDetailViewModel.loadSessionDetail(
            requestTwo,
            NetworkUtils.isNetworkAvailable(requireActivity())
        )

        // All five listeners point at this sheet's onClick.
        layoutBottomSheetBinding.themeImage.setOnClickListener(this)
        layoutBottomSheetBinding.actionButton3.setOnClickListener(this)
        layoutBottomSheetBinding.actionButton2.setOnClickListener(this)
        layoutBottomSheetBinding.actionButton.setOnClickListener(this)
        layoutBottomSheetBinding.actionButton6.setOnClickListener(this)

        return bottomSheet
    }

    /**
     * The countdown is cancelled here so it stops ticking once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Removes the activity-owned observers, including filesActionViewModel's action result, before
     * the view goes away. Without this they would keep firing into a sheet whose view is gone.
     */
    override fun onDestroyView() {
        sessionDetailViewModel.sessionDetailResult.removeObservers(requireActivity())
        sessionDetailViewModel.sessionDetailError.removeObservers(requireActivity())
        filesActionViewModel.actionResult.removeObservers(requireActivity())
        super.onDestroyView()
    }

    /** A file row's briefcase action answered (FileActionListener): its message as a toast, the row redrawn. */
    fun onFileActionResult(response: com.torritra.models.common.CommonResponse<com.torritra.models.profile.BriefcaseActionResponse>?, position: Int) {
        val message = response?.success?.message
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        // position comes from the caller; with no adapter set, the redraw is skipped.
        contentHolder?.notifyItemChanged(position)
    }

    /**
     * Empty URLs are ignored; others open in a custom tab with a purple_200 toolbar through
     * AppHelper.openInChrome.
     */
    fun openUrl(url: String) {

        if (url.isNotEmpty()) {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.purple_200))
            AppHelper.openInChrome(requireActivity(), builder.build(), Uri.parse(url))
        }
    }

    /**
     * Sends a registration request under key ("SESSION_REGISTER" or "SESSION_UNREGISTER") for
     * agendId. UserInteractionHandler receives the key, button and id along with this sheet, and
     * SessionErrorHandler takes errors.
     */
    fun registerSession(agendId: Int, button: HDSCustomThemeButton?, key: String) {
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.agendaId = agendId
        val payload = Payload(userInteractionRequest)
        val requestOne = Request(payload = payload)
        userInteractionViewModel.fetchUserInteraction(
            requestOne,
            key,
            NetworkUtils.isNetworkAvailable(requireContext())
        )

        userInteractionViewModel.interactionResult.observeNext(
            this,
            (UserInteractionHandler(
                this@SessionDetailBottomSheet,
                key,
                button,
                agendId
            ))
        )


        userInteractionViewModel.error.observeNext(this@SessionDetailBottomSheet, SessionErrorHandler(this))

    }

    /**
     * Sets the register button and status text for non-hosts; for hosts the button is always
     * hidden and disabled. sessionItem is dereferenced with !!. String templates turn null into
     * "null", so a missing status is "null", not empty. It passes the isNotEmpty checks, matches
     * no case in updateRegistrationStatus and leaves the views as they were.
     */
    fun updateRegistrationState(agendaInfo: AgendaInfo?, textView: TextView?) {
        if (!isHost) {
            val isRegistered = "${sessionItem!!.isRegistred}"
            val regStatus = "${sessionItem!!.registrationStatus}"
            // Without attendee registration (empty or "0") the button and linearLayout14 are
            // hidden, though later branches can still show the button again.
            if (agendaInfo?.isAttendeeRegistration.isNullOrEmpty() || agendaInfo?.isAttendeeRegistration == "0") {
                layoutBottomSheetBinding.actionButton6.visibility = View.GONE
                layoutBottomSheetBinding.linearLayout14.visibility = View.GONE
            } else {
                layoutBottomSheetBinding.actionButton6.visibility = View.VISIBLE
            }
            val registrationTime = AppHelper.getCurrentTimeMillis()
            val registrationStartDate = agendaInfo?.registrationStartTimeMilli
            val registrationEndDate = agendaInfo?.registrationEndTimeMilli
            // Without both registration times, nothing else changes.
            if (registrationStartDate.isNullOrEmpty() || registrationEndDate.isNullOrEmpty()) {

            } else {
                val startDateMillis = registrationStartDate.toLong()
                val endDateMillis = registrationEndDate.toLong()

                // A closed registration status overrides the window: any value other than 1, null
                // included, shows REGISTRATION_CLOSED with a disabled button.
                if (agendaInfo?.isRegistrationStatusOpen == null || agendaInfo.isRegistrationStatusOpen != 1) {

                    layoutBottomSheetBinding.actionButton6.text = resources.getString(R.string.REGISTER)
                    layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                    layoutBottomSheetBinding.bodyText5.text = resources.getString(R.string.REGISTRATION_CLOSED)
                    disableRegisterButton()

                } else if (registrationTime < startDateMillis) {

                    // Before the window opens, registered users see their status. Others see a
                    // disabled REGISTER with REGISTRATION_STARTING_SOON and the time-left icon.
                    if (isRegistered == "YES") {

                        if (regStatus.isNotEmpty()) {
                            updateRegistrationStatus(textView, regStatus)
                        }
                    } else {
                        layoutBottomSheetBinding.actionButton6.text = resources.getString(R.string.REGISTER)
                        layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                        layoutBottomSheetBinding.bodyText5.text =
                            resources.getString(R.string.REGISTRATION_STARTING_SOON)
                        layoutBottomSheetBinding.imageView6.visibility = View.GONE
                        setSeatsIconVisible(true)
                        layoutBottomSheetBinding.actionButton6.tag = "REGISTER"
                        disableRegisterButton()
                    }

                } else if (registrationTime in startDateMillis until endDateMillis) {
                    // Inside the window the start is inclusive and the end exclusive (until). At
                    // exactly the end millisecond no branch runs, since that time is neither in
                    // range nor greater than the end.
                    if (isRegistered == "YES") {

                        if (regStatus.isNotEmpty()) {
                            updateRegistrationStatus(textView, regStatus)
                        }
                    } else {
                        // Waitlist registration enables REGISTER whatever the seat count.
                        if (agendaInfo.isWaitlistRegistration != null && agendaInfo.isWaitlistRegistration == "1") {
                            layoutBottomSheetBinding.actionButton6.visibility = View.VISIBLE
                            layoutBottomSheetBinding.actionButton6.text =
                                requireActivity().resources.getString(R.string.REGISTER)
                            layoutBottomSheetBinding.bodyText5.visibility = View.GONE
                            enableRegisterButton()
                            layoutBottomSheetBinding.actionButton6.tag = "REGISTER"
                        } else if (sessionItem?.registrationCount != null && "${sessionItem?.registrationCount}".isNotEmpty()) {
                            // registrationCount holds the seats left as a string, and
                            // Integer.parseInt throws NumberFormatException on non-numeric text.
                            // Zero seats still allow registering when registration is unlimited or
                            // waitlisting after the limit is on; otherwise NO_SEAT_LEFT shows with
                            // a disabled button.
                            if (Integer.parseInt(
                                    sessionItem?.registrationCount ?: "0"
                                ) == 0
                            ) {
                                //check for registrationUnlimited
                                if (sessionItem?.isRegistrationUnlimited == "true") {
                                    layoutBottomSheetBinding.actionButton6.visibility = View.VISIBLE
                                    layoutBottomSheetBinding.actionButton6.text =
                                        requireActivity().resources.getString(R.string.REGISTER)

                                    layoutBottomSheetBinding.bodyText5.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_808080
                                        )
                                    )
                                    layoutBottomSheetBinding.bodyText5.background = AppHelper.getDrawable(
                                        ContextCompat.getColor(requireContext(), R.color.white),
                                        requireActivity().resources.getDimension(R.dimen._6sdp),
                                        1,
                                        ContextCompat.getColor(requireContext(), R.color.white),

                                        0
                                    )
                                    enableRegisterButton()
                                    layoutBottomSheetBinding.actionButton6.tag = "REGISTER"


                                } else if (agendaInfo.isWaitlistAfterLimit != null &&
                                    agendaInfo.isWaitlistAfterLimit == "1"
                                ) {
                                    layoutBottomSheetBinding.actionButton6.visibility = View.VISIBLE
                                    layoutBottomSheetBinding.actionButton6.text =
                                        requireActivity().resources.getString(R.string.REGISTER)

                                    layoutBottomSheetBinding.bodyText5.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_808080
                                        )
                                    )
                                    layoutBottomSheetBinding.bodyText5.background = AppHelper.getDrawable(
                                        ContextCompat.getColor(requireContext(), R.color.white),
                                        requireActivity().resources.getDimension(R.dimen._6sdp),
                                        1,
                                        ContextCompat.getColor(requireContext(), R.color.white),

                                        0
                                    )
                                    enableRegisterButton()
                                    layoutBottomSheetBinding.actionButton6.tag = "REGISTER"

                                } else {
                                    layoutBottomSheetBinding.imageView6.visibility = View.GONE
                                    setSeatsIconVisible(false)
                                    layoutBottomSheetBinding.bodyText5.text =
                                        requireActivity().resources.getString(
                                            R.string.NO_SEAT_LEFT
                                        )
                                    disableRegisterButton()
                                    layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                                }
                            } else {
                                layoutBottomSheetBinding.actionButton6.text =
                                    requireActivity().resources.getString(R.string.REGISTER)
                                layoutBottomSheetBinding.bodyText5.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_808080
                                    )
                                )
                                layoutBottomSheetBinding.bodyText5.background = AppHelper.getDrawable(
                                    ContextCompat.getColor(requireContext(), R.color.white),
                                    requireActivity().resources.getDimension(R.dimen._6sdp),
                                    1,
                                    ContextCompat.getColor(requireContext(), R.color.white),

                                    0
                                )
                                // The seats left are shown via COUNT_SEATS_LEFT with
                                // AppHelper.formatInt's text; a count of "12" passes 12 to
                                // formatInt. A formatted "0" is treated as no seats left.
                                val remSeats = AppHelper.formatInt(
                                    sessionItem?.registrationCount?.toIntOrNull() ?: 0
                                )
                                if (remSeats == "0") {
                                    layoutBottomSheetBinding.imageView6.visibility = View.GONE
                                    setSeatsIconVisible(false)
                                    layoutBottomSheetBinding.bodyText5.text =
                                        requireActivity().resources.getString(
                                            R.string.NO_SEAT_LEFT
                                        )
                                    disableRegisterButton()
                                    layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                                } else {
                                    layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                                    layoutBottomSheetBinding.bodyText5.text =
                                        requireActivity().resources.getString(R.string.COUNT_SEATS_LEFT, remSeats)
                                    layoutBottomSheetBinding.imageView6.visibility = View.GONE
                                    setSeatsIconVisible(true)
                                    enableRegisterButton()
                                }
                                layoutBottomSheetBinding.actionButton6.visibility = View.VISIBLE
                                layoutBottomSheetBinding.actionButton6.tag = "REGISTER"
                            }
                        } else {
                            // A null or empty count shows no seat information: REGISTER is enabled
                            // and the status text is cleared and hidden.
                            layoutBottomSheetBinding.actionButton6.visibility = View.VISIBLE
                            layoutBottomSheetBinding.actionButton6.text =
                                requireActivity().resources.getString(R.string.REGISTER)
                            layoutBottomSheetBinding.bodyText5.visibility = View.GONE
                            layoutBottomSheetBinding.bodyText5.text = ""

                            layoutBottomSheetBinding.bodyText5.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_808080
                                )
                            )
                            layoutBottomSheetBinding.bodyText5.background = AppHelper.getDrawable(
                                ContextCompat.getColor(requireContext(), R.color.white),
                                requireActivity().resources.getDimension(R.dimen._6sdp),
                                1,
                                ContextCompat.getColor(requireContext(), R.color.white),

                                0
                            )
                            enableRegisterButton()
                            layoutBottomSheetBinding.actionButton6.tag = "REGISTER"

                        }

                    }

                } else if (registrationTime > endDateMillis) {

                    // After the window, registered users keep their status, and others see
                    // REGISTRATION_CLOSED with a disabled button.
                    if (isRegistered == "YES") {

                        if (regStatus.isNotEmpty()) {
                            updateRegistrationStatus(textView, regStatus)
                        }
                    } else {
                        layoutBottomSheetBinding.actionButton6.text = resources.getString(R.string.REGISTER)
                        layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                        layoutBottomSheetBinding.bodyText5.text =
                            resources.getString(R.string.REGISTRATION_CLOSED)
                        disableRegisterButton()
                    }
                }
            }
        } else {
            layoutBottomSheetBinding.actionButton6.visibility = View.GONE
            layoutBottomSheetBinding.linearLayout14.visibility = View.GONE
            disableRegisterButton()
        }
    }

    /**
     * Shows a registered user's status. PENDING and ACCEPTED both tag the button
     * "REGISTER_PENDING", so a tap unregisters, and show it labelled UN_REGISTER only when
     * isLetUnregister is "1". REJECTED hides the button. Statuses other than these three change
     * nothing.
     */
    fun updateRegistrationStatus(textView: TextView?, regStatus: String) {
        when (regStatus) {

            "PENDING" -> {

                // The label is set inside the condition, before the visibility that the condition
                // returns is applied.
                layoutBottomSheetBinding.actionButton6.visibility =
                    if (agendaInfo?.isLetUnregister != null && agendaInfo?.isLetUnregister == "1") {
                        layoutBottomSheetBinding.actionButton6.text = resources.getString(R.string.UN_REGISTER)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // PENDING uses a yellow rounded background with white text; REJECTED (red) and
                // ACCEPTED (green) use the same shape.
                layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                layoutBottomSheetBinding.bodyText5.text = resources.getString(R.string.REGISTRATION_PENDING)
                layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                layoutBottomSheetBinding.bodyText5.setTextColor(Color.WHITE)
                layoutBottomSheetBinding.bodyText5.background = AppHelper.getDrawable(
                    HDSThemeColorHelper.getColorByKey(
                        requireContext(),
                        resources.getString(R.string.SEMANTIC_WARNING_YELLOW)
                    ),
                    requireActivity().resources.getDimension(R.dimen._6sdp),
                    1,
                    HDSThemeColorHelper.getColorByKey(
                        requireContext(),
                        resources.getString(R.string.SEMANTIC_WARNING_YELLOW)
                    ),
                    0
                )
                // The button stays enabled while pending, so the user can withdraw the request
                // through the unregister path.
                enableRegisterButton()
                layoutBottomSheetBinding.actionButton6.tag = "REGISTER_PENDING"
                layoutBottomSheetBinding.imageView6.visibility = View.GONE
                setSeatsIconVisible(false)
            }

            "REJECTED" -> {
                // Rejected registrations hide the button and show linearLayout14.
                layoutBottomSheetBinding.actionButton6.visibility = View.GONE
                layoutBottomSheetBinding.linearLayout14.visibility = View.VISIBLE
                layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                layoutBottomSheetBinding.bodyText5.text = resources.getString(R.string.REGISTRATION_REJECTED)
                layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                layoutBottomSheetBinding.bodyText5.setTextColor(Color.WHITE)
                layoutBottomSheetBinding.bodyText5.background = AppHelper.getDrawable(
                    HDSThemeColorHelper.getColorByKey(
                        requireContext(),
                        resources.getString(R.string.SEMANTIC_ERROR_RED)
                    ),
                    requireActivity().resources.getDimension(R.dimen._6sdp),
                    1,
                    HDSThemeColorHelper.getColorByKey(
                        requireContext(),
                        resources.getString(R.string.SEMANTIC_ERROR_RED)
                    ),
                    0
                )
                layoutBottomSheetBinding.imageView6.visibility = View.GONE
                setSeatsIconVisible(false)
            }

            "ACCEPTED" -> {
                layoutBottomSheetBinding.actionButton6.visibility = View.VISIBLE
                layoutBottomSheetBinding.actionButton6.visibility =
                    if (agendaInfo?.isLetUnregister != null && agendaInfo?.isLetUnregister == "1") {
                        layoutBottomSheetBinding.actionButton6.text = resources.getString(R.string.UN_REGISTER)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                layoutBottomSheetBinding.bodyText5.visibility = View.VISIBLE
                layoutBottomSheetBinding.bodyText5.text = resources.getString(R.string.REGISTRATION_CONFIRMED)
                layoutBottomSheetBinding.bodyText5.setTextColor(Color.WHITE)
                layoutBottomSheetBinding.bodyText5.background = AppHelper.getDrawable(
                    HDSThemeColorHelper.getColorByKey(
                        requireContext(),
                        resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                    ),
                    requireActivity().resources.getDimension(R.dimen._6sdp),
                    1,
                    HDSThemeColorHelper.getColorByKey(
                        requireContext(),
                        resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                    ),
                    0
                )
                enableRegisterButton()
                layoutBottomSheetBinding.actionButton6.tag = "REGISTER_PENDING"
                layoutBottomSheetBinding.imageView6.visibility = View.GONE
                setSeatsIconVisible(false)
                // linearLayout14 stays visible only before the start. startTimeMilli is
                // dereferenced with !!, so a missing start throws NullPointerException.
                if (Date().time >= agendaInfo?.startTimeMilli!!.toLong()) {
                    layoutBottomSheetBinding.linearLayout14.visibility = View.GONE
                } else {
                    layoutBottomSheetBinding.linearLayout14.visibility = View.VISIBLE
                }
                // Re-runs the stream button routing for accepted registrations; updateStreamButton
                // does not call back into this method, so no loop forms.
                updateStreamButton(agendaInfo, textView)
            }
        }
    }

}
