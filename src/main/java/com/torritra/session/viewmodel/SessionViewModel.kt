/*
 * Holds the session screens' state in s_2 holders that are filled by coroutines launched in
 * viewModelScope against sessionRepo.api. It also turns one agenda entry into a decision about how
 * to open it. The fetch methods wrap each request in Payload, then Request, call one endpoint, and
 * write the response body into the matching holder. List and all-sessions fetches cancel their
 * previous job first; click actions do not. resolveJoinScreen reads the session type and the
 * agenda's player, stream and meta ids to choose between a SessionDetailActivity intent, a browser
 * link or a Zoom join. trackAnalyticsEvent builds a JSON property set per event name and hands it
 * to AnalyticsTracker in Amplitude mode.
 */
package com.torritra.session.viewmodel

import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import androidx.lifecycle.viewModelScope
import apiholder.ApiHolder
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.SessionEnum
import com.torritra.filter.models.FilterMetaResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.request.SessionClickInteractionResponse
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.SessionListResponse
import com.torritra.ui.activity.session.SessionDetailActivity
import app.torritra.callbacks.CommonHelpers
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.util2.AppPrefs
import app.ui.SessionDetailBottomSheet
import sessionactions.applyFilterCoroutine
import sessionactions.boundFileActionCoroutine
import sessionactions.boundSessionDetailCoroutine

/**
 * sessionRepo supplies the api object that every direct endpoint call in this class goes through;
 * the filter, detail and briefcase paths instead pass this view model to helper functions.
 */
class SessionViewModel(val sessionRepo: ApiHolder) : ViewModel() {
    /**
     * Job of the latest fetchSessionList launch, kept so the next call can cancel it before
     * starting another.
     */
    private var sessionListJob: Job? = null
    /**
     * Job of the latest fetchAllSessions launch; it is cancelled and replaced on each call.
     */
    private var sessionListAllJob: Job? = null
    /**
     * Only the most recent performSessionClick launch is referenced here; an earlier click's job
     * is not cancelled, so it still writes its result when it finishes.
     */
    private var clickInteractionJob: Job? = null
    /**
     * Receives the fetchAgendaInit body written by fetchAllSessions.
     */
    var sessionListAllLiveData = s_2<CommonResponse<SessionListResponse>>()
    /**
     * Receives the fetchAgendaList body posted by fetchSessionList.
     */
    var sessionListLiveData = s_2<CommonResponse<SessionListResponse>>()
    /**
     * No method in this class assigns it directly; it is reached through the view model that
     * getSessionList passes to boundSessionDetailCoroutine.
     */
    var filteredSessionsLiveData = s_2<CommonResponse<SessionListResponse>>()
    /**
     * Also never assigned directly here; doBriefcaseAction passes this view model to
     * boundFileActionCoroutine, which has access to it.
     */
    var briefcaseLiveData = s_2<CommonResponse<BriefcaseActionResponse>>()
    /**
     * Holds the body of whichever click action finished last, so a caller firing several actions
     * cannot tell from this holder alone which one produced the value.
     */
    var clickInteractionLiveData = s_2<CommonResponse<SessionClickInteractionResponse>>()

    /**
     * Allocates four empty lists and forwards them, the inputs and this view model to
     * applyFilterCoroutine. The call is made directly, not inside viewModelScope.launch, so any
     * coroutine scoping is left to applyFilterCoroutine.
     */
    fun loadFilteredSessions(
        activity: Activity,
        filter: HashMap<String, FilterMetaResponse>,
        localmSessionSearchList: SessionInitApiRequest,
        availableFilterAmplitude: java.util.ArrayList<String>,
        issearch: Boolean,
    ) {
        // The lists are new on every call, so nothing from a previous filter run carries over; the
        // first two hold nullable Ints and the third holds nullable Strings.
        val label_one: ArrayList<Int?> = ArrayList()
        val label_two: ArrayList<Int?> = ArrayList()
        val label_three: ArrayList<String?> = ArrayList()
        val label_four: ArrayList<String> = ArrayList()
        // Argument order matters here: this view model sits between label_three and label_four,
        // and issearch comes before activity.
        applyFilterCoroutine(
            filter,
            localmSessionSearchList, label_one, label_two,
            label_three, this, label_four, issearch, activity, availableFilterAmplitude
        )
    }


