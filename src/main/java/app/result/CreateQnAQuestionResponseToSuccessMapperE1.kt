/*
 * Wraps a created question response, unchanged, in the SuccessFromDb result of the question
 * repository.
 */
package app.result

import com.torritra.models.dorteRex.CreateQnAQuestionResponse

internal object CreateQnAQuestionResponseToSuccessMapperE1 :
    (CreateQnAQuestionResponse) -> Any{

    override fun invoke(p1: CreateQnAQuestionResponse) =
        CreateQnAQuestionRepository.CreateQnAQuestionResult.SuccessFromDb(p1)
}
