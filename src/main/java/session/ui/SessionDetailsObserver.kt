/*
 * Binds a session-details response onto its bottom sheet fragment. SessionDetailsObserver is a
 * one-argument function called with a CommonResponse. An error is shown through AppHelper and
 * nothing else changes. Otherwise the SessionListResponse is stored on the fragment and the sheet
 * is filled from it in a fixed order: analytics, the header banner or timing text, the date line,
 * title, track, description, tags, search analytics, the speaker, exhibitor and file lists,
 * location, buttons and the CEP section. It reads and writes shared fragment state
 * (sessionResponse, countDownTimer, the adapters, layoutBottomSheetBinding), and its many
 * requireActivity/requireContext calls throw if the fragment is not attached.
 */
package session.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.response.SessionListResponse
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.utils.GlideHelper
import app.util2.AppHelper
import app.util2.DateTimeUtils
import app.utils.DateFormatter
import app.utils.OnSiteHelper
import errorhandling.ErrorHandler
import config.EventConfig
import session.adapters.SessionTagsAdapter
import kotlin.jvm.internal.Lambda
import java.util.Calendar

/**
 * Holds only the fragment; every view, adapter and timer it touches is reached through that
 * reference. Extending Lambda and Function1 lets an instance be passed wherever a
 * (CommonResponse<*>) -> Unit callback is expected.
 */