    /**
     * Runs the click endpoint chosen by apiType and stores the response body in
     * clickInteractionLiveData; a null item is wrapped in the Payload as given.
     */
    fun performSessionClick(item: SessionClickInteractionRequest?, apiType: SessionEnum.SessionInteractionClickAction) {
        clickInteractionJob = viewModelScope.launch {
                val payload = Payload(item)
                val request = Request(payload)

                // Each listed action maps to its own endpoint; any action value not listed falls
                // back to fetchNotesAsync, the same call that SESSION_GET_NOTE makes.
                val result = when (apiType) {
                    SessionEnum.SessionInteractionClickAction.ADD_TO_MYSCHEDULE -> sessionRepo.api.addToMyScheduleAsync(request)
                    SessionEnum.SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE -> sessionRepo.api.removeFromMyScheduleAsync(request)
                    SessionEnum.SessionInteractionClickAction.REGISTER -> sessionRepo.api.registerSessionAsync(request)
                    SessionEnum.SessionInteractionClickAction.UNREGISTER -> sessionRepo.api.unregisterSessionAsync(request)
                    SessionEnum.SessionInteractionClickAction.SESSION_ADD_NOTE -> sessionRepo.api.addNoteAsync(request)
                    SessionEnum.SessionInteractionClickAction.SESSION_GET_NOTE -> sessionRepo.api.fetchNotesAsync(request)
                    else -> sessionRepo.api.fetchNotesAsync(request)
                }
                // Written with .value from inside the launched coroutine, whereas fetchSessionList
                // uses postValue.
                clickInteractionLiveData.value = result.body()
        }
    }

    /** The last list request sent: the next page asks for the same day, slot and filters. */
    var lastSessionListRequest: SessionInitApiRequest? = null

    /**
     * Each call replaces sessionListJob with the new request; the earlier job is cancelled
     * here.
     */
    fun fetchSessionList(sessionRequest: SessionInitApiRequest) {
        // Stored before the launch, so it holds the newest request even when that request later
        // fails or is cancelled.
        lastSessionListRequest = sessionRequest
        if (sessionListJob != null) {
            sessionListJob?.cancel(null)
        }
        // The envelope is Request(Payload(sessionRequest)), the same shape that every endpoint
        // call in this class uses.
        sessionListJob = viewModelScope.launch {
                val payload = Payload(sessionRequest)
                val request = Request(payload)
                // fetchAgendaList here, fetchAgendaInit in fetchAllSessions; the two results land
                // in different holders, so the paged list and the full list never overwrite each
                // other.
                val result = sessionRepo.api.fetchAgendaList(request)
                sessionListLiveData.postValue(result.body())
        }
    }

    /**
     * The previous all-sessions job is cancelled before the new one is stored, so
     * sessionListAllJob always refers to the latest request.
     */
    fun fetchAllSessions(request: SessionInitApiRequest?) {
        sessionListAllJob?.cancel(null)
        // A null request is still wrapped and sent; nothing checks it before the call.
        sessionListAllJob = viewModelScope.launch {
                val payload = Payload(request)
                val requestObj = Request(payload)
                val result = sessionRepo.api.fetchAgendaInit(requestObj)
                sessionListAllLiveData.value = result.body()
        }

    }

    /** One session's detail (sessions/live-agenda/get) into filteredSessionsLiveData. */
    fun getSessionList(request: SessionDetailRequest) {
        // Launched without storing the Job, so repeated calls run side by side and none can be
        // cancelled from this class.
        viewModelScope.launch { boundSessionDetailCoroutine(request, this@SessionViewModel) }
    }

    /** Adds a session file to the briefcase or removes it (briefcase/files/action). */
    fun doBriefcaseAction(request: BriefcaseActionRequest) {
        // Also launched without a stored Job; two quick actions on the same file run concurrently,
        // and their completion order decides what is written last.
        viewModelScope.launch { boundFileActionCoroutine(request, this@SessionViewModel) }
    }
    /**
     * The toString names serve as the openAction strings returned by resolveJoinScreen; every path
     * there ends in ACTIVITY, BROWSER or ZOOM.
     */
    enum class SessionJoinScreenEnum {
        ACTIVITY,
        BROWSER,
        NOTHING,
        ZOOM
    }

    /**
     * Result of resolveJoinScreen. videoId is empty when openAction is ACTIVITY and carries the
     * resolved link or id for BROWSER and ZOOM. torritraZoomMeeting is never set by
     * resolveJoinScreen and keeps its default of false.
     */
    data class SessionJoinScreenLogic(
        var openAction: String,
        var videoId: String?,
        var webinarId: String = "",
        var torritraZoomMeeting : Boolean = false,
        var hostZoomMeeting : Boolean= false,
        var intent: Intent
    )

