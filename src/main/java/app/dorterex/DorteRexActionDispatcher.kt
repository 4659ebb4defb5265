/*
 * Routes Q&A deletion, quiz, calendar sync, organisation and user interaction requests to
 * ApiService endpoints from one class that implements four interfaces. It holds no state. Each
 * method picks an endpoint, by an action or type string where one is given, and returns the
 * ApiService Single as is. Subscription, threading and error handling are left to the caller.
 */
package app.dorterex

import service.ApiService
import app.quiz.network.QuizApi
import api.misc.GenericApi
import app.userinteraction.UserInteractionApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Single

/**
 * Forwards Q&A deletion, quiz, organisation and user interaction calls to the ApiService methods of
 * their endpoints.
 */
class DorteRexActionDispatcher(
    private val api: ApiService
) : DeleteQnaQuestionRepository, QuizApi, GenericApi, UserInteractionApi {

    /**
     * Not declared by any interface, so callers need the concrete class. It calls the same
     * endpoint as the ROOM_ORGANISATION action of submitInteraction.
     */
    fun fetchOrganisation(request: Request<UserInteractionRequest>) = api.fetchRoomOrganisation(request)

    /**
     * Matches action by exact, case-sensitive string. Any unlisted action, such as a misspelling,
     * falls to the else branch and sends a registerSession request, so adding an action needs its
     * own branch here. Each branch must return Single<CommonResponse<UserInteractionResponse>>.
     */
    override fun submitInteraction(request: Request<UserInteractionRequest>, action: String): Single<CommonResponse<UserInteractionResponse>> = when (action) {
        "ROOM_MUTE_AUDIO_APPROVED" -> api.approveMuteAudio(request)
        "SESSION_REGISTER" -> api.registerSession(request)
        "SESSION_ZOOM_TORRITRA_MEETING" -> api.fetchMeetingSessionJoinUrl(request)
        "ROOM_SEND_AUDIO_VIDEO_REQ" -> api.sendAudioVideoRequest(request)
        "ROOM_LEAVE" -> api.leaveRoom(request)
        "ROOM_OFF_AV_BY_MODERATOR" -> api.turnOffAvByModerator(request)
        "SESSION_UNREGISTER" -> api.unregisterSession(request)
        "ROOM_SCREEN_SHARE_LEAVE" -> api.leaveScreenShare(request)
        "ROOM_SCREEN_SHARE_JOIN" -> api.joinScreenShare(request)
        "ROOM_ACCEPT_RAISE_HAND_REQUEST" -> api.acceptRaiseHandRequest(request)
        "SESSION_TAKE_NOTE" -> api.addNoteInteraction(request)
        "ROOM_SEND_RAISE_HAND_REQ" -> api.sendRaiseHandRequest(request)
        "SESSION_ADD_MY_SCHEDULE" -> api.addToMySchedule(request)
        "ROOM_MUTE_BY_MODERATOR" -> api.muteByModerator(request)
        "LEAD_ACCESS_SINGLE_BOOTH" -> api.setExhibitorConsent(request)
        "ROOM_BAN_USER" -> api.banRoomUser(request)
        "SESSION_LEAVE" -> api.leaveSession(request)
        "ROOM_END" -> api.endRoom(request)
        "SESSION_GET_NOTE" -> api.fetchNotes(request)
        "SESSION_REMOVE_MY_SCHEDULE" -> api.removeFromMySchedule(request)
        "ROOM_KICK_OFF" -> api.kickOffRoom(request)
        "LOUNGE_LEAVE" -> api.leaveLounge(request)
        "ROOM_OFF_AV" -> api.turnOffAudioVideo(request)
        "LOUNGE_SCREEN_SHARE_JOIN" -> api.joinLoungeScreenShare(request)
        "ROOM_ACCEPT_AV_REQUEST" -> api.acceptAudioVideoRequest(request)
        "ROOM_ORGANISATION" -> api.fetchRoomOrganisation(request)
        "LOUNGE_SCREEN_SHARE_LEAVE" -> api.leaveLoungeScreenShare(request)
        "UPDATE_LANGUAGE_TIMEZONE" -> api.updateCommunity(request)
        "SESSION_ZOOM_WEBINAR" -> api.fetchSessionJoinUrl(request)
        else -> api.registerSession(request)
    }

    /**
     * Only the exact string "SESSION" uses deleteQnaQuestion; any other type, including other
     * casing, uses deleteCommonQuestion.
     */
    override fun deleteQnaQuestion(
        request: Request<QnARequest>,
        type: String
    ): Single<CommonResponse<DeleteQnAQuestionResponse>> = if (type == "SESSION") {
        api.deleteQnaQuestion(request)
    } else {
        api.deleteCommonQuestion(request)
    }

    /**
     * startQuizResponses takes a request with a nullable type argument. Generics are erased at
     * runtime, so this cast cannot fail, and the suppression only silences the compile-time
     * unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchQuizQuestions(request: Request<QuizQuestionsRequest>) =
        api.startQuizResponses(request as Request<QuizQuestionsRequest?>)

    /**
     * detailId is passed to api.fetchUrl unchanged; no validation or URL building happens here.
     */
    override fun fetchDetails(detailId: String) = api.fetchUrl(detailId)

    override fun submitQuiz(request: Request<QuizSaveRequest>) = api.saveQuizResponses(request)

    /** The calendar sync (calendar/sync): the server mails the user's schedule as calendar entries. */
    override fun execute(requestData: Request<Any>) = api.syncCalendar(requestData)
}
