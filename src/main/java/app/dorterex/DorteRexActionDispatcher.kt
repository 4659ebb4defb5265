package app.dorterex

import service.ApiService
import app.quiz.network.QuizApi
import api.misc.GenericApi
import app.userinteraction.UserInteractionApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Single as k_2

/**
 * Forwards Q&A deletion, quiz, organisation and user interaction calls to api.service.
 */
class DorteRexActionDispatcher(
    private val api: ApiService
) : DeleteQnaQuestionRepository, QuizApi, GenericApi, UserInteractionApi {

    override fun fetchOrganisation(request: Request<*>) = api.service.fetchOrganisation(request)

    /**
     * Action names are matched exactly and are case-sensitive, and each name maps to one endpoint.
     */
    override fun submitInteraction(request: Request<*>, action: String) = when (action) {
        "ROOM_MUTE_AUDIO_APPROVED" -> api.service.roomMuteAudioApproved(request)
        "SESSION_REGISTER" -> api.service.sessionRegister(request)
        "SESSION_ZOOM_TORRITRA_MEETING" -> api.service.sessionZoomMeeting(request)
        "ROOM_SEND_AUDIO_VIDEO_REQ" -> api.service.roomSendAudioVideoRequest(request)
        "ROOM_LEAVE" -> api.service.roomLeave(request)
        "ROOM_OFF_AV_BY_MODERATOR" -> api.service.roomOffAvByModerator(request)
        "SESSION_UNREGISTER" -> api.service.sessionUnregister(request)
        "ROOM_SCREEN_SHARE_LEAVE" -> api.service.roomScreenShareLeave(request)
        "ROOM_SCREEN_SHARE_JOIN" -> api.service.roomScreenShareJoin(request)
        "ROOM_ACCEPT_RAISE_HAND_REQUEST" -> api.service.roomAcceptRaiseHandRequest(request)
        "SESSION_TAKE_NOTE" -> api.service.sessionTakeNote(request)
        "ROOM_SEND_RAISE_HAND_REQ" -> api.service.roomSendRaiseHandRequest(request)
        "SESSION_ADD_MY_SCHEDULE" -> api.service.sessionAddMySchedule(request)
        "ROOM_MUTE_BY_MODERATOR" -> api.service.roomMuteByModerator(request)
        "LEAD_ACCESS_SINGLE_BOOTH" -> api.service.leadAccessSingleBooth(request)
        "ROOM_BAN_USER" -> api.service.roomBanUser(request)
        "SESSION_LEAVE" -> api.service.sessionLeave(request)
        "ROOM_END" -> api.service.roomEnd(request)
        "SESSION_GET_NOTE" -> api.service.sessionGetNote(request)
        "SESSION_REMOVE_MY_SCHEDULE" -> api.service.sessionRemoveMySchedule(request)
        "ROOM_KICK_OFF" -> api.service.roomKickOff(request)
        "LOUNGE_LEAVE" -> api.service.loungeLeave(request)
        "ROOM_OFF_AV" -> api.service.roomOffAv(request)
        "LOUNGE_SCREEN_SHARE_JOIN" -> api.service.loungeScreenShareJoin(request)
        "ROOM_ACCEPT_AV_REQUEST" -> api.service.roomAcceptAvRequest(request)
        "ROOM_ORGANISATION" -> api.service.roomOrganisation(request)
        "LOUNGE_SCREEN_SHARE_LEAVE" -> api.service.loungeScreenShareLeave(request)
        "UPDATE_LANGUAGE_TIMEZONE" -> api.service.updateLanguageTimezone(request)
        "SESSION_ZOOM_WEBINAR" -> api.service.sessionZoomWebinar(request)
        else -> api.service.sessionRegister(request)
    }

    /**
     * Only an exact "SESSION" type selects the session delete endpoint.
     */
    override fun deleteQnaQuestion(
        request: Request<QnARequest>,
        type: String
    ): k_2<CommonResponse<DeleteQnAQuestionResponse>> = if (type == "SESSION") {
        api.deleteQnaQuestion(request)
    } else {
        // Any other type uses the default delete endpoint.
        api.deleteCommonQuestion(request)
    }

    override fun fetchQuizQuestions(request: Request<*>) = api.service.fetchQuizQuestions(request)

    /**
     * Takes a plain id rather than a Request wrapper.
     */
    override fun fetchDetails(detailId: String) = api.service.fetchDetails(detailId)

    override fun submitQuiz(request: Request<*>) = api.service.submitQuiz(request)

    /** The calendar sync (calendar/sync): the server mails the user's schedule as calendar entries. */
    override fun execute(requestData: Request<Any>) = api.service.syncCalendar(requestData)
}