        /**
         * Builds a SessionDetailActivity intent with host and timing extras, works out a video
         * type and id from the session type and its links, then picks ACTIVITY, BROWSER or ZOOM
         * from the player, stream and meta ids. Only ACTIVITY paths add AgendaId, SESSION_TYPE,
         * SESSION_VIDEO_TYPE and SESSION_VIDEO_ID to the intent. BROWSER and ZOOM return the
         * intent with only its base extras and put the link or id in videoId. AppPrefs may be
         * written as a side effect.
         */
        fun resolveJoinScreen(context: Context,sessionType: String?,
            agendaInfo: AgendaX): SessionJoinScreenLogic {
            /**
             * Starting values only: every branch below overwrites openAction, and webinarId and
             * hostZoomMeeting change only on the Zoom paths.
             */
            var monItemClickOpenAction: String = ""
            var monItemClickVideoId: String? = ""
            var monItemClickWebinarId: String = ""
            var monItemClickHostZoomMeeting: Boolean = false
            var isHost: Boolean = false
            val speakers = agendaInfo.speakers
            /**
             * Both host checks sit inside this block, so a session with null or empty speakers
             * always yields IS_HOST false.
             */
            if (!speakers.isNullOrEmpty()) {
                val appPrefs = AppPrefs.AppPrefsProvider.getInstance(context)
                // The user counts as a speaker only when a stored speaker_id is non-empty and
                // exactly one speaker's _id string equals it. single() throws on zero or several
                // matches, and the catch turns that into null. Example: with speaker_id "42" and
                // speakers with _id 42 and 7, the first speaker matches; two entries with _id 42
                // give null.
                var speakerInfo =
                    if (appPrefs?.getString("speaker_id", "") != null && appPrefs?.getString(
                            "speaker_id",
                            ""
                        )!!.isNotEmpty()
                    ) {
                        try {
                            speakers.filter {
                                it?._id != null && it._id.toString() == appPrefs?.getString(
                                    "speaker_id",
                                    ""
                                )
                            }.single()
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                // Set from the speaker match; the webinar host check below can only raise it to
                // true and never clears it.
                isHost = speakerInfo != null
                // The HOST_ID value read from AppPrefs; null or 0 disqualifies the comparison
                // below.
                val hostId = appPrefs?.getInt(0, "HOST_ID")

                // "0" and a null webinar_host_id both end up as 0, which the check below treats as
                // no host. An empty or non-numeric value is also treated as no host. A valid id
                // is also stored under WEBINAR_HOST_ID as a side effect.
                val webinarHostId = agendaInfo.webinar_host_id?.let {
                    // Starts as null, so a "0" id yields null, which the outer ?: turns into 0.
                    var hostIdString: Int? = null
                    if(agendaInfo.webinar_host_id!="0") {
                        val hostId = (agendaInfo.webinar_host_id ?: "0").toIntOrNull()
                        hostId?.let { id -> appPrefs?.putInt(id, "WEBINAR_HOST_ID") }
                        hostIdString= hostId
                    }
                    hostIdString

                } ?: 0

                // The user is also host when the stored host id matches the webinar host id
                if (hostId != null && hostId != 0 && webinarHostId != 0 && hostId == webinarHostId)
                    // Example: HOST_ID 55 and webinar_host_id "55" make the user host even when no
                    // speaker matched; a webinar_host_id of "0" never does.
                    isHost=true
            }

            /**
             * Built on every call; the extras set from here to the branches travel on all results,
             * including BROWSER and ZOOM.
             */
            val intent = Intent(context, SessionDetailActivity::class.java)
            intent.putExtra("IS_HOST", isHost)
            intent.putExtra("session_start_milli", agendaInfo.start_time_milli)
            intent.putExtra("session_end_milli", agendaInfo.end_time_milli)
            /**
             * isChatTagging is nullable, so comparing with == true maps null to false.
             */
            intent.putExtra("SessionTagStatus", agendaInfo.isChatTagging == true)
            intent.putExtra("SESSION_IS_STREAM",agendaInfo.is_stream)
            intent.putExtra("SESSION_BANNER",agendaInfo.agendaImage)
            /**
             * br marks the in-person path, which skips all player-type routing and always opens
             * the activity.
             */
            var br = false
            var sessionTypelocal = ""
            var sessionLiveType = ""
            var sessionLiveId = ""
            /**
             * Tells the routing chain below whether any player rule matched; when none does, the
             * result falls back to BROWSER.
             */
            var handled = false


            /**
             * sessionType is compared with the enum's toString, so callers must pass exactly that
             * text; null or any other value falls into the WATCH branch.
             */
            if(sessionType == SessionEnum.SessionType.INPERSON.toString()){
                sessionLiveType = ""
                sessionLiveId = ""
                br = true
                sessionTypelocal = SessionEnum.SessionType.INPERSON.toString()
            }
            else if(sessionType == SessionEnum.SessionType.JOIN.toString()){

                // The JOIN default is the raw stream link with no video type. The checks below
                // overwrite both as they match, and the last matching check wins.
                sessionLiveId = agendaInfo.stream_link ?: ""
                sessionTypelocal = SessionEnum.SessionType.JOIN.toString()
                sessionLiveType = ""
                // contains is called with ignoreCase false, so only a lowercase "vimeo" in the
                // link selects VIMEO; the full link is kept as the id.
                if(agendaInfo.stream_link!=null && agendaInfo.stream_link!!.contains("vimeo", false)){

                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                    sessionLiveId = agendaInfo.stream_link.toString()
                }
                else if(agendaInfo.stream_link!=null){
                    // Extract the YouTube video id from the link
                    val str = agendaInfo.stream_link!!
                    val regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                        val pattern: Pattern = Pattern.compile(regex)
                        val matcher: Matcher = pattern.matcher(str)
                        val resultString: String = if (matcher.find()) matcher.group() else ""
                        // An empty match leaves the type empty, so sessionLiveId keeps the raw
                        // link set above.
                        if(resultString.isNotEmpty()){
                            sessionLiveType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                            // The same pattern runs again on the same link, and its match becomes
                            // the id, so sessionLiveId holds only the extracted video id, not the
                            // URL.
                            val str = agendaInfo.stream_link!!
                            val regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                            val pattern: Pattern = Pattern.compile(regex)
                            val matcher: Matcher = pattern.matcher(str)
                            val resultString: String = if (matcher.find()) matcher.group() else ""
                            sessionLiveId  = resultString ?: ""
                        }else{
                            sessionLiveType = ""
                        }
                }
                else{
                    sessionLiveType = ""
                }

                // stream_type_id 6 switches the type to PRE_RECORD but keeps whatever id the link
                // checks produced.
                if(agendaInfo.stream_type_id!=null && agendaInfo.stream_type_id == 6){
                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                }
                // A stream.mux.com link ending in .m3u8 or /high.mp4 overrides the earlier choices
                // with M3U8 and uses the full link as the id.
                if(Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(agendaInfo.stream_link?:"").find() || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(agendaInfo.stream_link?:"").find()){
                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                    sessionLiveId  = agendaInfo.stream_link ?: ""
                }
                // player_meta_type_id "2" overrides the type again with VIDEO_META_IFRAME and the
                // full link; only the IBM rule below can still change it.
                if(agendaInfo.player_meta_type_id!=null && agendaInfo.player_meta_type_id=="2"){
                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                    sessionLiveId  = agendaInfo.stream_link ?: ""
                }
                // Checked last, so an IBM player and stream pair overrides every earlier rule; the
                // meta id picks between the iframe type and IBM_URL, and both use the full link.
                if(agendaInfo.player_type_id==SessionEnum.PlayerTypeId.IBM.id && agendaInfo.stream_type_id==SessionEnum.StreamTypeId.IBM.id){
                    if(agendaInfo.player_meta_type_id==SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id){
                        sessionLiveType = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                        sessionLiveId  = agendaInfo.stream_link ?: ""
                    }else{
                        sessionLiveType = SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                        sessionLiveId  = agendaInfo.stream_link ?: ""
                    }
                }
            }
            else{
                // Every session type other than INPERSON or JOIN is treated as WATCH and reads
                // stream_recording_link; when that link is null, toString() on it gives the text
                // "null" as the id.
                sessionTypelocal = SessionEnum.SessionType.WATCH.toString()
                sessionLiveId = agendaInfo.stream_recording_link.toString()
                // Same order of checks as the JOIN branch, applied to the recording link.
                if(agendaInfo.stream_recording_link!=null && agendaInfo.stream_recording_link!!.contains("vimeo", false)){
                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                    sessionLiveId = agendaInfo.stream_recording_link.toString()
                }
                else if(agendaInfo.stream_recording_link!=null){
                    // Extract the YouTube video id from the recording link
                    val str = agendaInfo.stream_recording_link!!
                    val regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                    val pattern: Pattern = Pattern.compile(regex)
                    val matcher: Matcher = pattern.matcher(str)
                    val resultString: String = if (matcher.find()) matcher.group() else ""
                    if(resultString.isNotEmpty()){
                        sessionLiveType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                        val str = agendaInfo.stream_recording_link!!
                        val regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                        val pattern: Pattern = Pattern.compile(regex)
                        val matcher: Matcher = pattern.matcher(str)
                        val resultString: String = if (matcher.find()) matcher.group() else ""
                        sessionLiveId  = resultString ?: ""
                    }else{
                        sessionLiveType = ""
                    }
                }
                else{
                    sessionLiveType = ""
                }

                // Unlike in the JOIN branch, PRE_RECORD here also resets the id to the full
                // recording link.
                if(agendaInfo.stream_type_id!=null && agendaInfo.stream_type_id == 6){
                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                    sessionLiveId = agendaInfo.stream_recording_link.toString()
                }
                // Mux .m3u8 or /high.mp4 recordings switch to M3U8 with the full recording link as
                // the id.
                if(Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(agendaInfo.stream_recording_link?:"").find() || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(agendaInfo.stream_recording_link?:"").find()){
                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                    sessionLiveId  = agendaInfo.stream_recording_link.toString()
                }
                // This check uses ?: "" while the lines above use toString(), so a null recording
                // link gives an empty id here rather than "null".
                if(agendaInfo.player_meta_type_id!=null && agendaInfo.player_meta_type_id=="2"){
                    sessionLiveType = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                    sessionLiveId  = agendaInfo.stream_recording_link ?: ""
                }
                // In WATCH mode this rule still takes its id from stream_link, not from the
                // recording link.
                if(agendaInfo.player_type_id==SessionEnum.PlayerTypeId.IBM.id && agendaInfo.stream_type_id==SessionEnum.StreamTypeId.IBM.id){
                    if(agendaInfo.player_meta_type_id==SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id){
                        sessionLiveType = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                        sessionLiveId  = agendaInfo.stream_link ?: ""
                    }else{
                        sessionLiveType = SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                        sessionLiveId  = agendaInfo.stream_link ?: ""
                    }
                }
            }

            /**
             * In-person sessions open the activity with an empty video type and id, regardless of
             * the player ids.
             */
            if(br){
                // AgendaId is converted with toString(), as on every ACTIVITY path.
                intent.putExtra("AgendaId", agendaInfo.id.toString())
                intent.putExtra("SESSION_TYPE", sessionTypelocal)
                intent.putExtra("SESSION_VIDEO_TYPE", sessionLiveType)
                intent.putExtra("SESSION_VIDEO_ID",sessionLiveId)
                monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                monItemClickVideoId = ""
                handled=true
            }
            else {
                // player meta type 2: video meta iframe
                if (agendaInfo.player_meta_type_id != null && agendaInfo.player_meta_type_id == "2") {
                    // Meta type 2 opens the iframe player in the activity. For WATCH it first
                    // requires a non-empty video type; otherwise the link goes to the browser.
                    if (sessionTypelocal == SessionEnum.SessionType.WATCH.toString()) {
                        if (sessionLiveType.isNotEmpty()) {
                            intent.putExtra("AgendaId", agendaInfo.id.toString())
                            intent.putExtra("SESSION_TYPE", sessionTypelocal)
                            intent.putExtra(
                                "SESSION_VIDEO_TYPE",
                                SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                            )
                            intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                            // HIDE_PIP is added only when the player id equals the IBM player id.
                            if(agendaInfo.player_type_id==SessionEnum.PlayerTypeId.IBM.id){
                                intent.putExtra("HIDE_PIP",true)
                            }
                            monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                            monItemClickVideoId = ""

                        } else {
                            monItemClickOpenAction = SessionJoinScreenEnum.BROWSER.toString()
                            monItemClickVideoId = sessionLiveId
                        }
                    } else {
                        // JOIN sessions with meta type 2 always open the activity with the iframe
                        // type, whatever sessionLiveType holds.
                        intent.putExtra("AgendaId", agendaInfo.id.toString())
                        intent.putExtra("SESSION_TYPE", sessionTypelocal)
                        intent.putExtra(
                            "SESSION_VIDEO_TYPE",
                            SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                        )
                        intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                        if(agendaInfo.player_type_id==SessionEnum.PlayerTypeId.IBM.id){
                            intent.putExtra("HIDE_PIP",true)
                        }
                        monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                        monItemClickVideoId = ""

                    }

                    handled = true
                }
                // player type 1: Zoom meeting
                else if (agendaInfo.player_type_id != null && agendaInfo.player_type_id == "1") {
                    // For player_type_id "1", self-hosted values "1" or "2" open the activity when
                    // a video type was found and the browser otherwise. The branches that follow
                    // are tried only when is_self_hosted is neither value.
                    if (agendaInfo.is_self_hosted != null && (agendaInfo.is_self_hosted == "1" || agendaInfo.is_self_hosted == "2")) {
                        if (sessionLiveType.isNotEmpty()) {
                            intent.putExtra("AgendaId", agendaInfo.id.toString())
                            intent.putExtra("SESSION_TYPE", sessionTypelocal)
                            intent.putExtra("SESSION_VIDEO_TYPE", sessionLiveType)
                            intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                            monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                            monItemClickVideoId = ""
                        } else {
                            monItemClickOpenAction = SessionJoinScreenEnum.BROWSER.toString()
                            monItemClickVideoId = sessionLiveId
                        }

                    } else if (agendaInfo.stream_type_id != null && agendaInfo.stream_type_id == 6) {
                        // stream_type_id 6 opens the activity directly, passing the type the link
                        // checks above settled on.
                        intent.putExtra("AgendaId", agendaInfo.id.toString())
                        intent.putExtra("SESSION_TYPE", sessionTypelocal)
                        intent.putExtra("SESSION_VIDEO_TYPE", sessionLiveType)
                        intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                        monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                        monItemClickVideoId = ""
                    } else if (sessionTypelocal == SessionEnum.SessionType.WATCH.toString()) {
                        // A WATCH session on player 1 without self-hosting follows the same rule
                        // as the self-hosted case.
                        if (sessionLiveType.isNotEmpty()) {
                            intent.putExtra("AgendaId", agendaInfo.id.toString())
                            intent.putExtra("SESSION_TYPE", sessionTypelocal)
                            intent.putExtra("SESSION_VIDEO_TYPE", sessionLiveType)
                            intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                            monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                            monItemClickVideoId = ""

                        } else {
                            monItemClickOpenAction = SessionJoinScreenEnum.BROWSER.toString()
                            monItemClickVideoId = sessionLiveId
                        }
                    }else if(agendaInfo.stream_type_id!=null && agendaInfo.stream_type_id==5){
                        // stream_type_id 5 is the only path that sets hostZoomMeeting. The webinar
                        // id is converted with toString(), so a null webinar_id becomes "null".
                        monItemClickOpenAction = SessionJoinScreenEnum.ZOOM.toString()
                        monItemClickVideoId = sessionLiveId
                        monItemClickWebinarId = agendaInfo.webinar_id.toString()
                        monItemClickHostZoomMeeting = true
                    } else {
                        // Any other JOIN session on player 1 joins Zoom with hostZoomMeeting left
                        // false.
                        monItemClickOpenAction = SessionJoinScreenEnum.ZOOM.toString()
                        monItemClickVideoId = sessionLiveId
                        monItemClickWebinarId = agendaInfo.webinar_id.toString()
                    }
                    handled = true
                } // player type 2: Epitome stream
                else if (agendaInfo.player_type_id != null && agendaInfo.player_type_id == "2") {
                    // Players "2" and "3" follow identical rules: WATCH needs a video type to open
                    // the activity, and JOIN always opens the activity with the EPITOME type.
                    if (sessionTypelocal == SessionEnum.SessionType.WATCH.toString()) {
                        if (sessionLiveType.isNotEmpty()) {
                            intent.putExtra("AgendaId", agendaInfo.id.toString())
                            intent.putExtra("SESSION_TYPE", sessionTypelocal)
                            intent.putExtra("SESSION_VIDEO_TYPE", sessionLiveType)
                            intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                            monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                            monItemClickVideoId = ""
                        } else {
                            monItemClickOpenAction = SessionJoinScreenEnum.BROWSER.toString()
                            monItemClickVideoId = sessionLiveId
                        }
                    } else {
                        intent.putExtra("AgendaId", agendaInfo.id.toString())
                        intent.putExtra("SESSION_TYPE", sessionTypelocal)
                        intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.EPITOME.toString())
                        intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                        monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                        monItemClickVideoId = ""
                    }

                    handled = true
                } // player type 3: Epitome stream
                else if (agendaInfo.player_type_id != null && agendaInfo.player_type_id == "3") {
                    if (sessionTypelocal == SessionEnum.SessionType.WATCH.toString()) {
                        if (sessionLiveType.isNotEmpty()) {

                            intent.putExtra("AgendaId", agendaInfo.id.toString())
                            intent.putExtra("SESSION_TYPE", sessionTypelocal)
                            intent.putExtra("SESSION_VIDEO_TYPE", sessionLiveType)
                            intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                            monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                            monItemClickVideoId = ""

                        } else {
                            monItemClickOpenAction = SessionJoinScreenEnum.BROWSER.toString()
                            monItemClickVideoId = sessionLiveId
                        }
                    } else {
                        intent.putExtra("AgendaId", agendaInfo.id.toString())
                        intent.putExtra("SESSION_TYPE", sessionTypelocal)
                        intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.EPITOME.toString())
                        intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                        monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                        monItemClickVideoId = ""
                    }
                    handled = true
                }
                // IBM stream link
                else if(agendaInfo.player_type_id==SessionEnum.PlayerTypeId.IBM.id && agendaInfo.stream_type_id==SessionEnum.StreamTypeId.IBM.id && agendaInfo.player_meta_type_id==SessionEnum.PlayerMetaTypeId.STREAM_LINK.id){

                    // Reached only when no earlier player rule matched. It passes the literal text
                    // IBM_URL as the video type and always sets HIDE_PIP.
                    intent.putExtra("AgendaId", agendaInfo.id.toString())
                    intent.putExtra("SESSION_TYPE", sessionTypelocal)
                    intent.putExtra("SESSION_VIDEO_TYPE", "IBM_URL")
                    intent.putExtra("SESSION_VIDEO_ID", sessionLiveId)
                    intent.putExtra("HIDE_PIP",true)

                    monItemClickOpenAction = SessionJoinScreenEnum.ACTIVITY.toString()
                    monItemClickVideoId = ""
                    handled = true
                }
                // Unmatched player settings open the browser with whatever sessionLiveId the link
                // checks produced, which for a YouTube link is the extracted video id rather than
                // the full URL.
                if (!handled) {
                    monItemClickOpenAction = SessionJoinScreenEnum.BROWSER.toString()
                    monItemClickVideoId = sessionLiveId
                }
            }
            /**
             * The arguments after webinarId are named, so hostZoomMeeting and intent land in their
             * own slots and the parameter between them keeps its default.
             */
            return SessionJoinScreenLogic(
                monItemClickOpenAction,
                monItemClickVideoId,
                monItemClickWebinarId,
                hostZoomMeeting = monItemClickHostZoomMeeting,
                intent = intent
            )
        }

