/*
 * Holds the notification data source and defines the UserMarkReadResult states: Idle, Success
 * wrapping a CommonResponse of Any, and Failure.
 */
package app.result

import com.torritra.models.common.CommonResponse
import notifications2.NotificationRepository
import notifications2.NotificationService

class UserMarkReadRepository constructor(
    repository: NotificationRepository
) {

    /**
     * Typed as the NotificationService interface over the NotificationRepository passed in.
     */
    val repository: NotificationService = repository

    sealed class UserMarkReadResult {
        object Idle : UserMarkReadResult()
        data class Success(val userMarkReadResponse: CommonResponse<Any>) : UserMarkReadResult()
        data class Failure(val throwable: Throwable) : UserMarkReadResult()
    }
}
