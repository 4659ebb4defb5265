package app.result

import com.torritra.models.notification.NotificationResponse

/**
 * Wraps a locally stored notification response as the database-sourced state.
 */
private val NotificationSuccessMapper: (NotificationResponse) -> NotificationStateHolder.NotificationState =
    { response ->
        NotificationStateHolder.NotificationState.SuccessFromDB(response)
    }
