/*
 * Adapts two API interfaces onto the service: quiz form parameters become a string map for the
 * quiz detail call, and a generic request is cast for the sponsor analytics call.
 */
package app.remote

import api.RequestApi
import app.quiz.network.QuizFormApi
import com.torritra.models.common.Request
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.Single
import service.ApiService

/**
 * The quiz list (engagement/quiz/detail), its parameters sent as the query; the sponsor banner
 * analytics (sponsors/banners/analytics).
 */
class RequestApiImpl(private val service: ApiService) : QuizFormApi, RequestApi {

    /**
     * Each key and value is turned into text with toString, and null stays null; if two keys give
     * the same text, such as 5 and "5", associate keeps the later entry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun postForm(params: HashMap<*, *>): Single<CommonResponse<GeneralQuizResponse>> =
        service.fetchQuizDetail(params.entries.associate { it.key?.toString() to it.value?.toString() })

    /**
     * The payload type is not checked here, and the result is widened to Single<Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun sendRequest(request: Request<Any>): Single<Any> =
        service.recordQualaRioAnalytics(request as Request<QualaRioAnalyticsRequest>) as Single<Any>
}
