/*
 * Shows the details of one session in an expanded bottom-sheet dialog and turns taps on its
 * buttons, chips, speakers, booths and files into view-model requests, analytics events or other
 * sheets. newInstance sets sessionId and the other fields before the sheet is shown, and
 * onCreateDialog then inflates the binding, creates the adapters, registers this class as click
 * listener, subscribes handler objects to the view models' LiveData and requests the session by
 * sessionId. Replies reach those handlers, each built with this sheet; populateSession,
 * setLocation and bindCepEligibility are public and are not called from this class itself. The
 * lateinit fields sessionResponse and layoutBottomSheetBinding are read by nearly every method, so
 * the binding must exist and sessionResponse must be assigned before populateSession or any click
 * path runs. Register, unregister, withdraw and the join button are told apart in onClick by their
 * current visible text, which populateSession sets from string resources.
 */
package session.ui

import adapters.SpeakersAdapter2
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.ui.animation.collapseView
import app.ui.animation.expandView
import androidx.browser.customtabs.CustomTabsIntent
import config.EventConfig
import app.databinding.SessionDetailBinding
import network.NetworkUtils
import app.sessionnotes.SessionNoteBottomSheet
import app.popup.ChipPopupController
import app.popup.ChipPopupView
import androidx.core.content.ContextCompat
import app.ui.PeopleProfileBottomSheet2
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import app.utils.OnSiteHelper
import app.utils.ViewVisibility
import app.belvavia.DorteRexProfileSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.enumeration.NoteType
import com.torritra.enumeration.SessionEnum.FileActionType
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.reception.adapter.BoothsAdapter
import com.torritra.reception.adapter.SpeakersAdapter
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.response.CepEligibilityData
import com.torritra.session.model.response.SessionListResponse
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONObject
import session.adapters.SessionTagsAdapter

/**
 * Implements the chip-popup, tag, click, speaker, booth and file listener interfaces so that the
 * adapters and the popup controller it creates can call straight back into this sheet. Its setup
 * values come from fields set by newInstance, not from a constructor.
 */
