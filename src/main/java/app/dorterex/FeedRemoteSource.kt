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

/**
 * One remote source for several repository interfaces. Every call goes straight to api.service,
 * with no caching or local state.
 */
class FeedRemoteSource(
    val api: ApiService
) : SubmitQnaAnswerRepository, FeedPostApi, LiveStatusService, SessionDetailApi, UsersApi {

    override fun fetchLiveStatus(request: Request<com.torritra.models.livestatus.LiveStatusCallRequest>) = api.service.fetchLiveStatus(request)

    override fun fetchSessionDetail(request: Request<Any>) = api.service.getSessionDetail(request)

    /**
     * Only type 1 uses the type-one endpoint. Any other value, including 0 or a negative number,
     * goes to the general submitQnaAnswer endpoint.
     */
    override fun submitQnaAnswer(request: Request<com.torritra.models.dorteRex.QnARequest>, type: Int) =
        if (type == 1) api.controlQnaStream(request) else api.answerQuestion(request)

    override fun fetchTemplates(request: Request<Any>) = api.service.getTemplates(request)

    override fun fetchPreviewLink(request: Request<Any>) = api.service.getPreviewLink(request)

    override fun createFeed(request: Request<Any>): io.reactivex.Single<CommonResponse<Any>> {
        // A null payload or null data gives a null type. Data of a type other than FeedPostRequest
        // throws ClassCastException here.
        val payload = request.payload?.data as FeedPostRequest?
        val type = payload?.feedType
        // Matching is case-sensitive because ignoreCase is false. A null or unknown feedType
        // matches no branch and falls through to createFeedPost.
        return when {
            type.equals(FeedType.INTRO.toString(), false) -> api.service.createIntroFeedPost(request)
            // PHOTO and VIDEO use the same endpoint as the default branch. Only INTRO and POLLS
            // have their own endpoints.
            type.equals(FeedType.PHOTO.toString(), false) -> api.service.createFeedPost(request)
            type.equals(FeedType.VIDEO.toString(), false) -> api.service.createFeedPost(request)
            type.equals(FeedType.POLLS.toString(), false) -> api.service.createPollFeedPost(request)
            else -> api.service.createFeedPost(request)
        }
    }

    override fun getUsers(request: Request<Any>) = api.service.getUsers(request)
}
