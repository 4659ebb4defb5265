/*
 * Turns a session detail response into the session detail bottom sheet's content, returning early
 * if the fragment is no longer attached. On error it only shows a toast. On success it fills the
 * attached-files list and sets the fragment's initialized flag from the engagements. It then
 * builds or refreshes fragment.sessionItem and rebinds the action button through
 * bindSessionDetails. Last, it builds the exhibitor grid once, when sessionItem has no exhibitors
 * yet. The flag must be set before sessionItem is built, because sessionItem copies it.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.SessionDetailResponse
import adapters.ProductFilesAdapter
import adapters.SponsorsAdapter
import app.util2.AppHelper
import kotlin.jvm.internal.Lambda

class SessionDetailHandler(private val fragment: SessionDetailBottomSheet) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Any result that is not a CommonResponse makes this cast throw.
        val data = result as CommonResponse<*>
        if (!fragment.isAdded) return
        if (data.error != null) {
            // A missing message gives an empty toast rather than skipping the toast.
            val msg = data.error?.message ?: ""
            if (fragment.isAdded) {
                AppHelper.showToastDefault(
                    fragment.requireActivity(),
                    msg,
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        } else if (fragment.isAdded) {
            // A null success payload falls back to an empty SessionDetailResponse, so every later
            // read is a null-safe lookup on empty fields.
            val sessionDetail = data.success?.data as SessionDetailResponse? ?: SessionDetailResponse()
            // Attached files list is shown only when the session has any files
            val multipleFile = sessionDetail.agendaInfo?.multipleFile
            if (!multipleFile.isNullOrEmpty() && fragment.isAdded) {
                if (fragment.isAdded) {
                    fragment.layoutBottomSheetBinding.linearLayout4.visibility = View.VISIBLE
                    fragment.layoutBottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(
                        fragment.requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    // The adapter gets an empty first list plus the session's files, a no-op
                    // two-argument callback, and a FileActionListener bound to this fragment. It
                    // is stored in fragment.contentHolder so the fragment can reach it later.
                    this@SessionDetailHandler.fragment.contentHolder = ProductFilesAdapter(
                        ArrayList(),
                        this@SessionDetailHandler.fragment.requireActivity(),
                        this@SessionDetailHandler.fragment.requireContext(),
                        "SessionDetailActivity",
                        multipleFile,
                        { _, _ -> },
                        FileActionListener(this@SessionDetailHandler.fragment),
                        ""
                    )
                    fragment.layoutBottomSheetBinding.recyclerView.adapter = this@SessionDetailHandler.fragment.contentHolder
                }
            } else {
                // An absent or empty file list hides the whole files section.
                fragment.layoutBottomSheetBinding.linearLayout4.visibility = View.GONE
            }

            val engagements = sessionDetail.engagements
            // initialized means the session has at least one engagement: a null or empty list
            // gives false, and two engagements give true.
            fragment.initialized = (engagements?.size ?: 0) > 0

            // With no session item supplied by the caller, one is built entirely from the detail
            // response.
            if (fragment.sessionItem == null) {
                // Numeric and boolean fields are stored as strings. A null field read with a plain
                // toString() becomes the text "null", while those read with ?.toString() stay
                // null. Fields the detail response does not supply are set to null or "".
                val eventAgendaInfo = AgendaInfo(
                    id = sessionDetail.agendaInfo?.id,
                    playerTypeId = sessionDetail.agendaInfo?.playerTypeId.toString(),
                    isSelfHosted = sessionDetail.agendaInfo?.isSelfHosted.toString(),
                    isInMySchedule = null,
                    streamTypeId = sessionDetail.agendaInfo?.streamTypeId,
                    meetingId = sessionDetail.agendaInfo?.meetingId,
                    isLetUnregister = sessionDetail.agendaInfo?.isLetUnregister?.toString(),
                    playerMetaTypeId = sessionDetail.agendaInfo?.playerMetaTypeId?.toString(),
                    isStream = sessionDetail.agendaInfo?.isStream?.toString(),
                    description = sessionDetail.agendaInfo?.description,
                    isRegistrationStatusOpen = sessionDetail.agendaInfo?.isRegistrationStatusOpen,
                    agendaTrackId = "",
                    isAttendeeRegistration = sessionDetail.agendaInfo?.isAttendeeRegistration?.toString(),
                    preRecordedIsReplayVideo = sessionDetail.agendaInfo?.preRecordedIsReplayVideo?.toString(),
                    atPosition = "",
                    endTimeMilli = sessionDetail.agendaInfo?.endTimeMilli,
                    registrationStartTimeMilli = sessionDetail.agendaInfo?.registrationStartTimeMilli,
                    startTimeMilli = sessionDetail.agendaInfo?.startTimeMilli,
                    hostingProperties = sessionDetail.agendaInfo?.hostingProperties,
                    trackName = sessionDetail.agendaInfo?.trackName,
                    registrationLimit = null,
                    registrationCount = null,
                    streamLink = sessionDetail.agendaInfo?.streamLink,
                    isWaitlistAfterLimit = sessionDetail.agendaInfo?.isWaitlistAfterLimit,
                    userRating = null,
                    tags = sessionDetail.agendaInfo?.tags,
                    registrationEndTimeMilli = sessionDetail.agendaInfo?.registrationEndTimeMilli,
                    isWaitlistRegistration = sessionDetail.agendaInfo?.isWaitlistRegistration?.toString(),
                    isFeatured = "",
                    streamRecordingLink = sessionDetail.agendaInfo?.streamRecordingLink,
                    agendaImage = sessionDetail.agendaInfo?.agendaImage,
                    fileName = null,
                    isRestricted = sessionDetail.agendaInfo?.isRestricted,
                    isModerateQna = null,
                    customIframeBtnLabel = "",
                    multipleFile = null,
                    preRecordedMuxUploadStatus = null,
                    isRating = null,
                    isLanguageInterpretation = null,
                    interpretationServiceTokenLink = "",
                    isCustomIframe = null,
                    videoEmbedIFrame = null,
                    customIframeCode = "",
                    appVimeoId = "",
                    realFileName = "",
                    preRecordedLiveM3u8Link = null,
                    webinarId = null,
                    isChatTagging = sessionDetail.agendaInfo?.isChatTagging,
                    location = sessionDetail.agendaInfo?.location,
                    type = sessionDetail.agendaInfo?.type,
                    isEngagementOptionAvailable = fragment.initialized
                )

                // The counts go through plain toString(), so a null count is stored as "null".
                // speakers and exhibitors start null, which makes the exhibitor block below run
                // for a newly built item.
                fragment.sessionItem = AgendaItemItem(
                    registrationLimit = sessionDetail.registrationLimit.toString(),
                    registrationCount = sessionDetail.registrationCount.toString(),
                    isRegistred = sessionDetail.isRegistred,
                    agendaInfo = eventAgendaInfo,
                    registrationStatus = sessionDetail.registrationStatus,
                    speakers = null,
                    isRegistrationUnlimited = sessionDetail.isRegistrationUnlimited.toString(),
                    exhibitors = null,
                    title = sessionDetail.title,
                    agendaId = sessionDetail.agendaInfo?.id
                )
                // Binding happens after sessionItem is assigned so it reads the new item.
                fragment.bindSessionDetails(fragment.actionButton)
            } else {
                // An existing item keeps its other fields and only takes type, the engagement
                // flag, the registration count and chat tagging from the response.
                fragment.sessionItem?.agendaInfo?.type = sessionDetail.agendaInfo?.type
                fragment.sessionItem?.agendaInfo?.isEngagementOptionAvailable = fragment.initialized
                // A null count becomes "0", so 12 gives "12" and null gives "0".
                fragment.sessionItem?.registrationCount = (sessionDetail.registrationCount ?: 0).toString()
                fragment.sessionItem?.agendaInfo?.isChatTagging = sessionDetail.agendaInfo?.isChatTagging
                fragment.bindSessionDetails(fragment.actionButton)
            }

            // Exhibitors are built from the detail response only once
            if (fragment.sessionItem?.exhibitors == null) {
                // The empty list is assigned before the loop so each add below lands in it.
                fragment.sessionItem?.exhibitors = ArrayList()
                sessionDetail.exhibitors?.forEach {
                    // Each exhibitor is copied field by field into a new ExhibitorsItem, so a null
                    // entry yields an item with all fields null.
                    val exhibitor = ExhibitorsItem(
                        profileImg = it?.profileImg,
                        exhibitorId = it?.exhibitorId,
                        organiserId = it?.organiserId,
                        name = it?.name,
                        id = it?.id,
                        aseId = it?.aseId,
                        agendaId = it?.agendaId,
                        isBookmark = it?.isBookmark
                    )
                    fragment.sessionItem?.exhibitors?.add(exhibitor)
                }
                // Exhibitors are laid out two per row.
                fragment.layoutBottomSheetBinding.recyclerView3.layoutManager = GridLayoutManager(fragment.requireActivity(), 2)
                // The adapter shares the sessionItem's exhibitor list, and it also gets the
                // fragment's cameFrom, the session id as a string and the session title, or ""
                // when the title is null.
                fragment.layoutBottomSheetBinding.recyclerView3.adapter = SponsorsAdapter(
                    fragment.sessionItem?.exhibitors ?: ArrayList(),
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    SessionDetailBottomSheet::class.java.simpleName,
                    emptyList(),
                    fragment.cameFrom,
                    fragment.sessionId.toString(),
                    sessionDetail.title ?: ""
                )
                if ((fragment.sessionItem?.exhibitors ?: ArrayList()).size > 0) {
                    // The exhibitor section is only ever made visible here, never hidden, so with
                    // no exhibitors it keeps whatever visibility it already had.
                    fragment.layoutBottomSheetBinding.linearLayout13.visibility = View.VISIBLE
                }
            }
        }
    }
}