class SessionDetailsBottomSheet() : ComponentSupportFragment(SessionDetailsBottomSheet::class.java.simpleName),
    ChipPopupController.ChipPopupListener, SessionTagsAdapter.OnTagClickListener,
    View.OnClickListener, SpeakersAdapter.SpeakerClickListener, BoothsAdapter.BoothClickListener, FilesAndDocumentsAdapter.FileActionListener {

    companion object {
        /**
         * Builds a sheet and assigns every argument to a public field in apply, before the
         * fragment is shown. onCreateDialog reads sessionId from these fields, so a sheet made
         * with the bare constructor asks for agenda id 0. searchKey defaults to an empty string
         * and showCta to false.
         */
        fun newInstance(
            sessionId: Int,
            sourcePosition: Int,
            position: Int,
            listIndex: Int,
            filterKey: String,
            searchKey: String = "",
            showCta: Boolean = false
        ): SessionDetailsBottomSheet {
            return SessionDetailsBottomSheet().apply {
                this.sessionId = sessionId
                this.sourcePosition = sourcePosition
                this.position = position
                this.listIndex = listIndex
                this.filterKey = filterKey
                this.searchKey = searchKey
                this.showCta = showCta
            }
        }

        /**
         * Styles the status pill. Both branches use button type 0 and radius 0 and apply
         * fontColor. When isTransparent is true, bgColor is ignored and background and border are
         * white. For example, NO_SEAT_LEFT passes true, so the stroke colour given there never
         * shows.
         */
        fun setButtonStyle(
            btn: HDSCustomThemeButton,
            fontColor: String,
            bgColor: String,
            isTransparent: Boolean,
        ) {
            if (isTransparent) {
                btn.setButtonBgAndBorder(0, "#FFFFFF", "#FFFFFF", radIn = 0f)
                btn.setFontAndTextOpacityColor(fontColor)
                btn.setButtonType(0)
            } else {
                btn.setButtonBgAndBorder(0, bgColor, bgColor, radIn = 0f)
                btn.setFontAndTextOpacityColor(fontColor)
                btn.setButtonType(0)
            }
        }
    }

    /**
     * Must be assigned before populateSession or any click handler runs. Those paths read its
     * title, agendaInfo and layout flags, and reading an unassigned lateinit throws.
     */
    lateinit var sessionResponse: SessionListResponse
    var listener: SessionCallback? = null
    /**
     * Holds the action of the most recent sendInteraction call.
     */
    lateinit var apiType: SessionInteractionClickAction
    /**
     * Registration-aware button state built in populateSession. It drives bookmarkButton, the
     * register, unregister or withdraw button, and the messageButton status pill.
     */
    lateinit var state: SessionButtonUiLogic.SessionButtonState
    /**
     * Join-side state built without the registration flag. It drives reportButton's text, enabled
     * state and visibility, and its tag picks the join screen in onClick.
     */
    lateinit var stateJoin: SessionButtonUiLogic.SessionButtonState
    /**
     * True while the header's actionRow is expanded and its arrow is turned 180 degrees. Only
     * header taps in onClick flip it.
     */
    var isExpanded = false
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Inflated in onCreateDialog. Any method that touches views needs onCreateDialog to have run
     * first.
     */
    lateinit var layoutBottomSheetBinding: SessionDetailBinding
    var speakersAdapter: SpeakersAdapter? = null
    var boothsAdapter: BoothsAdapter? = null
    var filesAdapter: FilesAndDocumentsAdapter? = null
    private var chipPopup: ChipPopupView.ChipPopupArgs? = null
    /**
     * Created in onCreateDialog with this sheet as its listener. Until then it is null, and
     * onTagClick's safe calls then show nothing.
     */
    private var chipController: ChipPopupController? = null
    /**
     * Passed on unchanged to the notes sheet opened from viewAllButton.
     */
    var sourcePosition: Int = 0
    var position: Int = 0
    var listIndex: Int = 0
    /**
     * Agenda id used for the detail request, every interaction request, analytics events and the
     * briefcase typeId.
     */
    var sessionId: Int = 0
    var showCta: Boolean = false
    var countDownTimer: CountDownTimer? = null

    /**
     * Keeps the two schedule buttons mutually exclusive. added = true shows joinNowButton, whose
     * tap removes the session from the schedule, and hides inviteButton, while false does the
     * reverse. onClick calls this before sending the interaction, so the buttons flip without
     * waiting for the reply.
     */
    private fun updateCalendarButtons(added: Boolean) {
        if (added) {
            ViewVisibility.show(layoutBottomSheetBinding.joinNowButton)
            ViewVisibility.hide(layoutBottomSheetBinding.inviteButton)
        } else {
            ViewVisibility.hide(layoutBottomSheetBinding.joinNowButton)
            ViewVisibility.show(layoutBottomSheetBinding.inviteButton)
        }
    }

    var filterKey = ""
    var searchKey = ""
    /**
     * viewModels() ties both view models to this fragment, so each sheet gets its own instances,
     * created lazily on first access.
     */
    val sessionViewModel: SessionViewModel by viewModels()
    private val viewModel: UserInteractionViewModel by viewModels()

    /**
     * Two looks for the call-to-action buttons. The light style gives an accent background and
     * border with white hex text and leaves the radius at its default. The other style gives a
     * pressed-10 accent background with accent text and radius 0.
     */
    private fun styleJoinButton(isLightStyle: Boolean, btn: HDSCustomThemeButton) {
        if (isLightStyle) {
            btn.setButtonType(0)
            btn.setButtonBgAndBorder(
                0,
                requireContext().resources.getString(R.string.ACCENT_COLOR),
                requireContext().resources.getString(R.string.ACCENT_COLOR)
            )
            btn.setFontAndTextOpacityColor("#FFFFFF", fontColorIsHex = true)
        } else {
            btn.setButtonBgAndBorder(
                0,
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                radIn = 0f
            )
            btn.setFontAndTextOpacityColor(
                requireContext().resources.getString(R.string.ACCENT_COLOR)
            )
            btn.setButtonType(0)
        }
    }

    /**
     * Works out whether the logged-in user speaks at this session, builds the two button states,
     * then sets text, style and visibility on bookmarkButton, reportButton and messageButton, and
     * finally may reveal cardLayout. The register, withdraw and unregister texts set here are what
     * onClick later matches on.
     */
    fun populateSession() {
        val speakers = sessionResponse.agendaInfo.speakers
        // A missing host id becomes "0", so 0 means no webinar host. For example, "57" gives 57,
        // while a non-numeric string makes toInt throw NumberFormatException.
        val webinarHostId = (sessionResponse.agendaInfo.webinar_host_id ?: "0").toInt()
        val appPrefs = AppPrefs.getInstance(requireContext())
        // The logged-in user is a speaker of this session when exactly one speaker matches the stored id
        val filteredSpeaker = if (!speakers.isNullOrEmpty() && appPrefs?.getString(
                "speaker_id", ""
            ) != null && (appPrefs.getString("speaker_id", "")?.length ?: 0) > 0
        ) {
            // singleOrNull returns null when none or more than one speaker matches, so a
            // duplicated speaker id counts as not a speaker. The catch also turns any exception
            // inside the lookup into null.
            try {
                speakers.singleOrNull {
                    it?._id != null && it._id.toString() == appPrefs.getString(
                        "speaker_id", ""
                    )
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        var isSpeakerSession = filteredSpeaker != null
        // hostId is null when AppPrefs gives no instance. A null hostId passes the != 0 check
        // below but can never equal webinarHostId.
        val hostId = appPrefs?.getInt(0, "HOST_ID")

        // The webinar host id is stored only when it is non-zero, so a session without a host
        // leaves any value stored earlier in place.
        if (webinarHostId != 0) {
            AppPrefs.getInstance(requireContext())?.putInt(webinarHostId, "WEBINAR_HOST_ID")
        }

        // A matching host also marks the session as the user's own. For example, a stored HOST_ID
        // of 57 and a webinar host of 57 set isSpeakerSession even when no speaker id matched,
        // while a stored 0 never does.
        if (hostId != 0 && webinarHostId != 0 && hostId == webinarHostId) {
            isSpeakerSession = true
        }

        // Registration inputs get defaults when absent: "NO" for isRegistred, an empty status,
        // count 0 and not unlimited. The attendee-registration flag is true only when
        // is_attendee_registration is exactly 1. The engagements flag is true for a non-empty
        // list.
        state = SessionButtonUiLogic.buildSessionButtonState(
            requireContext(),
            sessionResponse.agendaInfo,
            OnSiteHelper.isOnSite(requireContext()),
            View.VISIBLE,
            sessionResponse.agendaInfo.is_attendee_registration != null && sessionResponse.agendaInfo.is_attendee_registration == 1,
            sessionResponse.isRegistred ?: "NO",
            sessionResponse.registrationStatus ?: "",
            sessionResponse.registrationCount ?: 0,
            sessionResponse.isRegistrationUnlimited ?: false,
            (sessionResponse.engagements?.size ?: 0) > 0,
            isSpeakerSession
        )
        // Passes false for the attendee-registration flag and leaves the registration arguments at
        // their defaults. It passes the unlimited flag as heading, the engagements flag as
        // isPoster and isSpeakerSession as start.
        stateJoin = SessionButtonUiLogic.buildSessionButtonState(
            requireContext(),
            sessionResponse.agendaInfo,
            OnSiteHelper.isOnSite(requireContext()),
            View.VISIBLE,
            false,
            heading = sessionResponse.isRegistrationUnlimited ?: false,
            isPoster = (sessionResponse.engagements?.size ?: 0) > 0,
            start = isSpeakerSession
        )
        // reportButton always takes its text and enabled state from stateJoin, and its visibility
        // is decided in the branches below.
        layoutBottomSheetBinding.reportButton.applyEnabledState(stateJoin.isEnabled)
        layoutBottomSheetBinding.reportButton.text = stateJoin.stringId?.let { requireContext().getString(it) }
        // With registerFlag, bookmarkButton becomes the visible button and reportButton is hidden.
        // Without it, reportButton follows stateJoin and bookmarkButton is hidden. The status
        // branches below can still change both.
        if (state.registerFlag) {
            layoutBottomSheetBinding.bookmarkButton.visibility = state.buttonVisibility
            layoutBottomSheetBinding.bookmarkButton.applyEnabledState(state.isEnabled)
            layoutBottomSheetBinding.bookmarkButton.text = state.stringId?.let {
                requireContext().getString(
                    it
                )
            }
            if (state.isEnabled) {
                // The light register style is chosen by comparing the shown text with the REGISTER
                // resource string, so it applies only when stringId resolves to that same text.
                if (layoutBottomSheetBinding.bookmarkButton.text == requireActivity().resources.getString(R.string.REGISTER)) {
                    styleJoinButton(true, layoutBottomSheetBinding.bookmarkButton)
                }
            }
            layoutBottomSheetBinding.reportButton.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.reportButton.visibility = stateJoin.buttonVisibility
            layoutBottomSheetBinding.bookmarkButton.visibility = View.GONE
        }

        // Status pill. Its text is the resolved status string, except that COUNT_SEATS_LEFT is
        // formatted with the session's registration_count. For example, a count of 5 yields the
        // seats-left text filled with "5".
        if (state.registrationStatus != null) {
            layoutBottomSheetBinding.messageButton.visibility = View.VISIBLE
            layoutBottomSheetBinding.messageButton.text =
                state.registrationStatus?.let {
                    if (
                        requireContext().getString(it) == requireContext().getString(R.string.COUNT_SEATS_LEFT)
                    )
                        requireContext().getString(
                            R.string.COUNT_SEATS_LEFT,
                            sessionResponse.agendaInfo.registration_count.toString()
                        ) else
                        requireContext().getString(it)
                }

            // Pending: yellow pill. When is_let_unregister is 1, bookmarkButton becomes a visible
            // WITHDRAW button in the darker style, which onClick sends as UNREGISTER. reportButton
            // is hidden.
            if (state.registrationStatus == R.string.PENDING) {
                setButtonStyle(
                    layoutBottomSheetBinding.messageButton,
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW),
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                    false
                )
                if (sessionResponse.agendaInfo.is_let_unregister != null && sessionResponse.agendaInfo.is_let_unregister == 1) {
                    layoutBottomSheetBinding.bookmarkButton.text = requireContext().getString(R.string.WITHDRAW)
                    layoutBottomSheetBinding.bookmarkButton.visibility = View.VISIBLE
                    styleJoinButton(false, layoutBottomSheetBinding.bookmarkButton)
                }

                if (state.isEnabled) {
                    styleJoinButton(false, layoutBottomSheetBinding.bookmarkButton)
                }
                layoutBottomSheetBinding.reportButton.visibility = View.GONE
            } else if (state.registrationStatus == R.string.REJECTED) {
                setButtonStyle(
                    layoutBottomSheetBinding.messageButton,
                    requireContext().getString(R.string.SEMANTIC_ERROR_RED),
                    requireContext().getString(R.string.SEMANTIC_ERROR_RED_5),
                    false
                )
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.bookmarkButton)
                }
                layoutBottomSheetBinding.reportButton.visibility = View.GONE
            } else if (state.registrationStatus == R.string.COUNT_SEATS_LEFT) {
                setButtonStyle(
                    layoutBottomSheetBinding.messageButton,
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW),
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                    false
                )
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.bookmarkButton)
                }
                layoutBottomSheetBinding.reportButton.visibility = View.GONE
            } else if (state.registrationStatus == R.string.NO_SEAT_LEFT) {
                setButtonStyle(
                    layoutBottomSheetBinding.messageButton,
                    requireContext().getString(R.string.STATE_DISABLE_50),
                    requireContext().getString(R.string.STATE_STROKE_80),
                    true
                )
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.bookmarkButton)
                }
                layoutBottomSheetBinding.reportButton.visibility = View.GONE
            } else if (state.registrationStatus == R.string.REGISTRATION_CLOSED) {
                setButtonStyle(
                    layoutBottomSheetBinding.messageButton,
                    requireContext().getString(R.string.STATE_DISABLE_50),
                    requireContext().getString(R.string.STATE_STROKE_80),
                    true
                )
                layoutBottomSheetBinding.bookmarkButton.applyEnabledState(false)
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.bookmarkButton)
                }
                layoutBottomSheetBinding.reportButton.visibility = View.GONE
            } else {
                setButtonStyle(
                    layoutBottomSheetBinding.messageButton,
                    requireContext().getString(R.string.SEMANTIC_POSITIVE_GREEN),
                    requireContext().getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                    false
                )
                if (sessionResponse.agendaInfo.is_let_unregister != null && sessionResponse.agendaInfo.is_let_unregister == 1) {
                    layoutBottomSheetBinding.bookmarkButton.text = requireContext().getString(R.string.UN_REGISTER)
                    layoutBottomSheetBinding.bookmarkButton.visibility = View.VISIBLE
                    layoutBottomSheetBinding.bookmarkButton.applyEnabledState(true)
                    layoutBottomSheetBinding.reportButton.visibility = stateJoin.buttonVisibility
                    if (layoutBottomSheetBinding.reportButton.visibility != View.VISIBLE) {
                        layoutBottomSheetBinding.messageButton.visibility = View.VISIBLE
                    } else {
                        layoutBottomSheetBinding.messageButton.visibility = View.GONE
                    }
                    if (state.isEnabled) {
                        styleJoinButton(false, layoutBottomSheetBinding.bookmarkButton)
                    }
                } else {
                    if (state.isEnabled) {
                        styleJoinButton(true, layoutBottomSheetBinding.bookmarkButton)
                    }
                    layoutBottomSheetBinding.bookmarkButton.visibility = View.GONE
                }
            }
        } else {
            layoutBottomSheetBinding.messageButton.visibility = View.GONE
        }
        // cardLayout is shown when either call-to-action button is visible or the pill reads
        // REJECTED. This method never sets it back to hidden, so once shown it stays shown on
        // later calls.
        if (layoutBottomSheetBinding.bookmarkButton.visibility == View.VISIBLE || layoutBottomSheetBinding.reportButton.visibility == View.VISIBLE || layoutBottomSheetBinding.messageButton.text.equals(
                resources.getString(R.string.REJECTED)
            )
        ) {
            layoutBottomSheetBinding.cardLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Wraps the agenda id in a click request and hands it to the view model with the action. The
     * reply arrives through clickInteractionLiveData, which onCreateDialog observes with
     * SessionInteractionHandler.
     */
    private fun sendInteraction(agendaId: Int, action: SessionInteractionClickAction) {
        // apiType is lateinit. Reading it before the first interaction is sent throws.
        apiType = action
        val sessionRequest = SessionClickInteractionRequest(agendaId = agendaId)
        sessionViewModel.performSessionClick(sessionRequest, action)
    }

    /**
     * Always hides detailsCard and dateText and shows moreButton and locationText. Only when the
     * location is missing does it replace the text, grey the text and icon and disable moreButton.
     * Otherwise locationText keeps whatever it already shows.
     */
    fun setLocation(isLocationMissing: Boolean) {
        ViewVisibility.hide(layoutBottomSheetBinding.detailsCard)
        ViewVisibility.hide(layoutBottomSheetBinding.dateText)
        ViewVisibility.show(layoutBottomSheetBinding.moreButton)
        ViewVisibility.show(layoutBottomSheetBinding.locationText)
        if (isLocationMissing) {
            layoutBottomSheetBinding.locationText.text =
                requireContext().resources.getString(R.string.LOCATION_NOT_ADDED)
            layoutBottomSheetBinding.locationText.setFontColor(
                requireContext().resources.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)
            )
            layoutBottomSheetBinding.moreButton.setDrawableTintColor(
                requireContext().resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
            layoutBottomSheetBinding.moreButton.applyEnabledState(false)
        }
    }

    /**
     * Fills the credit-eligibility header from data and returns untouched on null. Each present
     * field only makes its view visible; nothing is hidden here, so views for null or zero fields
     * keep their layout visibility. The live panel needs isLiveEligibility == 1 and the on-demand
     * panel needs isOnDemandEligibility == 1.
     */
    fun bindCepEligibility(data: CepEligibilityData?) {
        data ?: return

        if (data.isLiveEligibility == 1) {
            layoutBottomSheetBinding.includedHeader.title.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.leftPanel.visibility = View.VISIBLE
        }

        // For example, creditPoint 10 gives "<credit score> : 10 (<awarded on completion>)".
        data.creditPoint?.let {
            layoutBottomSheetBinding.includedHeader.description.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.description.text =
                getString(R.string.CREDIT_SCORE) + " : " + it + " (" + getString(R.string.CREDIT_AWARDED_ON_COMPLETION) + ")"
        }

        // For example, eligibilityPercentage 75 gives "• <minimum watched> : 75%".
        data.eligibilityPercentage?.let {
            layoutBottomSheetBinding.includedHeader.captionOne.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.captionOne.text = "• ${getString(R.string.MIN_SESSION_WATCHED)} : $it%"
        }

        data.quizPercentage?.let {
            layoutBottomSheetBinding.includedHeader.captionFour.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.captionFour.text = "• ${getString(R.string.QUIZ_SCORE)} : $it%"
        }

        // Any non-zero value shows the survey requirement. Zero or null leaves the caption as the
        // layout set it.
        data.isSurveyFilled?.let {
            if (it != 0) {
                layoutBottomSheetBinding.includedHeader.captionFive.visibility = View.VISIBLE
                layoutBottomSheetBinding.includedHeader.captionFive.text = "• ${getString(R.string.SURVEY_SHOULD_FILLED)}"
            }
        }

        if (data.isOnDemandEligibility == 1) {
            layoutBottomSheetBinding.includedHeader.subtitle.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.rightPanel.visibility = View.VISIBLE
        }

        data.onDemandEligibilityPercentage?.let {
            layoutBottomSheetBinding.includedHeader.captionTwo.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.captionTwo.text =
                "• ${getString(R.string.MIN_SESSION_WATCHED)} : $it%"
        }

        data.isOnDemandSurveyFilled?.let {
            if (it != 0) {
                layoutBottomSheetBinding.includedHeader.captionSix.visibility = View.VISIBLE
                layoutBottomSheetBinding.includedHeader.captionSix.text =
                    "• ${getString(R.string.SURVEY_SHOULD_FILLED)}"
            }
        }

        // The validity string must match the pattern exactly, with milliseconds and a literal Z,
        // or parse throws ParseException. The zone is set to UTC because the quoted 'Z' is only a
        // literal and would otherwise be read in the device's default zone. contextWrapper!!
        // throws if it is null.
        data.onDemandValidity?.let {
            val fDate: String = it
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val milli: Long = sdf.parse(fDate).time
            val dateTimeStr = DateTimeUtils.formatMillis(
                milli,
                contextWrapper!!,
                "dd-MM-yyyy, hh:mm a", true
            )
            layoutBottomSheetBinding.includedHeader.captionSeven.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.captionSeven.text =
                "• ${getString(R.string.VALIDITY)} : $dateTimeStr"
        }

        data.onDemandQuizPercentage?.let {
            layoutBottomSheetBinding.includedHeader.captionThree.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedHeader.captionThree.text = "• ${getString(R.string.QUIZ_SCORE)} : $it%"
        }
    }

    /**
     * Dismisses any popup already on this chip, then builds one anchored to the chip inside
     * titleLayout showing value. Its colours are reversed from normal text, with the tertiary font
     * colour on a primary font colour background. Nothing shows while chipController is null.
     */
    override fun onTagClick(v: HDSDefaultChip, value: String) {
        chipController?.dismissPopup(v)
        chipPopup = ChipPopupView.ChipPopupArgs(
            requireContext(),
            v,
            layoutBottomSheetBinding.titleLayout,
            value,
            0
        )
        chipPopup?.offset = 0
        chipPopup?.textColor =
            HDSThemeColorHelper.getColorByKey(
                requireContext(),
                requireContext().getString(R.string.TERTIARY_FONT_COLOR)
            )
        chipPopup?.backgroundColor =
            HDSThemeColorHelper.getColorByKey(
                requireContext(),
                requireContext().getString(R.string.PRIMARY_FONT_COLOR)
            )
        chipController?.showPopup(chipPopup?.let { ChipPopupView(it) })
    }

    /**
     * Required by ChipPopupListener, and a dismissed popup needs no cleanup here.
     */
    override fun onDismissed() {
    }

    /**
     * Dispatches on which bound view was tapped, matched by reference. Views not listed are
     * ignored.
     */
    override fun onClick(p0: View?) {
        when (p0) {
            // The action depends on the button's current text. REGISTER sends REGISTER, while
            // UN_REGISTER and WITHDRAW both send UNREGISTER and are logged as "UN_REGISTER". Any
            // other text does nothing.
            layoutBottomSheetBinding.bookmarkButton -> {
                if (
                    layoutBottomSheetBinding.bookmarkButton.text.equals(
                        requireActivity().resources.getString(
                            R.string.REGISTER
                        )
                    )
                ) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        session_id = sessionId.toString(),
                        parentScreen = "SESSION_DETAILS",
                        session_name = sessionResponse.title.toString(),
                        cta_clicked = "REGISTER",
                        isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                    sendInteraction(sessionId, SessionInteractionClickAction.REGISTER)
                } else if (layoutBottomSheetBinding.bookmarkButton.text.equals(
                        requireContext().resources.getString(
                            R.string.UN_REGISTER
                        )
                    )
                ) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        session_id = sessionId.toString(),
                        session_name = sessionResponse.title.toString(),
                        parentScreen = "SESSION_DETAILS",
                        cta_clicked = "UN_REGISTER",
                        isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                    sendInteraction(sessionId, SessionInteractionClickAction.UNREGISTER)
                } else if (layoutBottomSheetBinding.bookmarkButton.text.equals(
                        requireContext().resources.getString(
                            R.string.WITHDRAW
                        )
                    )
                ) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        session_id = sessionId.toString(),
                        session_name = sessionResponse.title.toString(),
                        parentScreen = "SESSION_DETAILS",
                        cta_clicked = "UN_REGISTER",
                        isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                    sendInteraction(sessionId, SessionInteractionClickAction.UNREGISTER)
                }
            }

            // Resolves the join screen from stateJoin.tag, and a null tag leaves logic null so no
            // screen opens. The analytics label comes from matching the button text against four
            // strings, and other texts log nothing.
            layoutBottomSheetBinding.reportButton -> {
                val stageValue = stateJoin.tag
                var logic: SessionViewModel.SessionJoinScreenLogic? = null
                if (stageValue != null) {
                    logic = sessionViewModel.resolveJoinScreen(
                        requireContext(),
                        stageValue,
                        sessionResponse.agendaInfo
                    )
                }
                val buttonText = layoutBottomSheetBinding.reportButton.text.toString()
                if (buttonText == requireActivity().resources.getString(R.string.JOIN_NOW)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        session_id = sessionId.toString(),
                        session_name = sessionResponse.title.toString(),
                        parentScreen = "SESSION_DETAILS",
                        cta_clicked = "JOIN_NOW",
                        isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                } else if (buttonText == requireActivity().resources.getString(R.string.ENGAGE)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        session_id = sessionId.toString(),
                        session_name = sessionResponse.title.toString(),
                        parentScreen = "SESSION_DETAILS",
                        cta_clicked = "ENGAGE",
                        isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                } else if (buttonText == requireActivity().resources.getString(R.string.VIEW_DETAILS)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        session_id = sessionId.toString(),
                        session_name = sessionResponse.title.toString(),
                        parentScreen = "SESSION_DETAILS",
                        cta_clicked = "VIEW_DETAILS",
                        isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                } else if (buttonText == requireActivity().resources.getString(R.string.WATCH_SESSION)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        session_id = sessionId.toString(),
                        session_name = sessionResponse.title.toString(),
                        parentScreen = "SESSION_DETAILS",
                        cta_clicked = "WATCH_SESSION",
                        isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                }
                // openAction is compared with the enum names via toString. logic!! cannot throw in
                // these branches, because a null logic gives a null openAction, which matches none
                // of them.
                val openAction = logic?.openAction
                if (openAction == SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString()) {
                    startActivity(logic!!.intent)
                } else if (openAction == SessionViewModel.SessionJoinScreenEnum.BROWSER.toString()) {
                    val videoId = logic!!.videoId
                    if (!videoId.isNullOrEmpty()) {
                        val builder = CustomTabsIntent.Builder()
                        builder.setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.purple_200
                            )
                        )
                        AppHelper.openInChrome(
                            requireActivity(),
                            builder.build(),
                            Uri.parse(videoId)
                        )
                    }
                } else if (openAction == SessionViewModel.SessionJoinScreenEnum.ZOOM.toString()) {
                    val webinarId = logic!!.webinarId
                    val isTorritraZoom = logic.torritraZoomMeeting
                    val isHostWebinar = logic.hostZoomMeeting
                    if (webinarId.isNotEmpty()) {
                        val request = UserInteractionRequest()

                        // A Torritra meeting fills meeting_id and uses the TORRITRA_MEETING key,
                        // and any other meeting fills webinarId and uses the WEBINAR key. An empty
                        // webinarId skips the request entirely.
                        val key: String = if (isTorritraZoom) {
                            request.meeting_id = webinarId
                            "SESSION_ZOOM_TORRITRA_MEETING"
                        } else {
                            request.webinarId = webinarId
                            "SESSION_ZOOM_WEBINAR"
                        }
                        val payload = Payload(request)
                        val wrapper = Request(payload)
                        // LiveData replays its current value to every new observer. staleResult is
                        // captured before the fetch so the identity check in the new observer
                        // drops that replay and passes only a newer result object to
                        // JoinUrlHandler.
                        viewModel.interactionResult.removeObservers(this)
                        val staleResult = viewModel.interactionResult.value
                        viewModel.fetchUserInteraction(
                            wrapper,
                            key,
                            NetworkUtils.isNetworkAvailable(requireContext())
                        )

                        // Each tap replaces the previous tap's observer, which skips the reply an
                        // earlier tap already had.
                        viewModel.interactionResult.observe(this) { if (it !== staleResult) JoinUrlHandler(isTorritraZoom, isHostWebinar, this)(it) }
                    }
                }
            }

            // Flips the schedule buttons to "added" first, then sends ADD_TO_MYSCHEDULE and logs
            // AddToScheduleClicked.
            layoutBottomSheetBinding.inviteButton -> {
                updateCalendarButtons(true)
                sendInteraction(
                    sessionId,
                    SessionInteractionClickAction.ADD_TO_MYSCHEDULE
                )
                sessionViewModel.trackAnalyticsEvent(
                    requireActivity(),
                    "AddToScheduleClicked",
                    session_id = sessionId.toString(),
                    parentScreen = "SESSION_DETAILS",
                    entry_point = "SESSION_DETAILS",
                    session_name = sessionResponse.title.toString(),
                    isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                    isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                    is_streaming = sessionResponse.agendaInfo.is_stream ?: "0"
                )
            }

            // The reverse of inviteButton: it sends REMOVE_FROM_MYSCHEDULE and logs no analytics
            // event.
            layoutBottomSheetBinding.joinNowButton -> {
                updateCalendarButtons(false)
                sendInteraction(
                    sessionId,
                    SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE
                )
            }

            // Logs the note click, then opens the notes sheet for this agenda with NoteType.AGENDA
            // on the activity's fragment manager, not as a child of this sheet.
            layoutBottomSheetBinding.viewAllButton -> {
                sessionViewModel.trackAnalyticsEvent(
                    requireActivity(),
                    "AddNoteClicked",
                    session_id = sessionId.toString(),
                    parentScreen = "SESSION_DETAILS",
                    session_name = sessionResponse.title.toString(),
                    isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                    isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                    is_streaming = sessionResponse.agendaInfo.is_stream ?: "0")
                SessionNoteBottomSheet.newInstance(
                    sessionId,
                    sessionResponse.title.toString(),
                    NoteType.AGENDA,
                    sourcePosition,
                    sessionResponse.isHubiverseLayoutEnabled ?: false,
                    sessionResponse.agendaInfo.is_stream ?: "0"
                ).show(requireActivity().supportFragmentManager, SessionNoteBottomSheet.TAG)
            }

            // Toggles the action row: expanding turns the arrow button to 180 degrees, and
            // collapsing turns it back to 0.
            layoutBottomSheetBinding.includedHeader.header -> {
                if (isExpanded.not()) {
                    isExpanded = true
                    expandView(layoutBottomSheetBinding.includedHeader.actionRow)
                    layoutBottomSheetBinding.includedHeader.button.animate().rotation(180f).start()
                } else {
                    isExpanded = false
                    collapseView(layoutBottomSheetBinding.includedHeader.actionRow)
                    layoutBottomSheetBinding.includedHeader.button.animate().rotation(0f).start()
                }
            }
        }
    }

    /**
     * Logs the tap twice, once as an Amplitude "view people profile" event with the id, name and
     * source, and once through the view model. It then opens the person's profile sheet as a child
     * of this sheet.
     */
    override fun onSpeakerClick(speakersItem: SpeakersItemDetail) {
        speakersItem.let {

            val attendeeId = it.id.toString()
            val name = it.name.toString()

            val bundle = Bundle()
            val properties = JSONObject()

            properties.put(
                "recipient attendee id",
                attendeeId
            )
            properties.put("attendee name", name)
            properties.put(
                "source",
                "people"
            )
            AnalyticsTracker().trackEvent(
                requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "view people profile",
                SpeakersAdapter2::class.java.simpleName,
                bundle,
                properties
            )

            sessionViewModel.trackAnalyticsEvent(
                requireActivity(),
                "SpeakerAvatarClicked",
                parentScreen = "SESSION_DETAILS",
                speaker_id = attendeeId,
                session_name = sessionResponse.title.toString(),
                isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                is_streaming = sessionResponse.agendaInfo.is_stream ?: "0")
            PeopleProfileBottomSheet2.Factory.newInstance(
                0,
                attendeeId,
                SessionDetailsBottomSheet::class.java.simpleName
            ).show(childFragmentManager, PeopleProfileBottomSheet2.TAG)
        }
    }

    /**
     * A missing exhibitorId becomes 0 and is used for both analytics events and the profile sheet.
     * The sheet goes on the activity's fragment manager, so the cast needs this sheet to be
     * attached to a FragmentActivity.
     */
    override fun onBoothClick(boothsItem: ExhibitorsItemDetail) {
        boothsItem.let {
            val bundle = Bundle()
            val properties = JSONObject()
            val id = it.exhibitorId ?: 0
            properties.put("source", "reception")
            properties.put("booth id", id)
            properties.put("booth name", it.name)
            properties.put("booth type", "")
            AnalyticsTracker().trackEvent(
                requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "view booth profile",
                this::class.java.simpleName,
                bundle,
                properties
            )
            sessionViewModel.trackAnalyticsEvent(
                requireActivity(),
                "SponsorAvatarClicked",
                parentScreen = "SESSION_DETAILS",
                booth_id = id.toString(),
                session_name = sessionResponse.title.toString(),
                isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                is_streaming = sessionResponse.agendaInfo.is_stream ?: "0")
            val callback =
                DorteRexProfileSheet.Factory.newInstance(id)
            callback.show(
                (activity as FragmentActivity).supportFragmentManager,
                DorteRexProfileSheet.TAG
            )
        }
    }

    /**
     * A BRIEFCASE action adds or removes the file from the briefcase, and any other action is
     * treated as a download.
     */
    override fun onFileAction(action: String, fileData: MultipleFileItemDetail) {
        val actionType = action
        val detail: MultipleFileItemDetail? = fileData
        if (actionType == FilesAndDocumentsAdapter.FileAndDocumentActionType.BRIEFCASE.toString()) {
            val request = BriefcaseActionRequest()
            // Only the exact string "NO" means add. Any other value, including null, sends REMOVE.
            if (detail?.isInBriefcase == "NO") {
                request.action = FileActionType.ADD.toString()
            } else {
                request.action = FileActionType.REMOVE.toString()
            }
            request.briefcaseType = "FILE"
            // Elvis binds tighter than >, so this reads (length ?: 0) > 0. An empty or null
            // filename falls back to realFilename; for example, filename "" sends realFilename.
            request.filename = if (detail?.filename?.length ?: 0 > 0) {
                detail?.filename
            } else {
                detail?.realFilename
            }

            request.realFilename = detail?.realFilename
            request.type = "SESSION"
            request.typeId = sessionId.toString()
            sessionViewModel.trackAnalyticsEvent(
                requireActivity(),
                "DocumentAddToBriefcaseClicked",
                parentScreen = "SESSION_DETAILS",
                session_name = sessionResponse.title.toString(),
                isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                is_streaming = sessionResponse.agendaInfo.is_stream ?: "0")
            sessionViewModel.doBriefcaseAction(request)
        } else {
            sessionViewModel.trackAnalyticsEvent(
                requireActivity(),
                "DocumentDownloadClicked",
                parentScreen = "SESSION_DETAILS",
                session_name = sessionResponse.title.toString(),
                isEnhanced = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                is_streaming = sessionResponse.agendaInfo.is_stream ?: "0")
            val bundle = Bundle()
            bundle.putString("ACTION", TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString())
            bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
            bundle.putString("TYPE_ID", sessionId.toString())
            bundle.putString("DOWNLOAD_FILE", detail?.filename)
            val properties = JSONObject()
            AnalyticsTracker().trackEvent(
                requireActivity(),
                AnalyticsModeEnum.TORRITRA.toString(),
                "",
                DorteRexProfileSheet::class.java.simpleName,
                bundle,
                properties
            )
            // A download needs a non-empty filename. The file URL is the CDN base, "brochure/",
            // the event id and the filename. PDFs open wrapped in the Google Drive embedded
            // viewer, and every other format opens at the direct URL.
            if (detail?.filename?.length ?: 0 > 0) {
                val url =
                    Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + detail?.filename
                var openedUrl =
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + detail?.filename
                if (detail?.format != FileFormatEnum.PDF.toString()) {
                    openedUrl = url
                }
                AppHelper.openWebsite(
                    requireActivity(),
                    openedUrl
                )
            }
        }
    }

    /**
     * Declared as a fun interface so a caller can supply it as a lambda. The listener field holds
     * it.
     */
    fun interface SessionCallback {
        fun onSessionAction(
            action: String,
            sessionId: Int,
            residue: String,
            switched: Boolean,
            position: Int
        )
    }

    /**
     * Builds the dialog expanded. skipCollapsed makes a downward drag hide it instead of stopping
     * at the collapsed height. The binding is inflated without a parent and set as the dialog's
     * content before anything else touches views.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.behavior.skipCollapsed = true
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.layout_session_details_bottom_sheet_fragment,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        chipController = ChipPopupController(this)
        // Joins the QR-code prompt and the profile text with a space and attaches ProfileLinkSpan
        // to part of it. LinkMovementMethod is needed for the TextView to pass taps to the span.
        val full =
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM) + " " + requireActivity().getString(
                R.string.MY_PROFILE
            )

        val ss = SpannableString(full)
        val profileClick = ProfileLinkSpan(this)

        ss.setSpan(
            profileClick,
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM).length,
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM).length + requireActivity().getString(R.string.MY_PROFILE).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        layoutBottomSheetBinding.dateText.text = ss
        layoutBottomSheetBinding.dateText.movementMethod = LinkMovementMethod.getInstance()
        // agendaRecycler gets the speakers adapter, attendeesRecycler gets the booths adapter with
        // a horizontal list, and speakersRecycler gets the files adapter. Each adapter receives
        // this sheet as its click listener.
        speakersAdapter = SpeakersAdapter(
            this,
            requireContext(),
            this,
            SpeakersAdapter.SpeakerType.SESSION
        )
        layoutBottomSheetBinding.agendaRecycler.adapter = speakersAdapter
        boothsAdapter = BoothsAdapter(this, requireContext(), this,
            BoothsAdapter.BoothType.SESSION)
        layoutBottomSheetBinding.attendeesRecycler.adapter = boothsAdapter
        layoutBottomSheetBinding.attendeesRecycler.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.HORIZONTAL, false)
        filesAdapter = FilesAndDocumentsAdapter(requireContext(), this)
        layoutBottomSheetBinding.speakersRecycler.adapter = filesAdapter
        layoutBottomSheetBinding.speakersRecycler.layoutManager = LinearLayoutManager(requireContext())
        // All six views share this sheet as listener, and onClick tells them apart by reference.
        layoutBottomSheetBinding.bookmarkButton.setOnClickListener(this)
        layoutBottomSheetBinding.reportButton.setOnClickListener(this)
        layoutBottomSheetBinding.inviteButton.setOnClickListener(this)
        layoutBottomSheetBinding.joinNowButton.setOnClickListener(this)
        layoutBottomSheetBinding.viewAllButton.setOnClickListener(this)
        layoutBottomSheetBinding.includedHeader.header.setOnClickListener(this)
        // These observers are tied to this sheet's lifecycle and are removed when the sheet is
        // destroyed.
        sessionViewModel.filteredSessionsLiveData.observe(this, SessionDetailsObserver(this)::invoke)
        sessionViewModel.briefcaseLiveData.observe(this, BriefcaseActionHandler(this)::invoke)
        sessionViewModel.clickInteractionLiveData.observe(this, SessionInteractionHandler(this)::invoke)
        viewModel.error.observe(this, ErrorDialogHandler(this)::invoke)

        // agenda_id is set from sessionId. The request asks for the non-stream detail, and the
        // result arrives through filteredSessionsLiveData, observed above.
        val request = SessionDetailRequest()
        if (sessionId.toString().isNotEmpty()) {
            request.agenda_id = sessionId
        }
        request.is_stream = false
        sessionViewModel.getSessionList(request)
        return bottomSheet
    }
}
