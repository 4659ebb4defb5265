/*
 * Declares the HTTP calls the app makes to its backend, one annotated method per call, and
 * Retrofit builds the working implementation from these annotations. Most calls are POSTs that
 * send a feature model wrapped in the Request envelope and decode the reply into CommonResponse or
 * CommonArrayResponse around a typed result. Single-returning calls are cold: nothing is sent
 * until a subscriber arrives, and each new subscription sends the request again. With the RxJava
 * adapter, a non-2xx status reaches the subscriber as an HttpException through onError rather than
 * as a value. Several paths are bound by more than one method with different model types, so the
 * method a caller picks decides how the same server reply is decoded.
 */
package service

import com.torritra.filter.models.FilterMetaRequest
import com.torritra.filter.models.FilterMetaResponse
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.notes.Notes
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.model.response.DatesResponse
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.request.SessionClickInteractionResponse
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.SessionListResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Every path here has no leading slash, so Retrofit resolves it against the full path of the base
 * URL. That base URL must end in a slash, or its last segment is dropped. Calls that are not
 * suspend return Single. Suspend calls return Response, which carries non-2xx replies as values and
 * throws only on transport failure.
 */
interface ApiService {

    /**
     * Sends the Request<UserRequest> envelope and decodes the reply data as LoginResponse; a
     * transport failure or a non-2xx status both end the Single in onError, so callers handle them
     * in one place.
     */
    @POST("users/login")
    fun login(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    /**
     * Takes the same request and reply types as login, so one UserRequest model has to carry the
     * fields for both flows, and only the path tells the server which handling is meant.
     */
    @POST("users/social-login")
    fun socialLogin(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    /**
     * Sending the code here and checking it in validateOtp both decode LoginResponse, so each step
     * reads its result from that one shared model.
     */
    @POST("users/email/send-code")
    fun sendEmailCode(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("users/otp/validate")
    fun validateOtp(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    /**
     * Request<Any?> accepts any payload, so the configured converter, not the compiler, decides
     * how it is written; the reply data is typed Any and has no fixed model.
     */
    @POST("users/logout")
    fun logout(@Body request:Request<Any?>): Single<CommonResponse<Any>>

    /**
     * Unlike logout it takes a typed UserRequest body, but the reply data is still typed Any, so
     * its shape has to be checked at runtime by the caller.
     */
    @POST("users/logout-other-devices")
    fun logoutOtherDevices(@Body request: Request<UserRequest>): Single<CommonResponse<Any>>

    /**
     * Sign-up, set-password and check-email all decode into LoginResponse, the same model the
     * login calls return, so the same handling code can read any of them.
     */
    @POST("users/signup")
    fun signUp(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("users/set-password")
    fun setPassword(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("users/check-email")
    fun checkEmail(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("briefcase/files")
    fun fetchBriefcaseFiles(
        @Body request: Request<BriefcaseFileRequest>
    ): Single<CommonResponse<BriefcaseFileResponse>>

    @POST("briefcase/files/action")
    fun performBriefcaseFileAction(
        @Body request: Request<BriefcaseActionRequest>?
    ): Single<CommonResponse<BriefcaseActionResponse>>

    /**
     * Same path and types as performBriefcaseFileAction, but as a suspend function it must run
     * inside a coroutine, and a null body makes the call throw IllegalArgumentException where it
     * is awaited.
     */
    @POST("briefcase/files/action")
    suspend fun performBriefcaseFileActionAsync(
        @Body request: Request<BriefcaseActionRequest>?
    ): Response<CommonResponse<BriefcaseActionResponse>>

    /**
     * Decodes BriefcaseFileDownloadResponse, the same reply type as downloadTicket, so both
     * downloads can be handled by code written against that one model.
     */
    @POST("briefcase/notes/download")
    fun downloadBriefcaseNotes(
        @Body request: Request<Any?>?
    ): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    @POST("ticket")
    fun fetchTicket(): Single<CommonResponse<TicketInvoiceResponse>>

    /**
     * The body wraps TicketInvoiceResponse, the reply model of fetchTicket, so the object returned
     * there can be wrapped and sent back here without conversion.
     */
    @POST("ticket/download")
    fun downloadTicket(
        @Body request: Request<TicketInvoiceResponse>?
    ): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * The version segment is part of the fixed path string, so targeting a different server
     * version means editing the path here.
     */
    @POST("platformNew/navigate-new/ver/1_2")
    fun fetchNavigateState(
        @Body request: Request<NavigateCallRequest>?
    ): Single<CommonResponse<NavigateCallResponse>>

    @POST("briefcase/notes")
    fun saveBriefcaseNote(
        @Body request: Request<BriefcaseNoteRequest>?
    ): Single<CommonResponse<BriefcaseNoteResponse>>

    /**
     * The {baseUrl} placeholder is filled from url before the path is resolved, and encoded = true
     * keeps slashes in it literal instead of turning them into %2F. For url "v2/" the path becomes
     * "v2/download/schedule", which is then resolved against the base URL; a value that is a full
     * URL with a scheme replaces the base entirely. A null url makes Retrofit fail the call with
     * IllegalArgumentException.
     */
    @POST("{baseUrl}download/schedule")
    fun downloadSchedule(
        @Path("baseUrl", encoded = true) url: String?,
        @Body request: Request<DownloadRequest>?
    ): Single<CommonResponse<DownloadResponse>>

    /**
     * Uses the same caller-supplied prefix as downloadSchedule, so the same rules hold: slashes in
     * url stay literal, a full URL replaces the base, and a null url fails the call.
     */
    @POST("{baseUrl}briefcase/files/certificates")
    fun fetchBriefcaseCertificates(
        @Path("baseUrl", encoded = true) url: String?,
        @Body request: Request<BriefcaseCertificatesRequest>?
    ): Single<CommonResponse<BriefcaseCertificatesResponse>>



    // Onboarding pages
    @POST("users/on-board/ver/1_1")
    fun submitOnboarding(
        @Body request: Request<ProfileUpdateRequest>
    ): Single<CommonResponse<Any>>

    @POST("users/cover-images")
    fun fetchCoverImages(
        @Body request: Request<Any?>
    ): Single<CommonResponse<CoverImages>>

    @POST("platformNew/web-state-new")
    fun fetchWebState(
        @Body request: Request<StateCallRequest>?
    ): Single<CommonResponse<StateCallResponse>>

    @POST("platformNew/live-status")
    fun fetchLiveStatus(
        @Body request: Request<LiveStatusCallRequest>?
    ): Single<CommonResponse<LiveStatusCallResponse>>

    /**
     * Looking-for, interest and industry lists all decode IndustryListResponse, so one adapter
     * model serves all three pickers.
     */
    @POST("lookingfor")
    fun fetchLookingFor(
        @Body request: Request<Any?>?
        ): Single<CommonResponse<IndustryListResponse>>

    /**
     * event_id is sent as a query parameter next to the body; when eventId is null Retrofit leaves
     * the parameter out of the URL instead of sending an empty value.
     */
    @POST("interest")
    fun fetchInterests(
        @Body request: Request<Any?>?,
        @Query("event_id") eventId: String?
    ): Single<CommonResponse<IndustryListResponse>>

    /**
     * Same shape as fetchInterests: a null eventId drops event_id from the URL, and a null Request
     * envelope fails the call when it is built.
     */
    @POST("industry")
    fun fetchIndustries(
        @Body request: Request<Any?>?,
        @Query("event_id") eventId: String?
    ): Single<CommonResponse<IndustryListResponse>>

    /**
     * Both the envelope and its payload may be null in the types; a null payload inside a non-null
     * Request is handed to the converter, while a null Request itself is rejected by Retrofit.
     */
    @POST("users/profile/ver/1_2")
    fun updateProfile(
        @Body request: Request<UserProfileFieldsItem?>?
    ): Single<CommonResponse<ProfileSettingResponse>>

    /**
     * The settings and privacy calls all decode WebSettings, and the two update calls send that
     * same model, so a fetched WebSettings object can be edited and posted back as is.
     */
    @POST("settings/get-settings-web")
    fun fetchWebSettings(@Body request: Request<Any?>?): Single<CommonResponse<WebSettings>>

    @POST("settings/my-privacy")
    fun fetchMyPrivacy(@Body request: Request<Any?>?): Single<CommonResponse<WebSettings>>

    @POST("settings/update-settings-web")
    fun updateWebSettings(@Body request: Request<WebSettings>?): Single<CommonResponse<WebSettings>>

    @POST("settings/update-my-privacy")
    fun updateMyPrivacy(@Body request: Request<WebSettings>?): Single<CommonResponse<WebSettings>>

    @POST("calendar/sync")
    fun syncCalendar(@Body request: Request<Any>?): Single<CommonResponse<Any>>


    /**
     * Shares its path and request with fetchLiveAgendaDetail but decodes the reply as
     * SessionListResponse; which model a caller gets depends only on which of the two methods it
     * calls.
     */
    @POST("sessions/live-agenda/get")
    suspend fun fetchLiveAgenda(
        @Body request: Request<SessionDetailRequest>?,
    ):Response<CommonResponse<SessionListResponse>>

    /**
     * Same endpoint and request as the suspend fetchLiveAgenda, but decoded into
     * SessionDetailResponse and delivered through a Single, so a non-2xx status arrives as an
     * error rather than as a Response value.
     */
    @POST("sessions/live-agenda/get")
    fun fetchLiveAgendaDetail(
        @Body request: Request<SessionDetailRequest>?,
    ):Single<CommonResponse<SessionDetailResponse>>

    /**
     * The only agenda call here whose body type is non-null, so callers always pass a Request; the
     * result must be checked with isSuccessful before body() is read, since body() is null on a
     * non-2xx status.
     */
    @POST("agenda/filters/meta")
    suspend fun fetchAgendaFilterMeta(
        @Body request: Request<FilterMetaRequest>
    ): Response<CommonResponse<FilterMetaResponse>>

    /**
     * agenda/list, agenda/init and agenda/init/list take the same request type and decode the same
     * SessionListResponse, so the path alone chooses what the server does.
     */
    @POST("agenda/list")
    suspend fun fetchAgendaList(
        @Body request: Request<SessionInitApiRequest>?,
    ): Response<CommonResponse<SessionListResponse>>

    @POST("agenda/init")
    suspend fun fetchAgendaInit(
        @Body request: Request<SessionInitApiRequest>?,
    ): Response<CommonResponse<SessionListResponse>>

    @POST("agenda/init/list")
    suspend fun fetchAgendaInitList(
        @Body request: Request<SessionInitApiRequest>?,
    ):Response<CommonResponse<SessionListResponse>>

    /**
     * Same path as addToMyScheduleAsync, built on the older UserInteraction models; both methods
     * reach one endpoint, so both request types must serialize into a body that endpoint accepts.
     */
    @POST("sessions/my-schedule/add")
    fun addToMySchedule(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/add")
    suspend fun addToMyScheduleAsync(
        @Body request: Request<SessionClickInteractionRequest>?
    ): Response<CommonResponse<SessionClickInteractionResponse>>

    @POST("sessions/my-schedule/remove")
    fun removeFromMySchedule(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/remove")
    suspend fun removeFromMyScheduleAsync(
        @Body request: Request<SessionClickInteractionRequest>?
    ): Response<CommonResponse<SessionClickInteractionResponse>>

    /**
     * Suspend form of registerSession: same path, but the request is a
     * SessionClickInteractionRequest and the result comes back as a Response.
     */
    @POST("sessions/register")
    suspend fun registerSessionAsync(
        @Body request: Request<SessionClickInteractionRequest>?
    ): Response<CommonResponse<SessionClickInteractionResponse>>

    @POST("sessions/unregister")
    suspend fun unregisterSessionAsync(
        @Body request: Request<SessionClickInteractionRequest>?
    ): Response<CommonResponse<SessionClickInteractionResponse>>

    /**
     * Decodes users/meetings into the MeetingResponse imported from the meeting models package,
     * while fetchMeetingsAsync decodes the same reply into another class with the same simple
     * name, written fully qualified to avoid the clash.
     */
    @POST("users/meetings")
    fun fetchMeetings(
        @Body request: Request<MeetingRequest>
    ): Single<CommonResponse<MeetingResponse>>

    @POST("users/meetings")
    suspend fun fetchMeetingsAsync(
        @Body request: Request<MeetingRequest>
    ): Response<CommonResponse<com.torritra.myschedule.model.response.MeetingResponse>>

    /**
     * Accepting here and cancelling through cancelAttendeeMeet both decode ListSchedule; the
     * cancel path sits under attendee/ rather than meetings/.
     */
    @POST("meetings/accept-meet")
    fun acceptMeeting(
        @Body request: Request<MeetingInteractionRequest>
    ): Single<CommonResponse<ListSchedule>>

    @POST("attendee/cancel-meet")
    fun cancelAttendeeMeet(
        @Body request: Request<MeetingInteractionRequest>
    ): Single<CommonResponse<ListSchedule>>

    /**
     * Join and leave send the same MeetingJoinRequest and decode MeetingJoinResponse; only the
     * last path segment differs.
     */
    @POST("meetings/one-to-one/join")
    fun joinOneToOneMeeting(
        @Body request: Request<MeetingJoinRequest>
    ): Single<CommonResponse<MeetingJoinResponse>>

    @POST("meetings/one-to-one/leave")
    fun leaveOneToOneMeeting(
        @Body request: Request<MeetingJoinRequest>
    ): Single<CommonResponse<MeetingJoinResponse>>


    /**
     * The full and upcoming session lists share SessionRequest and SessionResponse, differing only
     * in path.
     */
    @POST("sessions/get-sessions")
    fun fetchSessions(
        @Body request: Request<SessionRequest>
    ): Single<CommonResponse<SessionResponse>>

    @POST("sessions/upcoming/list")
    fun fetchUpcomingSessions(
        @Body request: Request<SessionRequest>
    ): Single<CommonResponse<SessionResponse>>

    @GET
    fun fetchUrl(
        @Url url:String
    ): Single<CommonResponse<UserInteractionResponse>>

    /**
     * The parameter names differ from the query keys: hubUrl is sent as ent and eventId as entId.
     * Query values are URL-encoded, so a hubUrl of "a/b" goes out as ent=a%2Fb, and a null value
     * leaves its key out of the URL.
     */
    @POST("engagement/attendee/stage/fetch")
    fun fetchAttendeeStage(
        @Query(value = "ent") hubUrl: String?,
        @Query(value = "entId") eventId: String?,
        @Body request: Request<SessionRequest>
    ): Single<CommonResponse<FetchMainStageResponse>>

    /**
     * The reply data is decoded into AnalyticsRequest, the same model that is sent, so no separate
     * response type exists for analytics.
     */
    @POST("analytics/record")
    fun recordAnalytics(
        @Body request: Request<AnalyticsRequest>
    ): Single<CommonResponse<AnalyticsRequest>>

    /**
     * The response is decoded into the same QualaRioAnalyticsRequest type that is sent.
     */
    @POST("sponsors/banners/analytics")
    fun recordQualaRioAnalytics(
        @Body request: Request<QualaRioAnalyticsRequest>
    ): Single<CommonResponse<QualaRioAnalyticsRequest>>

    @POST("filters/tag/list")
    fun fetchTagFilters(
        @Body request: Request<SessionFilterRequest>
    ): Single<CommonResponse<SessionFilterResponse>>

    /**
     * notes/get is bound twice: this Single form with UserInteractionRequest and fetchNotesAsync
     * with SessionClickInteractionRequest; both reach the same endpoint.
     */
    @POST("notes/get")
    fun fetchNotes(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("notes/get")
    suspend fun fetchNotesAsync(
        @Body request: Request<SessionClickInteractionRequest>?
    ): Response<CommonResponse<SessionClickInteractionResponse>>

    /**
     * notes/add is bound three times, with Notes, UserInteractionRequest and
     * SessionClickInteractionRequest bodies; only this method decodes the reply back into Notes.
     */
    @POST("notes/add")
    fun saveNote(
        @Body request: Request<Notes>
    ): Single<CommonResponse<Notes>>

    @POST("notes/add")
    fun addNoteInteraction(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("notes/add")
    suspend fun addNoteAsync(
        @Body request: Request<SessionClickInteractionRequest>?
    ): Response<CommonResponse<SessionClickInteractionResponse>>

    /**
     * The session and meeting join-URL calls take identical request and reply types and differ
     * only in path.
     */
    @POST("sessions/get-session-join-url")
    fun fetchSessionJoinUrl(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/get-session-join-url-meeting")
    fun fetchMeetingSessionJoinUrl(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/register")
    fun registerSession(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/unregister")
    fun unregisterSession(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    /**
     * The event-wide and per-session attendee lists share AttendeeRequest and AttendeeResponse.
     */
    @POST("attendee")
    fun fetchAttendees(
        @Body request: Request<AttendeeRequest>
    ): Single<CommonResponse<AttendeeResponse>>

    @POST("sessions/attendees")
    fun fetchSessionAttendees(
        @Body request: Request<AttendeeRequest>
    ): Single<CommonResponse<AttendeeResponse>>

    @POST("sessions/leave")
    fun leaveSession(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("chat/get-users")
    fun fetchUsers(
        @Body request: Request<UsersRequest>
    ): Single<CommonResponse<UsersResponse>>

    @POST("chat/send-message")
    fun sendChatMessage(
        @Body request: Request<SendMessageRequest>
    ): Single<CommonResponse<SendMessageResponse>>

    @POST("chat/getChatMessages")
    fun fetchChatMessages(
        @Body request: Request<ChatMessagesRequest>
    ): Single<CommonResponse<ChatMessagesResponse>>

    /**
     * Unlike the other chat calls, the reply is decoded into CommonArrayResponse, so the caller
     * reads SetReactionResponse through that envelope rather than CommonResponse.
     */
    @POST("chat/set-reaction")
    fun setChatReaction(
        @Body request: Request<SetReactionRequest>
    ): Single<CommonArrayResponse<SetReactionResponse>>

    @POST("chat/getChatUsers")
    fun fetchChatUsers(
        @Body request: Request<ChatUserRequest>
    ): Single<CommonResponse<ChatUserResponse>>

    /**
     * delete-chat and delete-chat-data take different request models, and both return data typed
     * Any.
     */
    @POST("chat/delete-chat")
    fun deleteChat(
        @Body request: Request<DeleteChatRequest>
    ): Single<CommonResponse<Any>>

    @POST("chat/delete-chat-data")
    fun deleteChatData(
        @Body request: Request<DeleteChatDataRequest>
    ): Single<CommonResponse<Any>>

    /**
     * id fills the {id} path segment; without encoded = true, characters such as / in it are
     * percent-encoded, so it stays one segment, and a null id fails the call. The body is a
     * Payload, not the Request envelope used by most other calls.
     */
    @POST("users/user-meeting/{id}")
    fun fetchUserMeeting(
        @Path("id") id: String?,
        @Body payload: Payload<UserMeetingResponse>?
    ): Single<CommonResponse<UserMeetingResponse>>

    /**
     * One of two GET calls here, so every argument goes into the query string. Retrofit rejects a
     * null map, and any null key or value inside it, with IllegalArgumentException, even though
     * the types allow them; a map of "a" to "1" yields engagement/quiz/detail?a=1.
     */
    @GET("engagement/quiz/detail")
    fun fetchQuizDetail(
        @QueryMap params: Map<String?, String?>?
    ): Single<CommonResponse<GeneralQuizResponse>>

    /**
     * Saving and starting quiz responses use separate request models; a null outer Request is
     * rejected, while a null inner QuizQuestionsRequest is passed on to the converter.
     */
    @POST("engagement/quiz/responses/save")
    fun saveQuizResponses(
        @Body request: Request<QuizSaveRequest>?
    ): Single<CommonResponse<QuizSaveResponse>>

    @POST("engagement/quiz/responses/start")
    fun startQuizResponses(
        @Body request: Request<QuizQuestionsRequest?>?
    ): Single<CommonResponse<QuizQuestionResponse>>

    /**
     * The three survey calls allow null for both the envelope and its payload; only a null outer
     * Request makes Retrofit fail the call.
     */
    @POST("survey/list")
    fun listSurveys(
        @Body request: Request<GeneralSurveyRequest?>?
    ): Single<CommonResponse<GeneralSurveyResponse>>

    @POST("survey/details")
    fun fetchSurveyDetails(
        @Body request: Request<SurveyQuestionsRequest?>?
    ): Single<CommonResponse<SurveyQuestionResponse>>

    @POST("survey/save")
    fun saveSurvey(
        @Body request: Request<SurveySaveRequest?>?
    ): Single<CommonResponse<SurveySaveResponse>>

    /**
     * The link preview, introduction, template and create calls all send FeedPostRequest, so one
     * model holds the fields for each of these feed actions.
     */
    @POST("link-preview")
    fun fetchLinkPreview(
        @Body request: Request<FeedPostRequest>?
    ): Single<CommonResponse<PreviewLinkResponse>>

    @POST("feed/introduction")
    fun createFeedIntroduction(
        @Body request: Request<FeedPostRequest>?
    ): Single<CommonResponse<FeedsItem>>

    /**
     * The template list comes back in CommonArrayResponse, unlike the other FeedPostRequest calls,
     * which return CommonResponse.
     */
    @POST("feed/templates")
    fun fetchFeedTemplates(
        @Body request: Request<FeedPostRequest>?
    ): Single<CommonArrayResponse<TemplateVo>>

    @POST("feed/create")
    fun createFeed(
        @Body request: Request<FeedPostRequest>?
    ): Single<CommonResponse<FeedsItem>>

    /**
     * Suspend call whose reply is a CommonArrayResponse of DatesResponse; on a non-2xx status the
     * Response has a null body() and the raw reply is read from errorBody().
     */
    @POST("users/my-schedule/dates")
    suspend fun fetchMyScheduleDates(
        @Body request: Request<DatesApiRequest>?
    ): Response<CommonArrayResponse<DatesResponse>>

    @POST("sessions/my-schedules/ver/1_1")
    fun fetchMySchedules(
        @Body request: Request<MySessionRequest>
    ): Single<CommonResponse<MySessionResponse>>

    /**
     * Listing and details both send ExhibitorListRequest, which is also the body of most
     * exhibitor, bookmark and rating calls further down.
     */
    @POST("exhibitors/ver/1_1")
    fun fetchExhibitors(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorListResponse>>

    @POST("exhibitors/exhibitor-details")
    fun fetchExhibitorDetails(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorDetailResponse>>

    @POST("notifications/list")
    fun fetchNotifications(
        @Body request: Request<NotificationRequest>
    ): Single<CommonResponse<NotificationResponse>>

    @POST("notifications/mark/read")
    fun markNotificationsRead(
        @Body request: Request<Any?>?
    ): Single<CommonResponse<Any>>

    @POST("event-banner")
    fun fetchEventBanner(
        @Body request: Request<EventBannerRequest>
    ): Single<CommonResponse<EventBannerResponse>>

    /**
     * roomchat, group/chat and session/chat are parallel call families over LiveChatRequest:
     * listing decodes GroupChatListResponse, creating or sending decodes DataCommonResponse, and
     * deleting decodes GroupChatDeleteResponse.
     */
    @POST("roomchat/list")
    fun listRoomChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatListResponse>>

    @POST("roomchat/create")
    fun createRoomChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<DataCommonResponse>>

    /**
     * Reactions in all three chat families send LiveChatReactionRequest instead of LiveChatRequest
     * and return data typed Any.
     */
    @POST("roomchat/reaction")
    fun reactToRoomChat(
        @Body request: Request<LiveChatReactionRequest>?
    ): Single<CommonResponse<Any>>

    @POST("roomchat/delete")
    fun deleteRoomChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatDeleteResponse>>

    @POST("group/chat/list")
    fun listGroupChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatListResponse>>

    @POST("group/chat/send")
    fun sendGroupChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<DataCommonResponse>>

    @POST("group/chat/reaction")
    fun reactToGroupChat(
        @Body request: Request<LiveChatReactionRequest>?
    ): Single<CommonResponse<Any>>

    /**
     * One path covers both pin and unpin and decodes GroupChatPinUnpinResponse; session/chat has a
     * matching call with the same types.
     */
    @POST("group/chat/pin-unpin")
    fun pinUnpinGroupChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("group/chat/delete")
    fun deleteGroupChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatDeleteResponse>>

    @POST("session/chat/list")
    fun listSessionChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatListResponse>>

    @POST("session/chat/create")
    fun createSessionChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<DataCommonResponse>>

    @POST("session/chat/reaction")
    fun reactToSessionChat(
        @Body request: Request<LiveChatReactionRequest>?
    ): Single<CommonResponse<Any>>

    @POST("session/chat/pin-unpin")
    fun pinUnpinSessionChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("session/chat/delete")
    fun deleteSessionChat(
        @Body request: Request<LiveChatRequest>?
    ): Single<CommonResponse<GroupChatDeleteResponse>>

    /**
     * id becomes the {id} path segment, and a null id fails the call; the body type
     * Payload<PeopleDetailResponse> is the same model as the reply data.
     */
    @POST("attendee/{id}/view/ver/1_1")
    fun fetchAttendeeDetails(
        @Path("id") id: String?,
        @Body payload: Payload<PeopleDetailResponse>?
    ): Single<CommonResponse<PeopleDetailResponse>>

    @POST("attendee/{id}/simmilar")
    fun fetchSimilarProfiles(
        @Path("id") id: String?,
        @Body payload: Payload<PeopleDetailResponse>?
    ): Single<CommonResponse<SimilarProfile>>

    @POST("attendee/filters")
    fun fetchAttendeeFilters(
        @Body request: Request<FilterRequest>
    ): Single<CommonResponse<PeopleFilterResponse>>

    @POST("attendee/recommendations")
    fun fetchRecommendations(
        @Body request: Request<RecommendationRequest>
    ): Single<CommonResponse<RecommendationResponse>>

    /**
     * The meeting request is sent as a SetMeetingResponse and the same type is decoded back;
     * checkMeetingLocation also sends that model, so one object can serve both calls.
     */
    @POST("attendee/{id}/meet")
    fun requestMeeting(
        @Path("id") id: String?,
        @Body request: Request<SetMeetingResponse>
    ): Single<CommonResponse<SetMeetingResponse>>

    @POST("meetings/check-location")
    fun checkMeetingLocation(
        @Body request: Request<SetMeetingResponse>
    ): Single<CommonResponse<CheckLocationResponse>>

    @POST("attendee/report")
    fun reportAttendee(
        @Body request: Request<AttendeeReportRequest>
    ): Single<CommonResponse<Any>>

    /**
     * Same path shape and types as fetchAttendeeDetails, under event/speakers, so one view can
     * load either an attendee or a speaker profile.
     */
    @POST("event/speakers/{id}/view/ver/1_1")
    fun fetchSpeakerDetails(
        @Path("id") id: String?,
        @Body payload: Payload<PeopleDetailResponse>?
    ): Single<CommonResponse<PeopleDetailResponse>>

    @POST("event/speakers")
    fun fetchSpeakers(
        @Body request: Request<SpeakerRequest>
    ): Single<CommonResponse<SpeakerResponse>>

    @POST("lounge/lounges")
    fun fetchLounges(
        @Body request: Request<LoungeRequest>
    ): Single<CommonResponse<LoungeResponse>>

    /**
     * Joining a lounge and fetching its people both send LoungeJoinRequest; the bare lounge path
     * returns LoungePeopleResponse.
     */
    @POST("lounge/join")
    fun joinLounge(
        @Body request: Request<LoungeJoinRequest>
    ): Single<CommonResponse<LoungeJoinResponse>>

    @POST("lounge")
    fun fetchLoungePeople(
        @Body request: Request<LoungeJoinRequest>
    ): Single<CommonResponse<LoungePeopleResponse>>

    /**
     * The leave, screen-share, audio-video, raise-hand and moderation calls for lounges and rooms
     * all share UserInteractionRequest and UserInteractionResponse, so the path is the only thing
     * that tells the server which action is meant.
     */
    @POST("lounge/leave")
    fun leaveLounge(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/join")
    fun joinLoungeScreenShare(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/leave")
    fun leaveLoungeScreenShare(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms")
    fun createRoom(
        @Body request: Request<RoomRequest>
    ): Single<CommonResponse<RoomResponse>>

    /**
     * Validation and join send the same JoinRoomRequest but decode different models;
     * rooms/liveUsers reuses JoinRoomResponse.
     */
    @POST("rooms/join-validation")
    fun validateRoomJoin(
        @Body request: Request<JoinRoomRequest>
    ): Single<CommonResponse<JoinRoomValidationResponse>>

    @POST("rooms/join")
    fun joinRoom(
        @Body request: Request<JoinRoomRequest>
    ): Single<CommonResponse<JoinRoomResponse>>

    @POST("rooms/liveUsers")
    fun fetchRoomLiveUsers(
        @Body request: Request<JoinRoomRequest>
    ): Single<CommonResponse<JoinRoomResponse>>

    @POST("rooms/leave")
    fun leaveRoom(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendAudioVideoRequest")
    fun sendAudioVideoRequest(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/organisation")
    fun fetchRoomOrganisation(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptAudioVideoRequest")
    fun acceptAudioVideoRequest(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteAudioApproved")
    fun approveMuteAudio(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAudioVideo")
    fun turnOffAudioVideo(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAVByModerator")
    fun turnOffAvByModerator(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendRaiseHandRequest")
    fun sendRaiseHandRequest(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptRaiseHandRequest")
    fun acceptRaiseHandRequest(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareJoin")
    fun joinScreenShare(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareLeave")
    fun leaveScreenShare(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteByModerator")
    fun muteByModerator(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/banUser")
    fun banRoomUser(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/kickOff")
    fun kickOffRoom(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/endRoom")
    fun endRoom(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    /**
     * community/update is bound twice: this form sends and decodes UserInteraction models, while
     * updateCommunitySettings sends and decodes WebSettings.
     */
    @POST("community/update")
    fun updateCommunity(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("community/update")
    fun updateCommunitySettings(
        @Body request: Request<WebSettings>
    ): Single<CommonResponse<WebSettings>>

    @POST("event/leaderboard")
    fun fetchLeaderboard(
        @Body request: Request<LeaderBoardRequest>
    ): Single<CommonResponse<LeaderBoardResponse>>

    /**
     * Points come back in CommonArrayResponse, while the leaderboard itself uses CommonResponse.
     */
    @POST("event/leaderboard/points")
    fun fetchLeaderboardPoints(
        @Body request: Request<LeaderBoardPointRequest>
    ): Single<CommonArrayResponse<LeaderBoardPointsResponse>>

    /**
     * FeedRequest is the body for most feed, comment and like calls below, and their replies
     * differ by path: likes and deletes decode FeedLikeResponse, while comment add and delete
     * decode CommentsItem.
     */
    @POST("feed/like")
    fun likeFeed(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<FeedLikeResponse>>

    @POST("feed/feeds")
    fun fetchFeeds(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<FeedResponse>>

    /**
     * feed/reportOption replies with a CommonArrayResponse of plain strings, while feed/report
     * below returns a FeedItem.
     */
    @POST("feed/reportOption")
    fun reportFeed(
        @Body request: Request<FeedRequest>
    ): Single<CommonArrayResponse<String>>

    @POST("feed/delete")
    fun deleteFeed(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<FeedLikeResponse>>

    @POST("feed/report")
    fun reportFeedItem(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<FeedItem>>

    /**
     * The only feed call with FeedDetailsRequst as its body; it decodes the FeedsItem model that
     * createFeed also returns.
     */
    @POST("feed/feed-detail")
    fun fetchFeedDetail(
        @Body request: Request<FeedDetailsRequst>
    ): Single<CommonResponse<FeedsItem>>

    @POST("feed/comment")
    fun fetchFeedComments(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<CommentResponse>>

    @POST("feed/comment/add")
    fun addFeedComment(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<CommentsItem>>

    @POST("feed/comment/delete")
    fun deleteFeedComment(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<CommentsItem>>

    @POST("feed/likes")
    fun fetchFeedLikes(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<LikesResponse>>

    /**
     * feed/introduction/interest and feed/introduction/interests differ by one letter but decode
     * different shapes: an array envelope of UserResponseVo here, and InterestsResponse in the
     * next call.
     */
    @POST("feed/introduction/interest")
    fun fetchIntroductionUsers(
        @Body request: Request<FeedRequest>
    ): Single<CommonArrayResponse<UserResponseVo>>

    @POST("feed/introduction/interests")
    fun fetchFeedInterests(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<InterestsResponse>>

    /**
     * Creating a poll post sends FeedPostRequest and returns FeedsItem, the same types as
     * createFeed, while voting on it sends FeedRequest.
     */
    @POST("poll/create")
    fun createPollPost(
        @Body request: Request<FeedPostRequest>
    ): Single<CommonResponse<FeedsItem>>

    @POST("poll/vote")
    fun submitPollVote(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<VoteResponse>>

    /**
     * The poll and common poll calls share PollRequest: action calls decode ActionPollResponse,
     * votes SubmitVoteResponse, creation CreatePollResponse and listing GetPollResponse.
     */
    @POST("poll/action")
    fun actOnPoll(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<ActionPollResponse>>

    @POST("poll/agenda/vote")
    fun voteAgendaPoll(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<SubmitVoteResponse>>

    @POST("poll/live-agenda/create")
    fun createLiveAgendaPoll(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<CreatePollResponse>>

    @POST("poll/live/list")
    fun listLivePolls(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<GetPollResponse>>

    @POST("common/list/poll")
    fun listPolls(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<GetPollResponse>>

    /**
     * The common question calls and the qna calls share QnARequest; createQuestion decodes
     * CreateQnAQuestionResponse, while createQnaQuestion returns data typed Any.
     */
    @POST("common/create/question")
    fun createQuestion(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<CreateQnAQuestionResponse>>

    @POST("common/list/question")
    fun listQuestions(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<GetQnAQuestionsResponse>>

    @POST("common/delete/question")
    fun deleteCommonQuestion(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("common/votes/get")
    fun fetchCommonVotes(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<GetQnAVoteListResponse>>

    @POST("common/answer/question")
    fun answerQuestion(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<SubmitQnAAnswerResponse>>

    @POST("common/vote/poll")
    fun votePoll(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<SubmitVoteResponse>>

    @POST("common/create/poll")
    fun createPoll(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<CreatePollResponse>>

    @POST("common/action/poll")
    fun actOnCommonPoll(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<ActionPollResponse>>

    @POST("qna/stream_qna_control")
    fun controlQnaStream(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * The live Q&A stream decodes CommentResponse, the same model feed comments use, so it can be
     * shown with the same list handling.
     */
    @POST("qna/stream_live_qna")
    fun fetchLiveQna(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<CommentResponse>>

    @POST("qna/votes/get")
    fun fetchQnaVotes(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<GetQnAVoteListResponse>>

    @POST("qna/create-question")
    fun createQnaQuestion(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<Any>>

    @POST("qna/delete-question")
    fun deleteQnaQuestion(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("exhibitors/get-exhibitor-data")
    fun fetchExhibitorData(): Single<CommonResponse<ExhibitorResponse>>

    @POST("exhibitors/tag-list")
    fun fetchExhibitorTags(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorTagListResponse>>

    @POST("exhibitors/category-list")
    fun fetchExhibitorCategories(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorCategoryListResponse>>

    /**
     * Listing bookmarks takes its own BookmarkListRequest, while adding and removing below take
     * ExhibitorListRequest.
     */
    @POST("bookmark/list")
    fun listBookmarks(
        @Body request: Request<BookmarkListRequest>
    ): Single<CommonResponse<BookmarkListResponse>>

    @POST("exhibitors/save-exhibitor-info")
    fun saveExhibitorInfo(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<Any>>

    @POST("bookmark/add")
    fun addBookmark(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorBookmarkResponse>>

    /**
     * The path has no exhibitors/ prefix; its reply model ExhibitorRatingResponse is also what the
     * lead-status update decodes.
     */
    @POST("add-rating")
    fun addExhibitorRating(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("bookmark/remove")
    fun removeBookmark(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>

    @POST("exhibitors/share-details")
    fun shareExhibitorDetails(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<Any>>

    @POST("exhibitors/analytics-export")
    fun exportExhibitorAnalytics(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>

    @POST("exhibitors/team-members")
    fun fetchExhibitorTeamMembers(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorTeamMemberResponse>>

    @POST("exhibitors/active-users")
    fun fetchExhibitorActiveUsers(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>

    /**
     * The only exhibitors call that sends UserInteractionRequest, so it shares request and reply
     * types with the room and lounge actions.
     */
    @POST("exhibitors/consent")
    fun setExhibitorConsent(
        @Body request: Request<UserInteractionRequest>
    ): Single<CommonResponse<UserInteractionResponse>>

    @POST("exhibitors/attendee-lead-status-update")
    fun updateAttendeeLeadStatus(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("exhibitors/update/product")
    fun updateExhibitorProduct(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<Any>>

    @POST("exhibitors/exhibitor-analytics")
    fun fetchExhibitorAnalytics(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorAnalyticsResponse>>

    /**
     * Engagement is sent with its own ExhibitorEngagementSaveRequest and returns data typed Any.
     */
    @POST("exhibitors/exhibitor-engagement")
    fun saveExhibitorEngagement(
        @Body request: Request<ExhibitorEngagementSaveRequest>
    ): Single<CommonResponse<Any>>

    /**
     * Timezones and languages share UserSettingRequest as their body but decode separate models.
     */
    @POST("timezones/list")
    fun fetchTimezones(
        @Body request: Request<UserSettingRequest>
    ): Single<CommonResponse<Timezones>>

    @POST("language/list")
    fun fetchLanguages(
        @Body request: Request<UserSettingRequest>
    ): Single<CommonResponse<Languages>>

    @POST("release/update-info")
    fun fetchAppUpdateInfo(
        @Body request: Request<AppUpdateRequest>
    ): Single<CommonResponse<AppUpdateResponse>>

    /**
     * The body type Request<Any?> is non-null, so callers must always pass an envelope, even when
     * its payload is null; the reply data is typed Any.
     */
    @POST("settings/delete-my-data")
    fun deleteMyData(
        @Body request: Request<Any?>
    ): Single<CommonResponse<Any>>

    @POST("search")
    fun searchTags(
        @Body request: Request<TagSuggestionRequest>
    ): Single<CommonResponse<TagSuggestionsResponse>>

    @POST("settings/tagging-chat")
    fun fetchTaggingSettings(): Single<CommonResponse<TagSettingsResponse>>

    /**
     * HoverRequest is sent and the reply data is typed Any, so its fields are read without a fixed
     * model.
     */
    @POST("tagged_chat/get-entity")
    fun fetchTaggedEntity(
        @Body request: Request<HoverRequest>
    ): Single<CommonResponse<Any>>

    @POST("multipleEvents/list")
    fun fetchMultipleEvents(
        @Body request: Request<EventListRequest>
    ): Single<CommonResponse<EventListResponse>>

    @POST("get-signed-url")
    fun fetchSignedUrl(
        @Body request: Request<SignedUrlRequest>
    ): Single<CommonResponse<SignedUrlResponse>>

    /**
     * The contest list and my participations both send ContestRequest and decode ContestResponse.
     */
    @POST("contests/list")
    fun fetchContests(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<ContestResponse>>

    @POST("contests/my-participants")
    fun fetchMyContestParticipants(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<ContestResponse>>

    @POST("contests/contest-details")
    fun fetchContestDetails(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<ContestDetailResponse>>

    @POST("contests/winner/list")
    fun listContestWinners(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<ResponseContestResponse>>

    @POST("contests/quiz/list")
    fun listContestQuizzes(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<QuizContestResponse>>

    /**
     * Submitting a quiz returns a single QuizContestItem, while the quiz and quiz-winner lists
     * return QuizContestResponse.
     */
    @POST("contests/submit-quiz")
    fun submitContestQuiz(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<QuizContestItem>>

    @POST("contests/entry/list")
    fun fetchContestEntries(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<EntryContestResponse>>

    @POST("contests/entry/create")
    fun createContestEntry(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<ResponseContestItem>>

    /**
     * The like, comment and like-list calls for contests send FeedRequest, the feed model, rather
     * than ContestRequest.
     */
    @POST("contests/entry/like/list")
    fun listContestEntryLikes(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<ContestFeedLikesResponse>>

    @POST("contests/feed/like")
    fun likeContestFeed(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<FeedLikeResponse>>

    @POST("contests/feed-comment/create")
    fun createContestComment(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<ContestCommentResponse>>

    /**
     * contests/feed-comment/create is bound twice: with FeedRequest it decodes
     * ContestCommentResponse, while this form sends a ResponseContestItem and decodes
     * CreateResponseContest.
     */
    @POST("contests/feed-comment/create")
    fun createContestResponseComment(
        @Body request: Request<ResponseContestItem>
    ): Single<CommonResponse<CreateResponseContest>>

    @POST("contests/feed-comment/delete")
    fun deleteContestComment(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<ContestCommentResponse>>

    @POST("contests/feed-comment/like")
    fun likeContestComment(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<FeedLikeResponse>>

    @POST("contests/feed-comment/likes/list")
    fun listContestCommentLikes(
        @Body request: Request<FeedRequest>
    ): Single<CommonResponse<ContestFeedLikesResponse>>

    /**
     * Contest responses and contest winners both decode ResponseContestResponse from
     * ContestRequest.
     */
    @POST("contests/response/list")
    fun listContestResponses(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<ResponseContestResponse>>

    @POST("contests/report")
    fun reportContest(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<Any>>

    @POST("contests/feed/delete")
    fun deleteContestFeed(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<Any>>

    /**
     * Decodes the same QuizContestResponse as listContestQuizzes, so quiz lists and winner lists
     * share one model.
     */
    @POST("contests/quiz-winner/list")
    fun listQuizWinners(
        @Body request: Request<ContestRequest>
    ): Single<CommonResponse<QuizContestResponse>>

}