        /**
         * Builds the properties for one agenda analytics event and hands them to AnalyticsTracker.
         * eventName selects which of the optional parameters are copied into the JSON, and the
         * rest are ignored for that event. The screen name passed to the tracker is always
         * SessionDetailBottomSheet's simple name, and the Bundle stays empty.
         */
        fun trackAnalyticsEvent(activity: Activity,
                                eventName: String,
                                filterApplied : String= "",
                                filterAvailable : String = "",
                                is_custom_tag :String= "",
                                parentScreen: String= "",
                                cta_clicked : String = "",
                                speaker_id : String = "",
                                booth_id : String = "",
                                session_id : String = "",
                                entry_point : String = "",
                                search_query : String = "",
                                clicked_result_rank: String = "",
                                session_name : String = "",
                                recentSearchCountFlag: Boolean = false,
                                search_id: String = "",
                                recent_search_count: String = "",
                                isFeatured: Int = 0,
                                isOnsite: Boolean = false,
                                isEnhanced: Boolean = false,
                                is_streaming: String = "0"
        ){

            // Only exactly 1 counts as featured; 0, 2 or any other value gives false.
            var isFeaturedFlag = if(isFeatured == 1) true else false
            // Only the text "1" counts as streaming; the default "0", "true" or an empty string
            // all give false.
            var isStreamingFlag = if(is_streaming == "1") true else false

            val bundle = Bundle()
            // Every event starts from a JSON object built by CommonHelpers.createJsonObject with
            // the pair parent_screen and AGENDA; several cases below put parent_screen again with
            // the caller's value.
            val jsonBody = CommonHelpers.createJsonObject(
                "parent_screen",
                "AGENDA" )

            // Stays empty for any eventName not listed below, and trackEvent is still called with
            // it.
            var functionCall=""

            // Matching is exact and case-sensitive on the string, and each branch sets
            // functionCall to the same text as its eventName.
            when(eventName){
                "MyScheduleScreenViewed" -> {
                    jsonBody.put("parent_screen", parentScreen)
                    functionCall = "MyScheduleScreenViewed"
                }
                "AddToScheduleClicked" -> {
                    // Property keys mix spaces and underscores (session id, session name,
                    // is_featured). They are sent exactly as written, so renaming one changes the
                    // reported property.
                    jsonBody.put("entry_point", entry_point)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)

                    functionCall = "AddToScheduleClicked"
                }

                "FilterApplied" -> {
                    // The filter lists arrive as preformatted strings and are sent unchanged.
                    jsonBody.put("filters_applied", filterApplied)
                    jsonBody.put("filters_available", filterAvailable)
                    functionCall = "FilterApplied"

                }

                "DatePickerViewed" ->
                {
                    jsonBody.put("parent_screen", parentScreen)
                    functionCall = "DatePickerViewed"
                }

                "DatePickerClicked" ->
                {
                    jsonBody.put("parent_screen", parentScreen)
                    functionCall = "DatePickerClicked"

                }

                "TimeSlotPickerClicked" ->
                {
                    // Events like this one send only the properties the JSON object started with.
                    functionCall = "TimeSlotPickerClicked"

                }

                "TimeSlotPickerViewed" ->
                {
                    functionCall = "TimeSlotPickerViewed"

                }

                "SpeakerAvatarClicked" -> {

                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("speaker_id", speaker_id)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "SpeakerAvatarClicked"
                }
                "SponsorAvatarClicked"-> {
                    // booth id, like session id, has a space in its key.
                    jsonBody.put("booth id", booth_id)
                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "SponsorAvatarClicked"
                }

                "PreviousTimeSlotSessionsButtonClicked"->
                {
                    functionCall = "PreviousTimeSlotSessionsButtonClicked"

                }
                "NextTimeSlotSessionsButtonClicked"->
                {
                    functionCall = "NextTimeSlotSessionsButtonClicked"

                }
                "ViewAllSessionsClicked"->
                {
                    functionCall = "ViewAllSessionsClicked"

                }
                "SessionsSearchIconClicked"->
                {
                    functionCall = "SessionsSearchIconClicked"

                }
                "SessionsSearchResultClicked"->
                {
                    // Search results carry the query, the clicked rank and the search id exactly
                    // as the caller passed them.
                    jsonBody.put("is_custom_tag",is_custom_tag)
                    jsonBody.put("search_query",search_query)
                    jsonBody.put("clicked_result_rank",clicked_result_rank)
                    jsonBody.put("search_id",search_id)
                    jsonBody.put("session id",session_id)
                    jsonBody.put("session name",session_name)
                    // Here recent_search_count holds the Boolean recentSearchCountFlag, while
                    // ClearRecentSearchClicked puts the String recent_search_count under the same
                    // key.
                    jsonBody.put("recent_search_count",recentSearchCountFlag)
                    functionCall = "SessionsSearchResultClicked"
                }
                "ClearRecentSearchClicked"->
                {
                    jsonBody.put("recent_search_count",recent_search_count)
                    functionCall = "ClearRecentSearchClicked"

                }
                "SessionCardCTAClicked" -> {
                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("cta_clicked", cta_clicked)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "SessionCardCTAClicked"
                }
                "SessionDetailsScreenViewed"-> {
                    // Only this event adds referrer_screen, fixed to AGENDA, and it does not put
                    // the caller's parentScreen.
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    jsonBody.put("referrer_screen", "AGENDA")

                    functionCall = "SessionDetailsScreenViewed"
                }

                "SessionDescriptionReadMoreClicked" -> {
                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "SessionDescriptionReadMoreClicked"
                }

                "SessionDescriptionReadLessClicked" -> {
                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)

                    functionCall = "SessionDescriptionReadLessClicked"
                }

