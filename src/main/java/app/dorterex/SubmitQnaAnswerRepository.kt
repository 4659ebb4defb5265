/*
 * Declares answer submission for a Q&A question, taking an Int type alongside the request and
 * returning a Single of the server response.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.Single

interface SubmitQnaAnswerRepository {
    fun submitQnaAnswer(
        request: Request<QnARequest>,
        type: Int
    ): Single<CommonResponse<SubmitQnAAnswerResponse>>
}
