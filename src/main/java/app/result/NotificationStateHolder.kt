/*
 * Defines the notification states a screen can move through: Idle, Success with the wrapped
 * response, SuccessFromDB with the bare response, and Failure with the error. The repository is
 * kept under its service interface, but nothing in this class calls it.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import notifications2.NotificationRepository
import notifications2.NotificationService

class NotificationStateHolder(
    repository: NotificationRepository
) {

    val repository: NotificationService = repository

    sealed class NotificationState {
        object Idle : NotificationState()
        data class Success(val notificationResponse: CommonResponse<NotificationResponse>) :
            NotificationState()

        /**
         * Holds the response without the CommonResponse wrapper, unlike Success.
         */
        data class SuccessFromDB(val notificationResponse: NotificationResponse) :
            NotificationState()

        data class Failure(val throwable: Throwable) : NotificationState()
    }

}
