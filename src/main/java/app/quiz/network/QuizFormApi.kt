/*
 * Declares one call that posts a loosely typed parameter map and returns a Single of
 * GeneralQuizResponse.
 */
package app.quiz.network

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.Single

interface QuizFormApi {

    fun postForm(
            params: HashMap<*, *>
    ): Single<CommonResponse<GeneralQuizResponse>>
}
