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
import app.ui.animation.ViewAnimationUtils
import app.browser.BrowserTab
import config.EventConfig
import app.databinding.EventDetailBinding
import network.NetworkUtils
import app.sessionnotes.SessionNoteBottomSheet
import app.popup.ChipPopupController
import app.popup.ChipPopupView
import androidx.core.content.ContextCompat as AppIcons
import app.ui.PeopleProfileBottomSheet2
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import app.utils.OnSiteHelper
import app.utils.ViewVisibility
import app.belvavia.DorteRexProfileSheet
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

class SessionDetailsBottomSheet() : ComponentSupportFragment(SessionDetailsBottomSheet::class.java.simpleName),
    ChipPopupController.ChipPopupListener, SessionTagsAdapter.OnTagClickListener,
    View.OnClickListener, SpeakersAdapter.SpeakerClickListener, BoothsAdapter.BoothClickListener, FilesAndDocumentsAdapter.FileActionListener {

    companion object {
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

        fun setButtonStyle(
            btn: HDSCustomThemeButton,
            fontColor: String,
            bgColor: String,
            isTransparent: Boolean,
        ) {
            if (isTransparent) {
                btn.setButtonBgAndBorder(0, "#FFFFFF", "#FFFFFF", cornerRadius = 0f)
                btn.setFontAndTextOpacityColor(fontColor)
                btn.setButtonType(0)
            } else {
                btn.setButtonBgAndBorder(0, bgColor, bgColor, cornerRadius = 0f)
                btn.setFontAndTextOpacityColor(fontColor)
                btn.setButtonType(0)
            }
        }
    }

    private lateinit var sessionResponse: SessionListResponse
    var listener: SessionCallback? = null
    lateinit var lastClickAction: SessionInteractionClickAction
    lateinit var state: SessionButtonUiLogic.SessionButtonState
    lateinit var stateJoin: SessionButtonUiLogic.SessionButtonState
    var isExpanded = false
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var layoutBottomSheetBinding: EventDetailBinding
    private var speakersAdapter: SpeakersAdapter? = null
    private var boothsAdapter: BoothsAdapter? = null
    private var filesAdapter: FilesAndDocumentsAdapter? = null
    private var chipPopup: ChipPopupView.ChipPopupArgs? = null
    private var chipController: ChipPopupController? = null
    private var sourcePosition: Int = 0
    private var position: Int = 0
    private var listIndex: Int = 0
    var sessionId: Int = 0
    var showCta: Boolean = false
    var timer: CountDownTimer? = null

    private fun updateCalendarButtons(added: Boolean) {
        if (added) {
            ViewVisibility.show(layoutBottomSheetBinding.btnAddedToCalender)
            ViewVisibility.hide(layoutBottomSheetBinding.btnAddToCalender)
        } else {
            ViewVisibility.hide(layoutBottomSheetBinding.btnAddedToCalender)
            ViewVisibility.show(layoutBottomSheetBinding.btnAddToCalender)
        }
    }

    var filterKey = ""
    var searchKey = ""
    private val sessionViewModel: SessionViewModel by viewModels()
    private val viewModel: UserInteractionViewModel by viewModels()

    private fun styleJoinButton(isLightStyle: Boolean, btn: HDSCustomThemeButton) {
        if (isLightStyle) {
            btn.setButtonType(0)
            btn.setButtonBgAndBorder(
                0,
                requireContext().resources.getString(R.string.ACCENT_COLOR),
                requireContext().resources.getString(R.string.ACCENT_COLOR)
            )
            btn.setFontAndTextOpacityColor("#FFFFFF", isRemoveAlpha = true)
        } else {
            btn.setButtonBgAndBorder(
                0,
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                cornerRadius = 0f
            )
            btn.setFontAndTextOpacityColor(
                requireContext().resources.getString(R.string.ACCENT_COLOR)
            )
            btn.setButtonType(0)
        }
    }

    private fun populateSession() {
        val speakers = sessionResponse.agendaInfo.speakers
        // A missing host id becomes "0", and 0 means "no host" in the checks below. A non-numeric
        // string here throws NumberFormatException.
        val webinarHostId = (sessionResponse.agendaInfo.webinar_host_id ?: "0").toInt()
        val appPrefs = AppPrefs.getInstance(requireContext())
        // The logged-in user is a speaker of this session when exactly one speaker matches the stored id
        val filteredSpeaker = if (!speakers.isNullOrEmpty() && appPrefs?.getString(
                "speaker_id", ""
            ) != null && appPrefs.getString("speaker_id", "").length > 0
        ) {
            try {
                // singleOrNull returns null when two or more speakers share the stored id, as well
                // as when none match. So the user counts as a speaker only when exactly one entry
                // matches. The catch also turns any exception from this lookup into "not a
                // speaker".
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
        // The host id from preferences may be null when the prefs instance is null. In that case
        // the check below is skipped, because null never equals a non-zero webinar host id.
        val hostId = appPrefs?.getInt(0, "HOST_ID")

        // The webinar host id is only stored when it is non-zero, so a session without a host
        // never overwrites a value saved earlier.
        if (webinarHostId != 0) {
            AppPrefs.getInstance(requireContext())?.putInt(webinarHostId, "WEBINAR_HOST_ID")
        }

        // A matching stored host id also marks the session as the user's own, even if no speaker
        // entry matched. Both ids must be non-zero, so two unset values never match each other.
        if (hostId != 0 && webinarHostId != 0 && hostId == webinarHostId) {
            isSpeakerSession = true
        }

        // Two states are built from the same agenda. `state` drives the register and status
        // buttons, and `stateJoin` drives the join button. Both must use the same isSpeakerSession
        // value, or the two buttons could disagree about the user's role.
        state = SessionButtonUiLogic.buildSessionButtonState(
            context = requireContext(),
            agenda = sessionResponse.agendaInfo,
            isOnSite = OnSiteHelper.isOnSite(requireContext()),
            isCep = false,
            isAttendeeSession = sessionResponse.agendaInfo.is_attendee_registration != null && sessionResponse.agendaInfo.is_attendee_registration == 1,
            isRegistered = sessionResponse.isRegistred ?: "NO",
            registrationStatus = sessionResponse.registrationStatus ?: "",
            registerCount = sessionResponse.registrationCount ?: 0,
            isRegistrationUnlimited = sessionResponse.isRegistrationUnlimited ?: false,
            isHasEngagements = (sessionResponse.engagements?.size ?: 0) > 0,
            isSpeakerSession = isSpeakerSession
        )
        stateJoin = SessionButtonUiLogic.buildState(
            context = requireContext(),
            agenda = sessionResponse.agendaInfo,
            isOnSite = OnSiteHelper.isOnSite(requireContext()),
            isCep = false,
            isLiveStreamPublished = false,
            isRegistrationUnlimited = sessionResponse.isRegistrationUnlimited ?: false,
            isHasEngagements = (sessionResponse.engagements?.size ?: 0) > 0,
            isSpeakerSession = isSpeakerSession
        )
        layoutBottomSheetBinding.btnSessionJoinActionCTA.applyEnabledState(stateJoin.isEnabled)
        layoutBottomSheetBinding.btnSessionJoinActionCTA.text = stateJoin.stringId?.let { requireContext().getString(it) }
        // When registration applies, the join button is hidden and the register CTA takes its
        // place. Otherwise only the join button may show. The status branches below can change
        // these visibilities again.
        if (state.registerFlag) {
            layoutBottomSheetBinding.btnSessionActionCTA.visibility = state.buttonVisibility
            layoutBottomSheetBinding.btnSessionActionCTA.applyEnabledState(state.isEnabled)
            layoutBottomSheetBinding.btnSessionActionCTA.text = state.stringId?.let {
                requireContext().getString(
                    it
                )
            }
            if (state.isEnabled) {
                // The button text is compared with the localized REGISTER string to decide the
                // style. This only works while the state maps to exactly that resource.
                if (layoutBottomSheetBinding.btnSessionActionCTA.text == requireActivity().resources.getString(R.string.REGISTER)) {
                    styleJoinButton(true, layoutBottomSheetBinding.btnSessionActionCTA)
                }
            }
            layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = stateJoin.buttonVisibility
            layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.GONE
        }

        if (state.registrationStatus != null) {
            layoutBottomSheetBinding.btnRegistrationStatus.visibility = View.VISIBLE
            layoutBottomSheetBinding.btnRegistrationStatus.text =
                state.registrationStatus?.let {
                    // COUNT_SEATS_LEFT is a format string. It is filled with the registration
                    // count, and every other status resource is shown as is. For example, a count
                    // of 3 gives that text with 3 substituted.
                    if (
                        requireContext().getString(it) == requireContext().getString(R.string.COUNT_SEATS_LEFT)
                    )
                        requireContext().getString(
                            R.string.COUNT_SEATS_LEFT,
                            sessionResponse.agendaInfo.registration_count.toString()
                        ) else
                        requireContext().getString(it)
                }

            // Each status branch first styles the status chip, then restyles the action CTA. The
            // chains are mutually exclusive, and the final else covers every other status,
            // including a confirmed registration.
            if (state.registrationStatus == R.string.PENDING) {
                setButtonStyle(
                    layoutBottomSheetBinding.btnRegistrationStatus,
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW),
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                    false
                )
                // If un-registering is allowed while the registration is pending, the CTA is
                // replaced with WITHDRAW. onClick compares against this text to send UNREGISTER.
                if (sessionResponse.agendaInfo.is_let_unregister != null && sessionResponse.agendaInfo.is_let_unregister == 1) {
                    layoutBottomSheetBinding.btnSessionActionCTA.text = requireContext().getString(R.string.WITHDRAW)
                    layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.VISIBLE
                    styleJoinButton(false, layoutBottomSheetBinding.btnSessionActionCTA)
                }

                if (state.isEnabled) {
                    styleJoinButton(false, layoutBottomSheetBinding.btnSessionActionCTA)
                }
                layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
            } else if (state.registrationStatus == R.string.REJECTED) {
                setButtonStyle(
                    layoutBottomSheetBinding.btnRegistrationStatus,
                    requireContext().getString(R.string.SEMANTIC_ERROR_RED),
                    requireContext().getString(R.string.SEMANTIC_ERROR_RED_5),
                    false
                )
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.btnSessionActionCTA)
                }
                layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
            } else if (state.registrationStatus == R.string.COUNT_SEATS_LEFT) {
                setButtonStyle(
                    layoutBottomSheetBinding.btnRegistrationStatus,
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW),
                    requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                    false
                )
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.btnSessionActionCTA)
                }
                layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
            } else if (state.registrationStatus == R.string.NO_SEAT_LEFT) {
                setButtonStyle(
                    layoutBottomSheetBinding.btnRegistrationStatus,
                    requireContext().getString(R.string.STATE_DISABLE_50),
                    requireContext().getString(R.string.STATE_STROKE_80),
                    true
                )
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.btnSessionActionCTA)
                }
                layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
            } else if (state.registrationStatus == R.string.REGISTRATION_CLOSED) {
                setButtonStyle(
                    layoutBottomSheetBinding.btnRegistrationStatus,
                    requireContext().getString(R.string.STATE_DISABLE_50),
                    requireContext().getString(R.string.STATE_STROKE_80),
                    true
                )
                // When registration is closed the action CTA is always disabled here, whatever
                // state.isEnabled says. The styling call after it still runs.
                layoutBottomSheetBinding.btnSessionActionCTA.applyEnabledState(false)
                if (state.isEnabled) {
                    styleJoinButton(true, layoutBottomSheetBinding.btnSessionActionCTA)
                }
                layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
            } else {
                setButtonStyle(
                    layoutBottomSheetBinding.btnRegistrationStatus,
                    requireContext().getString(R.string.SEMANTIC_POSITIVE_GREEN),
                    requireContext().getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                    false
                )
                // Only when un-registering is allowed does the CTA switch to UN_REGISTER. The
                // status chip is then shown only when the join button is not visible, so the two
                // never show together.
                if (sessionResponse.agendaInfo.is_let_unregister != null && sessionResponse.agendaInfo.is_let_unregister == 1) {
                    layoutBottomSheetBinding.btnSessionActionCTA.text = requireContext().getString(R.string.UN_REGISTER)
                    layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.VISIBLE
                    layoutBottomSheetBinding.btnSessionActionCTA.applyEnabledState(true)
                    layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = stateJoin.buttonVisibility
                    if (layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility != View.VISIBLE) {
                        layoutBottomSheetBinding.btnRegistrationStatus.visibility = View.VISIBLE
                    } else {
                        layoutBottomSheetBinding.btnRegistrationStatus.visibility = View.GONE
                    }
                    if (state.isEnabled) {
                        styleJoinButton(false, layoutBottomSheetBinding.btnSessionActionCTA)
                    }
                } else {
                    if (state.isEnabled) {
                        styleJoinButton(true, layoutBottomSheetBinding.btnSessionActionCTA)
                    }
                    layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.GONE
                }
            }
        } else {
            layoutBottomSheetBinding.btnRegistrationStatus.visibility = View.GONE
        }
        // The container is only ever made visible here, never hidden. It also shows for a rejected
        // status with no visible buttons, which is matched by the status text.
        if (layoutBottomSheetBinding.btnSessionActionCTA.visibility == View.VISIBLE || layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility == View.VISIBLE || layoutBottomSheetBinding.btnRegistrationStatus.text.equals(
                resources.getString(R.string.REJECTED)
            )
        ) {
            layoutBottomSheetBinding.ctaContainer.visibility = View.VISIBLE
        }
    }

    private fun sendInteraction(agendaId: Int, action: SessionInteractionClickAction) {
        // lastClickAction is lateinit. Reading it before the first interaction is sent throws.
        lastClickAction = action
        val sessionRequest = SessionClickInteractionRequest(agendaId = agendaId)
        sessionViewModel.performSessionClick(sessionRequest, action)
    }

    /**
     * The on-site location and access-profile views are always hidden first. Only when the
     * location is missing is the chip greyed out and disabled. With a location present, the text
     * and chip keep their current content.
     */
    private fun updateLocation(isLocationMissing: Boolean) {
        ViewVisibility.hide(layoutBottomSheetBinding.onsiteEventLocation)
        ViewVisibility.hide(layoutBottomSheetBinding.tvAccessProfile)
        ViewVisibility.show(layoutBottomSheetBinding.chipLocation)
        ViewVisibility.show(layoutBottomSheetBinding.tvSessionLocation)
        if (isLocationMissing) {
            layoutBottomSheetBinding.tvSessionLocation.text =
                requireContext().resources.getString(R.string.LOCATION_NOT_ADDED)
            layoutBottomSheetBinding.tvSessionLocation.setFontColor(
                requireContext().resources.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)
            )
            layoutBottomSheetBinding.chipLocation.setDrawableTintColor(
                requireContext().resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
            layoutBottomSheetBinding.chipLocation.applyEnabledState(false)
        }
    }

    private fun bindCepEligibility(data: CepEligibilityData?) {
        // A null eligibility block leaves every CEP view in its layout default state.
        data ?: return

        if (data.isLiveEligibility == 1) {
            layoutBottomSheetBinding.linCEPBlock.tvEligiblityLiveSessionTitle.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.viewEligiblityLiveSessionTitle.visibility = View.VISIBLE
        }

        data.creditPoint?.let {
            layoutBottomSheetBinding.linCEPBlock.tvCreditScore.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.tvCreditScore.text =
                getString(R.string.CREDIT_SCORE) + " : " + it + " (" + getString(R.string.CREDIT_AWARDED_ON_COMPLETION) + ")"
        }

        data.eligibilityPercentage?.let {
            layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatched.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatched.text = "• ${getString(R.string.MIN_SESSION_WATCHED)} : $it%"
        }

        data.quizPercentage?.let {
            layoutBottomSheetBinding.linCEPBlock.tvQuizScored.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.tvQuizScored.text = "• ${getString(R.string.QUIZ_SCORE)} : $it%"
        }

        // A survey requirement is shown for any non-zero flag, not only 1.
        data.isSurveyFilled?.let {
            if (it != 0) {
                layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled.text = "• ${getString(R.string.SURVEY_SHOULD_FILLED)}"
            }
        }

        if (data.isOnDemandEligibility == 1) {
            layoutBottomSheetBinding.linCEPBlock.tvEligiblityOnDemandTitle.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.viewEligiblityOnDemandTitle.visibility = View.VISIBLE
        }

        data.onDemandEligibilityPercentage?.let {
            layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatchedOnDemand.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatchedOnDemand.text =
                "• ${getString(R.string.MIN_SESSION_WATCHED)} : $it%"
        }

        data.isOnDemandSurveyFilled?.let {
            if (it != 0) {
                layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled2.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled2.text =
                    "• ${getString(R.string.SURVEY_SHOULD_FILLED)}"
            }
        }

        data.onDemandValidity?.let {
            val fDate: String = it
            // The validity must be an ISO UTC timestamp with milliseconds and a literal Z, such as
            // 2000-01-01T10:30:00.000Z. That string is parsed as UTC and then shown in the format
            // used by formatMillis. Any other shape makes parse throw ParseException.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val milli: Long = sdf.parse(fDate).time
            // contextWrapper is force-unwrapped, so this needs the fragment to still hold a
            // context wrapper when the response arrives.
            val dateTimeStr = DateTimeUtils.formatMillis(
                milli,
                contextWrapper!!,
                "dd-MM-yyyy, hh:mm a", true
            )
            layoutBottomSheetBinding.linCEPBlock.tvValidity.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.tvValidity.text =
                "• ${getString(R.string.VALIDITY)} : $dateTimeStr"
        }

        data.onDemandQuizPercentage?.let {
            layoutBottomSheetBinding.linCEPBlock.tvQuizScoreOnDemand.visibility = View.VISIBLE
            layoutBottomSheetBinding.linCEPBlock.tvQuizScoreOnDemand.text = "• ${getString(R.string.QUIZ_SCORE)} : $it%"
        }
    }

    override fun onTagClick(v: HDSDefaultChip, value: String) {
        // Any popup already shown for this chip is dismissed before a new one is built, so tapping
        // tags repeatedly doesn't stack popups.
        chipController?.dismissPopup(v)
        chipPopup = ChipPopupView.ChipPopupArgs(
            requireContext(),
            v,
            layoutBottomSheetBinding.sessionDetailsParent,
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

    override fun onDismissed() {
    }

    override fun onClick(p0: View?) {
        when (p0) {
            // The action is chosen by comparing the visible text with localized strings. WITHDRAW
            // and UN_REGISTER both send UNREGISTER and log the same button name. Any other text
            // does nothing.
            layoutBottomSheetBinding.btnSessionActionCTA -> {
                if (
                    layoutBottomSheetBinding.btnSessionActionCTA.text.equals(
                        requireActivity().resources.getString(
                            R.string.REGISTER
                        )
                    )
                ) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionName = sessionId.toString(),
                        pageName = "SESSION_DETAILS",
                        sessionTitle = sessionResponse.title.toString(),
                        buttonName = "REGISTER",
                        context = sourcePosition,
                        isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                    sendInteraction(sessionId, SessionInteractionClickAction.REGISTER)
                } else if (layoutBottomSheetBinding.btnSessionActionCTA.text.equals(
                        requireContext().resources.getString(
                            R.string.UN_REGISTER
                        )
                    )
                ) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionName = sessionId.toString(),
                        sessionTitle = sessionResponse.title.toString(),
                        pageName = "SESSION_DETAILS",
                        buttonName = "UN_REGISTER",
                        context = sourcePosition,
                        isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                    sendInteraction(sessionId, SessionInteractionClickAction.UNREGISTER)
                } else if (layoutBottomSheetBinding.btnSessionActionCTA.text.equals(
                        requireContext().resources.getString(
                            R.string.WITHDRAW
                        )
                    )
                ) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionName = sessionId.toString(),
                        sessionTitle = sessionResponse.title.toString(),
                        pageName = "SESSION_DETAILS",
                        buttonName = "UN_REGISTER",
                        context = sourcePosition,
                        isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                    sendInteraction(sessionId, SessionInteractionClickAction.UNREGISTER)
                }
            }

            layoutBottomSheetBinding.btnSessionJoinActionCTA -> {
                // The join screen is only resolved when the state carries a tag. With no tag,
                // logic stays null and none of the open actions below run. Only the analytics
                // event is sent.
                val stageValue = stateJoin.tag
                var logic: SessionViewModel.SessionJoinScreenLogic? = null
                if (stageValue != null) {
                    logic = sessionViewModel.resolveJoinScreen(
                        requireContext(),
                        stageValue,
                        sessionResponse.agendaInfo
                    )
                }
                val buttonText = layoutBottomSheetBinding.btnSessionJoinActionCTA.text.toString()
                if (buttonText == requireActivity().resources.getString(R.string.JOIN_NOW)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionName = sessionId.toString(),
                        sessionTitle = sessionResponse.title.toString(),
                        pageName = "SESSION_DETAILS",
                        buttonName = "JOIN_NOW",
                        context = sourcePosition,
                        isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                } else if (buttonText == requireActivity().resources.getString(R.string.ENGAGE)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionName = sessionId.toString(),
                        sessionTitle = sessionResponse.title.toString(),
                        pageName = "SESSION_DETAILS",
                        buttonName = "ENGAGE",
                        context = sourcePosition,
                        isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                } else if (buttonText == requireActivity().resources.getString(R.string.VIEW_DETAILS)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionName = sessionId.toString(),
                        sessionTitle = sessionResponse.title.toString(),
                        pageName = "SESSION_DETAILS",
                        buttonName = "VIEW_DETAILS",
                        context = sourcePosition,
                        isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                } else if (buttonText == requireActivity().resources.getString(R.string.WATCH_SESSION)) {
                    sessionViewModel.trackAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionName = sessionId.toString(),
                        sessionTitle = sessionResponse.title.toString(),
                        pageName = "SESSION_DETAILS",
                        buttonName = "WATCH_SESSION",
                        context = sourcePosition,
                        isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                        isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                        isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                    )
                }
                val openAction = logic?.openAction
                if (openAction == SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString()) {
                    // logic is non-null here, because openAction was read from it and matched a
                    // non-null constant.
                    startActivity(logic!!.intent)
                } else if (openAction == SessionViewModel.SessionJoinScreenEnum.BROWSER.toString()) {
                    val videoId = logic!!.videoId
                    // An empty video id skips opening the browser without any message.
                    if (videoId.isNotEmpty()) {
                        val builder = BrowserTab.CustomTabsBuilder()
                        builder.setToolbarColor(
                            AppIcons.getColor(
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

                        // A hosted meeting sends meeting_id and a plain webinar sends webinarId.
                        // Each uses its own interaction key, and the server response is read the
                        // same way for both.
                        val key: String = if (isTorritraZoom) {
                            request.meeting_id = webinarId
                            "SESSION_ZOOM_TORRITRA_MEETING"
                        } else {
                            request.webinarId = webinarId
                            "SESSION_ZOOM_WEBINAR"
                        }
                        val payload = Payload(request)
                        val wrapper = Request(payload)
                        viewModel.sendUserInteraction(
                            wrapper,
                            key,
                            NetworkUtils.isNetworkAvailable(requireContext())
                        )

                        // These observers are added on every tap of the join button. Each tap adds
                        // another observer on the same LiveData.
                        viewModel.interactionLiveData.observe(this) { resultWrapper ->
                            when (resultWrapper) {

                                is ResultWrapper.Success -> {
                                    val webinarUrl =
                                        resultWrapper.data?.payload?.redirectedUrl
                                            ?: ""
                                    // An empty redirect URL opens nothing. A hosted meeting opens
                                    // in the in-app web view, and a webinar opens in a custom tab.
                                    if (webinarUrl.isNotEmpty()) {
                                        if (isTorritraZoom) {
                                            startActivity(
                                                Intent(
                                                    requireActivity(),
                                                    WebViewActivity::class.java
                                                ).apply {
                                                    putExtra(
                                                        WebViewActivity.PASS_URL,
                                                        webinarUrl
                                                    )
                                                    putExtra(
                                                        Keys.IS_CUSTOM_TABS_ACTIVITY,
                                                        true
                                                    )
                                                })
                                        } else {
                                            val builder =
                                                BrowserTab.CustomTabsBuilder()
                                            builder.setToolbarColor(
                                                AppIcons.getColor(
                                                    requireContext(),
                                                    R.color.purple_200
                                                )
                                            )
                                            AppHelper.openInChrome(
                                                requireActivity(),
                                                builder.build(),
                                                Uri.parse(webinarUrl)
                                            )
                                        }
                                    }
                                }

                                is ResultWrapper.GenericError -> {
                                    CustomAlertDialog.Builder(
                                        context = requireActivity(),
                                        style = DialogType.Error,
                                        title = getString(R.string.SOMETHING_WENT_WRONG),
                                        description = resultWrapper.message
                                            ?: requireContext().getString(
                                                R.string.DEFAULT_MESSAGE
                                            ),
                                        positiveButton = CustomAlertDialog.DialogButton(
                                            text = requireContext().getString(R.string.GOT_IT),
                                            onClick = {
                                            }
                                        ),
                                        negativeButton = CustomAlertDialog.DialogButton(
                                            text = requireContext().getString(R.string.RETRY),
                                            showVerticalDivider = true,
                                            onClick = {
                                            }
                                        )
                                    ).build().show()
                                }

                                else -> {
                                }
                            }
                        }
                        viewModel.noLinkLiveData.observe(this) {
                            CustomAlertDialog.Builder(
                                context = requireActivity(),
                                style = DialogType.Warning,
                                title = getString(R.string.COMING_SOON),
                                description = getString(R.string.MEETING_LINK_NOT_PUBLISHED),
                                positiveButton = CustomAlertDialog.DialogButton(
                                    text = getString(R.string.GOT_IT),
                                    onClick = {
                                    }
                                ),
                                negativeButton = CustomAlertDialog.DialogButton(
                                    text = "",
                                    showVerticalDivider = true,
                                    onClick = {
                                    }
                                )
                            ).build().show()
                        }
                    }
                }
            }

            // The calendar buttons are swapped right away, before the server replies. A failed
            // request is only reported through the clickInteraction error dialog, and the buttons
            // are not swapped back.
            layoutBottomSheetBinding.btnAddToCalender -> {
                updateCalendarButtons(true)
                sendInteraction(
                    sessionId,
                    SessionInteractionClickAction.ADD_TO_MYSCHEDULE
                )
                sessionViewModel.trackAnalyticsEvent(
                    requireActivity(),
                    "AddToScheduleClicked",
                    sessionName = sessionId.toString(),
                    pageName = "SESSION_DETAILS",
                    sourcePage = "SESSION_DETAILS",
                    context = sourcePosition,
                    sessionTitle = sessionResponse.title.toString(),
                    isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                    isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                    isStream = sessionResponse.agendaInfo.is_stream ?: "0"
                )
            }

            layoutBottomSheetBinding.btnAddedToCalender -> {
                updateCalendarButtons(false)
                sendInteraction(
                    sessionId,
                    SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE
                )
            }

            layoutBottomSheetBinding.viewAllButton -> {
                sessionViewModel.trackAnalyticsEvent(
                    requireActivity(),
                    "AddNoteClicked",
                    sessionName = sessionId.toString(),
                    pageName = "SESSION_DETAILS",
                    sessionTitle = sessionResponse.title.toString(),
                    isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                    isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                    isStream = sessionResponse.agendaInfo.is_stream ?: "0",
                    context = sourcePosition
                )
                SessionNoteBottomSheet.newInstance(
                    sessionId,
                    sessionResponse.title.toString(),
                    NoteType.AGENDA,
                    sourcePosition,
                    sessionResponse.isHubiverseLayoutEnabled ?: false,
                    sessionResponse.agendaInfo.is_stream ?: "0"
                ).show(requireActivity().supportFragmentManager, SessionNoteBottomSheet.TAG)
            }

            layoutBottomSheetBinding.linCEPBlock.linCEPHeader -> {
                // isExpanded must match the real state of the section. The arrow is rotated 180
                // degrees when expanded and back to 0 when collapsed.
                if (isExpanded.not()) {
                    isExpanded = true
                    ViewAnimationUtils.expand(layoutBottomSheetBinding.linCEPBlock.linExpandable)
                    layoutBottomSheetBinding.linCEPBlock.ivArrow.animate().rotation(180f).start()
                } else {
                    isExpanded = false
                    ViewAnimationUtils.collapse(layoutBottomSheetBinding.linCEPBlock.linExpandable)
                    layoutBottomSheetBinding.linCEPBlock.ivArrow.animate().rotation(0f).start()
                }
            }
        }
    }

    override fun onSpeakerClicked(detail: SpeakersItemDetail?) {
        detail?.let {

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
                pageName = "SESSION_DETAILS",
                recipientAttendeeId = attendeeId,
                sessionTitle = sessionResponse.title.toString(),
                isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                isStream = sessionResponse.agendaInfo.is_stream ?: "0",
                context = sourcePosition
            )
            // Profiles open in childFragmentManager and are tied to this sheet. Booth profiles
            // below use the activity's manager instead.
            PeopleProfileBottomSheet2.Factory.newInstance(
                0,
                attendeeId,
                SessionDetailsBottomSheet::class.java.simpleName
            ).show(childFragmentManager, PeopleProfileBottomSheet2.TAG)
        }
    }

    override fun onBoothClicked(detail: ExhibitorsItemDetail?) {
        detail?.let {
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
                pageName = "SESSION_DETAILS",
                sponsorsId = id.toString(),
                sessionTitle = sessionResponse.title.toString(),
                isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                isStream = sessionResponse.agendaInfo.is_stream ?: "0",
                context = sourcePosition
            )
            val callback =
                DorteRexProfileSheet.Factory.newInstance(id)
            callback.show(
                (activity as FragmentActivity).supportFragmentManager,
                DorteRexProfileSheet.TAG
            )
        }
    }

    override fun onFileAction(actionType: String, detail: MultipleFileItemDetail?) {
        if (actionType == FilesAndDocumentsAdapter.FileAndDocumentActionType.BRIEFCASE.toString()) {
            val request = BriefcaseActionRequest()
            // Only the exact value "NO" leads to ADD. A null detail or any other value sends
            // REMOVE.
            if (detail?.isInBriefcase == "NO") {
                request.action = FileActionType.ADD.toString()
            } else {
                request.action = FileActionType.REMOVE.toString()
            }
            request.briefcaseType = "FILE"
            // An empty or null filename falls back to the real filename.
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
                pageName = "SESSION_DETAILS",
                sessionTitle = sessionResponse.title.toString(),
                isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                isStream = sessionResponse.agendaInfo.is_stream ?: "0",
                context = sourcePosition
            )
            sessionViewModel.doBriefcaseAction(request)
        } else {
            sessionViewModel.trackAnalyticsEvent(
                requireActivity(),
                "DocumentDownloadClicked",
                pageName = "SESSION_DETAILS",
                sessionTitle = sessionResponse.title.toString(),
                isHubiverseLayout = sessionResponse.isHubiverseLayoutEnabled ?: false,
                isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                isStream = sessionResponse.agendaInfo.is_stream ?: "0",
                context = sourcePosition
            )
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
            // Nothing opens when there is no filename. A PDF is wrapped in a document viewer URL,
            // and any other format opens the CDN file URL directly. Both build the path as cdnUrl
            // + "brochure/" + API key + "/" + filename.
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
     * A fun interface, so callers can pass a lambda as the listener.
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.behavior.F(3)
        bottomSheet.behavior.J = true
        // Dims the content behind the sheet while it is shown.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The layout is inflated with no parent and set as the dialog content by hand. Every
        // binding access in this class depends on this being done before the observers below fire.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.layout_session_details_bottom_sheet_fragment,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        chipController = ChipPopupController(this)
        val full =
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM) + " " + requireActivity().getString(
                R.string.MY_PROFILE
            )

        val ss = SpannableString(full)
        val profileClick = ProfileLinkSpan(this)

        // The span covers only the second part of the joined string. Its start is the length of
        // the first string, which skips the space added after it, and it ends after the second
        // string's length. For example, if the first part is 10 characters and the second is 6,
        // the span runs over indexes 10 to 16 of a 17-character string, so it holds the space plus
        // the first 5 characters of the second part. Changing the separator or the order of the
        // two strings moves these bounds.
        ss.setSpan(
            profileClick,
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM).length,
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM).length + requireActivity().getString(R.string.MY_PROFILE).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        layoutBottomSheetBinding.tvAccessProfile.text = ss
        // Without LinkMovementMethod the clickable span in this text gets no touch events, and
        // tapping the second part does nothing.
        layoutBottomSheetBinding.tvAccessProfile.movementMethod = LinkMovementMethod.getInstance()
        speakersAdapter = SpeakersAdapter(
            requireActivity(),
            requireContext(),
            this,
            SpeakersAdapter.SpeakerType.SESSION
        )
        layoutBottomSheetBinding.agendaRecycler.adapter = speakersAdapter
        boothsAdapter = BoothsAdapter(requireActivity(), requireContext(), this,
            BoothsAdapter.BoothType.SESSION)
        layoutBottomSheetBinding.attendeesRecycler.adapter = boothsAdapter
        layoutBottomSheetBinding.attendeesRecycler.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.HORIZONTAL, false)
        filesAdapter = FilesAndDocumentsAdapter(requireContext(), this)
        layoutBottomSheetBinding.speakersRecycler.adapter = filesAdapter
        layoutBottomSheetBinding.speakersRecycler.layoutManager = LinearLayoutManager(requireContext())
        layoutBottomSheetBinding.btnSessionActionCTA.setOnClickListener(this)
        layoutBottomSheetBinding.btnSessionJoinActionCTA.setOnClickListener(this)
        layoutBottomSheetBinding.btnAddToCalender.setOnClickListener(this)
        layoutBottomSheetBinding.btnAddedToCalender.setOnClickListener(this)
        layoutBottomSheetBinding.viewAllButton.setOnClickListener(this)
        layoutBottomSheetBinding.linCEPBlock.linCEPHeader.setOnClickListener(this)
        // These observers are tied to the activity's lifecycle, not this sheet's. They can keep
        // firing after the sheet is dismissed while the activity lives.
        sessionViewModel.filteredSessionsLiveData.observe(requireActivity()) {
            // The shimmer is stopped and the main group shown for every result, including errors,
            // so loading never stays on screen.
            layoutBottomSheetBinding.shimmerLayout.stopShimmer()
            ViewVisibility.hide(layoutBottomSheetBinding.shimmerLayout)
            ViewVisibility.show(layoutBottomSheetBinding.groupMain)
            when (it) {
                is ResultWrapper.Success -> {
                    // Only a 200 status with at least one payload item fills the sheet, using the
                    // first item only. A success with any other status code closes the hosting
                    // activity. An empty payload leaves the sheet blank.
                    if (it.data?.statusCode == 200) {
                        it.data.payload?.firstOrNull()?.let { session ->
                            sessionResponse = session
                            // sessionResponse must be assigned before populateSession and the
                            // click handlers run, because it is lateinit and they all read it.
                            populateSession()
                            bindCepEligibility(session.agendaInfo.cepEligibilityData)

                            // Files, booths and speakers each need a non-empty list and their show
                            // flag set to 1. Otherwise the list is hidden.
                            if (session.multipleFiles?.isNotEmpty() == true && session.agendaInfo.is_brochure_show == 1) {
                                layoutBottomSheetBinding.speakersRecycler.visibility = View.VISIBLE
                                filesAdapter?.setList(session.multipleFiles)
                            } else {
                                layoutBottomSheetBinding.speakersRecycler.visibility = View.GONE
                            }

                            if (!session.multipleExhibitors.isNullOrEmpty() && session.agendaInfo.is_sponsors_show == 1) {
                                layoutBottomSheetBinding.attendeesRecycler.visibility = View.VISIBLE
                                boothsAdapter?.setList(session.multipleExhibitors)
                            } else {
                                layoutBottomSheetBinding.attendeesRecycler.visibility = View.GONE
                            }

                            if (!session.speakers.isNullOrEmpty() && session.agendaInfo.is_speakers_show == 1) {
                                layoutBottomSheetBinding.agendaRecycler.visibility = View.VISIBLE
                                speakersAdapter?.setList(session.speakers)
                            } else {
                                layoutBottomSheetBinding.agendaRecycler.visibility = View.GONE
                            }

                            updateLocation(isLocationMissing = session.agendaInfo.locations.isNullOrEmpty())

                            session.agendaInfo.title?.let { layoutBottomSheetBinding.title.text = it }
                            if (session.agendaInfo.tags?.isNullOrEmpty() == false) {
                                layoutBottomSheetBinding.tagsAdapter.isVisible = true
                                layoutBottomSheetBinding.tagsAdapter.setTags(session.agendaInfo.tags)
                            } else {
                                layoutBottomSheetBinding.tagsAdapter.isVisible = false
                            }
                        }
                    } else {
                        requireActivity().finish()
                    }
                }

                is ResultWrapper.GenericError -> {
                    CustomAlertDialog.Builder(
                        context = requireActivity(),
                        style = DialogType.Error,
                        title = getString(R.string.SOMETHING_WENT_WRONG),
                        description = it.message ?: requireActivity().getString(
                            R.string.DEFAULT_MESSAGE
                        ),
                        positiveButton = CustomAlertDialog.DialogButton(
                            text = getString(R.string.GOT_IT),
                            onClick = {
                                requireActivity().finish()
                            }
                        ),
                        negativeButton = CustomAlertDialog.DialogButton(
                            text = getString(R.string.RETRY),
                            showVerticalDivider = true,
                            onClick = {
                            }
                        )
                    ).build().show()
                }

                else -> {
                    // Nothing
                }
            }
        }

        sessionViewModel.briefcaseLiveData.observe(requireActivity()) {
            when (it) {
                is ResultWrapper.GenericError -> {
                    CustomAlertDialog.Builder(
                        context = requireActivity(),
                        style = DialogType.Error,
                        title = getString(R.string.SOMETHING_WENT_WRONG),
                        description = it.message ?: requireActivity().getString(
                            R.string.DEFAULT_MESSAGE
                        ),
                        positiveButton = CustomAlertDialog.DialogButton(
                            text = getString(R.string.GOT_IT),
                            onClick = {
                                requireActivity().finish()
                            }
                        ),
                        negativeButton = CustomAlertDialog.DialogButton(
                            text = getString(R.string.RETRY),
                            onClick = {
                            }
                        )
                    ).build().show()
                }

                else -> {
                    // Nothing
                }
            }
        }

        sessionViewModel.clickInteractionLiveData.observe(requireActivity()) {
            when (it) {
                is ResultWrapper.GenericError -> {
                    CustomAlertDialog.Builder(
                        context = requireActivity(),
                        style = DialogType.Error,
                        title = getString(R.string.SOMETHING_WENT_WRONG),
                        description = it.message ?: requireActivity().getString(
                            R.string.DEFAULT_MESSAGE
                        ),
                        positiveButton = CustomAlertDialog.DialogButton(
                            text = getString(R.string.GOT_IT),
                            onClick = {
                                requireActivity().finish()
                            }
                        ),
                        negativeButton = CustomAlertDialog.DialogButton(
                            text = getString(R.string.RETRY),
                            onClick = {
                            }
                        )
                    ).build().show()
                }

                else -> {
                    // Nothing
                }
            }
        }

        val request = SessionDetailRequest()
        // The string form of an Int is never empty, so the agenda id is always set, even when
        // sessionId is still the default 0.
        if (sessionId.toString().isNotEmpty()) {
            request.agenda_id = sessionId
        }
        request._stream = false
        // The request is sent only after all observers are registered, so its result is always
        // received.
        sessionViewModel.getSessionList(request)
        return bottomSheet
    }
}
