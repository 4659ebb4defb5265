/*
 * Satisfies five interfaces with one ApiService, mapping each interface method to one API call.
 * Only submitQnaAnswer and createFeed choose between calls, using an Int code or the payload's
 * feed type. Every other method passes its request through unchanged.
 */
package app.dorterex

import app.data.FeedPostApi
import app.livestatus.LiveStatusService
import service.ApiService
import app.session.repository.SessionDetailApi
import chat2.UsersApi
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.chat.UsersRequest

/**
 * One remote source for several repository interfaces. Every call goes straight to the ApiService,
 * with no caching or local state.
 */
class FeedRemoteSource(
    val api: ApiService
) : SubmitQnaAnswerRepository, FeedPostApi, LiveStatusService, SessionDetailApi, UsersApi {

    override fun fetchLiveStatus(request: Request<com.torritra.models.livestatus.LiveStatusCallRequest>) = api.fetchLiveStatus(request)

    override fun fetchSessionDetail(request: Request<SessionDetailRequest>) = api.fetchLiveAgendaDetail(request)

    /**
     * A type of exactly 1 calls controlQnaStream. Any other value, such as 0 or 2, calls
     * answerQuestion.
     */
    override fun submitQnaAnswer(request: Request<com.torritra.models.dorteRex.QnARequest>, type: Int) =
        if (type == 1) api.controlQnaStream(request) else api.answerQuestion(request)

    override fun fetchTemplates(request: Request<FeedPostRequest>) = api.fetchFeedTemplates(request)

    override fun fetchPreviewLink(request: Request<FeedPostRequest>) = api.fetchLinkPreview(request)

    override fun createFeed(request: Request<FeedPostRequest>): io.reactivex.Single<CommonResponse<FeedsItem>> {
        // Both safe calls let a missing payload or data reach the when as a null type instead of
        // throwing.
        val payload = request.payload?.data
        val type = payload?.feedType
        return when {
            // Kotlin's String?.equals returns false for a null receiver compared with a non-null
            // string, so a null type falls through to else. ignoreCase is false, so a type that
            // differs from the enum string only in letter case also falls through.
            type.equals(FeedType.INTRO.toString(), false) -> api.createFeedIntroduction(request)
            // PHOTO, VIDEO and the else branch all call api.createFeed. Only INTRO and POLLS reach
            // separate endpoints.
            type.equals(FeedType.PHOTO.toString(), false) -> api.createFeed(request)
            type.equals(FeedType.VIDEO.toString(), false) -> api.createFeed(request)
            type.equals(FeedType.POLLS.toString(), false) -> api.createPollPost(request)
            else -> api.createFeed(request)
        }
    }

    override fun getUsers(request: Request<UsersRequest>) = api.fetchUsers(request)
}
