/*
 * Function object that wraps a delete-question CommonResponse in DeleteQnAQuestionResult.Success,
 * the same state deleteQuestion emits, and returns it as Any.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse

object DeleteQnAQuestionSuccessMapper : (CommonResponse<DeleteQnAQuestionResponse>) -> Any {
    override fun invoke(response: CommonResponse<DeleteQnAQuestionResponse>): Any = DeleteQnAQuestionSource.DeleteQnAQuestionResult.Success(response)
}