class SessionDetailsObserver(val fragment: SessionDetailsBottomSheet) :
    Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    /**
     * The error branch and the success branch are exclusive. When error is set, the sheet keeps
     * whatever it showed before.
     */
    override fun invoke(it: CommonResponse<*>) {
        val error = it.error
        if (error != null) {
            AppHelper.showError(
                fragment.requireActivity(),
                error,
                error.message.toString()
            )
        } else {
            // A null success or data ends the call before anything is stored or bound. A value
            // that is not a SessionListResponse makes the cast throw instead.
            val details = it.success?.data as SessionListResponse? ?: return
            // Stored first so later fragment calls such as populateSession can read the same
            // response.
            fragment.sessionResponse = details
            // Nullable flags fall back to false and the streaming flag to "0", so the event is
            // always sent with every field filled.
            fragment.sessionViewModel.trackAnalyticsEvent(
                fragment.requireActivity(),
                "SessionDetailsScreenViewed",
                session_id = java.lang.String.valueOf(fragment.sessionId),
                session_name = details.title.toString(),
                isOnsite = OnSiteHelper.isOnSite(fragment.requireContext()) ?: false,
                isEnhanced = details.isHubiverseLayoutEnabled ?: false,
                is_streaming = details.agendaInfo.is_stream ?: "0"
            )

            details.agendaInfo.stream_recording_link = fragment.filterKey
            // The banner is used only when agendaImage is non-null and non-empty. Otherwise onsite
            // devices hide the whole header and other devices get a coloured header with timing
            // text.
            if (details.agendaInfo.agendaImage != null && (details.agendaInfo.agendaImage?.length
                    ?: 0) > 0
            ) {
                // Builds the URL as cdnUrl + "sessionbanner/" + eventId + "/" + image, so an image
                // "a.png" resolves under that event's sessionbanner folder.
                GlideHelper.loadImage(
                    fragment.layoutBottomSheetBinding.logoImage,
                    fragment.layoutBottomSheetBinding.logoImage.context,
                    Store.cdnUrl  + "sessionbanner/" + EventConfig.eventId + "/" + details.agendaInfo.agendaImage,
                    null
                )
                fragment.layoutBottomSheetBinding.bottomContainer.visibility = View.VISIBLE
            } else if (OnSiteHelper.isOnSite(fragment.requireContext()) == true) {
                fragment.layoutBottomSheetBinding.bottomContainer.visibility = View.GONE
            } else {
                fragment.layoutBottomSheetBinding.bottomContainer.visibility = View.VISIBLE
                // This header fallback is the only place the live, upcoming or ended text is set.
                // Sessions with a banner, or viewed onsite, never get it.
                fragment.layoutBottomSheetBinding.logoImage.setBackgroundColor(
                    HDSThemeColorHelper.getColorByKey(
                        fragment.requireContext(),
                        fragment.requireContext().getString(R.string.ACCENT_COLOR)
                    )
                )

                // Both start and end times must be present; if either is missing, the timing views
                // are left unchanged.
                if (details.agendaInfo.start_time_milli != null) {
                    val startTime = details.agendaInfo.start_time_milli!!.toLong()
                    if (details.agendaInfo.end_time_milli != null) {
                        val endTime = details.agendaInfo.end_time_milli!!.toLong()
                        val currentTime = ErrorHandler.currentTimeMillis()
                        // The live range is inclusive. With start 1000 and end 2000, a clock
                        // reading of 2000 gives LIVE, 2001 gives ENDED and 999 gives UPCOMING. If
                        // end is below start, a reading between them is after end but not after
                        // start, so it falls to UPCOMING.
                        val timeResult = when {
                            (currentTime in startTime..endTime) -> SessionButtonUiLogic.TypeOnTime.LIVE
                            ((currentTime > startTime) && (currentTime > endTime)) -> {
                                SessionButtonUiLogic.TypeOnTime.ENDED
                            }
                            else -> SessionButtonUiLogic.TypeOnTime.UPCOMING
                        }
                        when (timeResult) {
                            SessionButtonUiLogic.TypeOnTime.LIVE -> {
                                // Live and ended states hide the countdown view and show only a
                                // fixed label.
                                fragment.layoutBottomSheetBinding.speakerCountText.visibility = View.GONE
                                fragment.layoutBottomSheetBinding.priceText.text =
                                    fragment.requireContext().resources.getText(R.string.SESSION_STARTED)
                            }
                            SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                                fragment.layoutBottomSheetBinding.priceText.text =
                                    fragment.requireContext().resources.getText(R.string.SESSION_WILL_START_IN)
                                val countDownValue: HDSHeadingTextView =
                                    fragment.layoutBottomSheetBinding.speakerCountText
                                val text: HDSBodyTextView = fragment.layoutBottomSheetBinding.priceText
                                val countDownTimer: CountDownTimer? = fragment.countDownTimer
                                // Any earlier timer is cancelled first, so a repeated response
                                // never leaves two timers writing into the same two views.
                                countDownTimer?.cancel()
                                // The remaining time comes from the device wall clock, not from
                                // ErrorHandler.currentTimeMillis() as in the LIVE/UPCOMING check above.
                                // For example, a start of 10:00:00.000 with a clock reading
                                // 09:58:00.000 gives 120000 ms.
                                val difference: Long =
                                    startTime - Calendar.getInstance().getTime().getTime()
                                // The started timer is kept on the fragment so the next invocation
                                // can cancel it.
                                fragment.countDownTimer =
                                    SessionCountdownTimer(difference, countDownValue, fragment, text).start()
                            }
                            SessionButtonUiLogic.TypeOnTime.ENDED -> {
                                fragment.layoutBottomSheetBinding.speakerCountText.visibility = View.GONE
                                fragment.layoutBottomSheetBinding.priceText.text =
                                    fragment.requireContext().resources.getText(R.string.SESSION_ENDED)
                            }
                        }
                    }
                }
            }
            // The thumbnail chip is shown only for sourcePosition 1 and hidden for any other
            // value.
            if (fragment.sourcePosition == 1) {
                fragment.layoutBottomSheetBinding.thumbnailChip.visibility = View.VISIBLE
            }else  {
                fragment.layoutBottomSheetBinding.thumbnailChip.visibility = View.GONE
            }

            // A missing start time is passed as 0 instead of skipping the date, so the date line
            // is always formatted.
            val startTime = details.agendaInfo.start_time_milli?.toLong() ?: 0L
            val date = DateTimeUtils.formatTimestamp(
                startTime, fragment.requireContext(),
                "EEE, MMM dd, yyyy",true
            )

            val pattern = DateTimeUtils.getTimePattern(fragment.requireContext())
            // Each end is formatted only when present. A missing one becomes the text "null"
            // through Kotlin's nullable-String plus, giving for example "10:00 AM - null".
            val time =
                details.agendaInfo.start_time_milli?.let {
                    DateFormatter.formatDate(
                        it.toLong(),
                        fragment.requireContext(),
                        pattern,
                        false
                    )
                } + " - " + details.agendaInfo.end_time_milli?.let {
                    DateFormatter.formatDate(
                        it.toLong(),
                        fragment.requireContext(),
                        pattern,
                        false
                    )
                }

            fragment.layoutBottomSheetBinding.organizerText.text = "$date | $time"
            fragment.layoutBottomSheetBinding.totalText.text = details.title
            // Only the empty case changes visibility. The non-empty branch sets the text and
            // leaves visibility as it already is.
            if (details.agendaInfo.track_name.isNullOrEmpty()) {
                fragment.layoutBottomSheetBinding.statusChip.visibility = View.GONE
            } else {
                fragment.layoutBottomSheetBinding.statusChip.text = details.agendaInfo.track_name
            }
            // Extras handed to the read-more helper. Missing numbers default to 0 and missing
            // booleans to false, while the streaming flag and name may be put as null.
            val extra = Bundle().apply {
                putBoolean("is_enhanced",details.isHubiverseLayoutEnabled ?: false)
                putInt("is_featured", details.agendaInfo.is_featured ?: 0)
                putBoolean("is_onsite",OnSiteHelper.isOnSite(fragment.requireContext()) ?: false)
                putString("is_streaming", details.agendaInfo.is_stream)
                putString("session name",details.agendaInfo.name)
                putInt("session id",details.agendaInfo.id ?: 0)
            }
            if (details.agendaInfo.description.isNullOrEmpty()) {
                fragment.layoutBottomSheetBinding.descriptionText.visibility = View.GONE
            } else {
                AppHelper.setReadMoreTextDefault(
                    fragment.requireContext(),
                    details.agendaInfo.description,
                    fragment.layoutBottomSheetBinding.descriptionText,
                    false,
                    viewModel = fragment.sessionViewModel,
                    extras = extra
                )
            }
            if (details.agendaInfo.tags.isNullOrEmpty()) {
                fragment.layoutBottomSheetBinding.sponsorsRecycler.visibility = View.GONE
            } else {
                // Comma-separated tags, blanks between separators dropped
                val tags =
                    (details.agendaInfo.tags ?: "").trim().splitToSequence(',').filter {
                        // Only zero-length pieces are removed. Trimming applies to the whole
                        // string, so pieces keep their inner spaces: "ai, ml,,x," gives "ai", "
                        // ml" and "x".
                        it.isNotEmpty()
                    }.toList()
                val adapter: SessionTagsAdapter =
                    SessionTagsAdapter(
                        fragment.requireActivity(),
                        fragment,
                        tags
                    )
                fragment.layoutBottomSheetBinding.sponsorsRecycler.adapter = adapter
                // The flexbox manager lets chips of different widths wrap onto new lines instead
                // of using a fixed grid.
                fragment.layoutBottomSheetBinding.sponsorsRecycler.layoutManager =
                    FlexboxLayoutManager(fragment.requireContext())
            }
            // Search analytics are sent only when the sheet was opened with a non-empty search
            // key.
            if (fragment.searchKey.isNotEmpty()) {
                // The tag match is case-sensitive on the raw tags string, so a key found inside
                // any part of it counts as "YES".
                val isInSearchable = if (details.agendaInfo.tags != null &&
                    details.agendaInfo.tags!!.contains(fragment.searchKey, false)
                ) "YES" else "NO"
                fragment.sessionViewModel.trackAnalyticsEvent(
                    fragment.requireActivity(),
                    "SessionsSearchResultClicked",
                    session_id = java.lang.String.valueOf(fragment.sessionId),
                    is_custom_tag = isInSearchable,
                    search_query = fragment.searchKey,
                    clicked_result_rank = (fragment.position + 1).toString(),
                    session_name = details.title.toString())
            }

            when {
                !details.speakers.isNullOrEmpty() -> {
                    // In a horizontal grid the span count is the number of rows. One speaker gets
                    // a single row, while five speakers fill two rows of three columns.
                    fragment.layoutBottomSheetBinding.agendaRecycler.layoutManager =
                        GridLayoutManager(
                            fragment.requireContext(),
                            if (details.speakers.size == 1) 1 else 2,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    // The adapter is nullable. If it is absent the list is not filled, but the
                    // section is still made visible below.
                    fragment.speakersAdapter?.listing(details.speakers)
                    fragment.layoutBottomSheetBinding.agendaRecycler.visibility = View.VISIBLE
                    fragment.layoutBottomSheetBinding.rsvpCountText.visibility = View.VISIBLE
                    fragment.layoutBottomSheetBinding.middleDivider.visibility = View.VISIBLE
                }
                else -> {
                    fragment.layoutBottomSheetBinding.agendaRecycler.visibility = View.GONE
                    fragment.layoutBottomSheetBinding.rsvpCountText.visibility = View.GONE
                    fragment.layoutBottomSheetBinding.middleDivider.visibility = View.GONE
                }
            }
            when {
                !details.exhibitors.isNullOrEmpty() -> {
                    // The exhibitor list drives attendeesRecycler, averageRatingText and
                    // footerDivider as one group, shown or hidden together.
                    fragment.boothsAdapter?.listing(details.exhibitors)

                    fragment.layoutBottomSheetBinding.attendeesRecycler.visibility = View.VISIBLE
                    fragment.layoutBottomSheetBinding.averageRatingText.visibility = View.VISIBLE
                    fragment.layoutBottomSheetBinding.footerDivider.visibility = View.VISIBLE
                }
                else -> {
                    fragment.layoutBottomSheetBinding.attendeesRecycler.visibility = View.GONE
                    fragment.layoutBottomSheetBinding.averageRatingText.visibility = View.GONE
                    fragment.layoutBottomSheetBinding.footerDivider.visibility = View.GONE
                }
            }
            // The file list drives speakersRecycler and titleText as one group.
            if (!details.agendaInfo.multipleFile.isNullOrEmpty()) {
                fragment.filesAdapter?.listing(details.agendaInfo.multipleFile)
                fragment.layoutBottomSheetBinding.speakersRecycler.visibility = View.VISIBLE
                fragment.layoutBottomSheetBinding.titleText.visibility = View.VISIBLE
            } else {
                fragment.layoutBottomSheetBinding.speakersRecycler.visibility = View.GONE
                fragment.layoutBottomSheetBinding.titleText.visibility = View.GONE
            }
            // Check-in mode needs both an onsite device and the string flag "1". It shows the
            // details card and copies the location into timeText while hiding the usual location
            // text.
            if (OnSiteHelper.isOnSite(fragment.requireContext()) == true && details.agendaInfo.isOnsiteCheckinEnabled == "1") {
                fragment.layoutBottomSheetBinding.detailsCard.visibility = View.VISIBLE
                fragment.layoutBottomSheetBinding.dateText.visibility = View.VISIBLE
                fragment.layoutBottomSheetBinding.moreButton.visibility = View.GONE
                fragment.layoutBottomSheetBinding.locationText.visibility = View.GONE
                fragment.layoutBottomSheetBinding.timeText.text = details.agendaInfo.location
                fragment.layoutBottomSheetBinding.locationText.text = details.agendaInfo.location
            }else{
                if(details.agendaInfo.location.isNullOrEmpty()){
                    // setLocation receives true when there is no location and false when there is,
                    // and the location text is set only in the second case.
                    fragment.setLocation(true)
                }else {
                    fragment.setLocation(false)
                    fragment.layoutBottomSheetBinding.locationText.text = details.agendaInfo.location
                }
            }
            // This must run after the three list sections above, because it reads the visibility
            // they just set. The divider is hidden only when all three lists are hidden.
            if (fragment.layoutBottomSheetBinding.speakersRecycler.visibility == View.GONE
                && fragment.layoutBottomSheetBinding.attendeesRecycler.visibility == View.GONE
                && fragment.layoutBottomSheetBinding.agendaRecycler.visibility == View.GONE
            ) {
                fragment.layoutBottomSheetBinding.topDivider.visibility = View.GONE
            } else {
                fragment.layoutBottomSheetBinding.topDivider.visibility = View.VISIBLE
            }
            // Called after the response is stored and the views above are bound.
            fragment.populateSession()
            // Calendar buttons are only offered for sessions that have not started yet.
            if (details.agendaInfo.start_time_milli != null) {
                val startTime = details.agendaInfo.start_time_milli!!.toLong()
                if (details.agendaInfo.start_time_milli != null) {
                    val endTime = details.agendaInfo.start_time_milli!!.toLong()
                    val currentTime = ErrorHandler.currentTimeMillis()
                    val timeResult = when {
                        (currentTime in startTime..endTime) -> SessionButtonUiLogic.TypeOnTime.LIVE 
                        ((currentTime > startTime) && (currentTime > endTime)) -> {
                            SessionButtonUiLogic.TypeOnTime.ENDED
                        }
                        else -> SessionButtonUiLogic.TypeOnTime.UPCOMING
                    }
                    when (timeResult) {
                        SessionButtonUiLogic.TypeOnTime.LIVE -> {
                            fragment.layoutBottomSheetBinding.inviteButton.visibility = View.GONE
                            fragment.layoutBottomSheetBinding.joinNowButton.visibility = View.GONE
                        }
                        SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                            // A null schedule flag counts as not scheduled, so the invite button
                            // is shown. Only a true value switches to the join button.
                            if(details.agendaInfo.isInMySchedule == true) {
                                fragment.layoutBottomSheetBinding.inviteButton.visibility = View.GONE
                                fragment.layoutBottomSheetBinding.joinNowButton.visibility = View.VISIBLE
                            }else {
                                fragment.layoutBottomSheetBinding.inviteButton.visibility = View.VISIBLE
                                fragment.layoutBottomSheetBinding.joinNowButton.visibility = View.GONE
                            }
                        }
                        SessionButtonUiLogic.TypeOnTime.ENDED -> {
                            fragment.layoutBottomSheetBinding.inviteButton.visibility = View.GONE
                            fragment.layoutBottomSheetBinding.joinNowButton.visibility = View.GONE
                        }
                    }
                }
            }

            // The CEP section is shown and bound only when the flag is true and eligibility data
            // exists. Otherwise its visibility is left unchanged.
            if (details.agendaInfo.isCepEnabled == true
                && details.agendaInfo.cepEligibilityData != null){
                fragment.layoutBottomSheetBinding.tagsLayout.visibility = View.VISIBLE
                fragment.bindCepEligibility(details.agendaInfo.cepEligibilityData)
            }
        }
    }
}