                "DocumentAddToBriefcaseClicked"-> {
                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "DocumentAddToBriefcaseClicked"
                }

                "AddNoteClicked" -> {
                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "AddNoteClicked"

                }
                "SaveNoteClicked" ->  {
                    jsonBody.put("parent_screen",parentScreen)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "SaveNoteClicked"
                }

                "ViewAllSessionsViewed" ->  {
                    functionCall = "ViewAllSessionsViewed"
                }

                "DownloadMyScheduleClicked" ->  {
                    jsonBody.put("parent_screen",parentScreen)
                    functionCall = "DownloadMyScheduleClicked"
                }

                "DownloadMyScheduleIconClicked" ->  {
                    jsonBody.put("parent_screen",parentScreen)
                    functionCall = "DownloadMyScheduleIconClicked"
                }

                "SyncWithExternalCalendarIconClicked" ->  {
                    jsonBody.put("parent_screen",parentScreen)
                    functionCall = "SyncWithExternalCalendarIconClicked"
                }

                "DocumentDownloadClicked" ->  {
                    jsonBody.put("parent_screen", parentScreen)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session id", session_id)
                    jsonBody.put("session name", session_name)
                    jsonBody.put("is_enhanced", isEnhanced)
                    jsonBody.put("is_featured", isFeaturedFlag)
                    jsonBody.put("is_onsite", isOnsite)
                    jsonBody.put("is_streaming", isStreamingFlag)
                    functionCall = "DocumentDownloadClicked"
                }

                "MoveToLiveClicked" ->{
                    // Sends only the properties the JSON object started with.
                    functionCall = "MoveToLiveClicked"
                }

            }

            // A new AnalyticsTracker is created per call. The event goes out in AMPLITUDE mode
            // with functionCall as its name, the bottom sheet's class name as the screen, the
            // empty bundle and the built JSON.
            AnalyticsTracker().trackEvent(
                activity,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                functionCall,
                SessionDetailBottomSheet::class.java.simpleName,
                bundle,
                jsonBody
            )

        }
}
