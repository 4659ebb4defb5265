/*
 * Wraps a delete-chat response in the success result; the payload inside the wrapper may be null.
 */
package app.result

import com.torritra.models.common.CommonResponse

private val DeleteChatSuccessMapper: (CommonResponse<DeleteChatResponse?>) -> DeleteChatRepository.DeleteChatResult =
    { response ->
        DeleteChatRepository.DeleteChatResult.Success(response)
    }
