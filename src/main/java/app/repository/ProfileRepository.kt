package app.repository

import api.RequestApi
import api.service.CoverImagesApi
import app.api.contest.FeedApi
import app.joinroom.JoinRoomValidationService
import app.network.NetworkApi
import app.quiz.network.QuizFormApi
import service.ApiService
import io.reactivex.Single as ApiCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import java.util.HashMap

/**
 * Implements several API interfaces by forwarding each call to api.api, adding no logic of its
 * own.
 */
class ProfileRepository(
    private val api: ApiService
) : BookmarkApi, QuizFormApi, JoinRoomValidationService, RequestApi, NetworkApi, CoverImagesApi, FeedApi {

    override fun getBookmarkList(request: Request<BookmarkListRequest>): ApiCall<CommonResponse<BookmarkListResponse>> {
        return api.api.getBookmarkList(request)
    }

    override fun sendRequest(request: Request<*>): ApiCall<*> {
        return api.api.sendRequest(request)
    }

    override fun postForm(formData: HashMap<*, *>): ApiCall<*> {
        return api.api.postForm(formData)
    }

    override fun fetchContestFeedLikes(request: Request<*>): ApiCall<*> {
        return api.api.fetchContestFeedLikes(request)
    }

    /**
     * The action string picks the endpoint rather than being sent along.
     */
    override fun postContestAction(
        request: Request<*>,
        action: String
    ): ApiCall<*> {
        // Case-insensitive, so "Report" and "REPORT" also go to the report endpoint; any other
        // value, even empty, goes to the generic action endpoint.
        return if (action.equals("report", true)) {
            api.api.postContestReport(request)
        } else {
            api.api.postContestAction(request)
        }
    }

    override fun execute(request: Request<*>): ApiCall<*> {
        return api.api.execute(request)
    }

    override fun validateJoinRoom(data: Request<JoinRoomRequest>): ApiCall<CommonResponse<JoinRoomValidationResponse>> {
        return api.validateRoomJoin(data)
    }

    override fun getAgenda(request: Request<*>): ApiCall<*> {
        return api.api.getAgenda(request)
    }

    override fun fetchFeedLikes(request: Request<*>): ApiCall<*> {
        return api.api.fetchFeedLikes(request)
    }

    override fun postFeedLike(request: Request<*>): ApiCall<*> {
        return api.api.postFeedLike(request)
    }

    override fun postFeedUnlike(request: Request<*>): ApiCall<*> {
        return api.api.postFeedUnlike(request)
    }
}
