package app.remote

import app.quiz.network.QuizFormApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.Single as k_2
import service.ApiService

/** The quiz list (engagement/quiz/detail), its parameters sent as the query. */
class RequestApiImpl(private val service: ApiService) : QuizFormApi {

    @Suppress("UNCHECKED_CAST")
    override fun postForm(params: HashMap<*, *>): k_2<CommonResponse<GeneralQuizResponse>> =
        service.fetchQuizDetail(params.entries.associate { it.key?.toString() to it.value?.toString() })
}
