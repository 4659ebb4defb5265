/*
 * Wraps any throwable in the delete-chat failure result, keeping the original error.
 */
package app.result

private val DeleteChatFailureMapper: (Throwable) -> DeleteChatRepository.DeleteChatResult =
    { throwable ->
        DeleteChatRepository.DeleteChatResult.Failure(throwable)
    }
