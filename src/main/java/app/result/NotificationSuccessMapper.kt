/*
 * Maps notification results to NotificationState cases: a CommonResponse becomes Success and a
 * bare NotificationResponse becomes SuccessFromDB.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse

/**
 * Wraps a CommonResponse in the notification success state.
 */
object NotificationSuccessMapper : (CommonResponse<*>) -> Any {
    /**
     * The cast is unchecked under erasure, so a wrong body type fails only where the payload is
     * read.
     */
    override fun invoke(p1: CommonResponse<*>): Any =
        @Suppress("UNCHECKED_CAST")
        NotificationStateHolder.NotificationState.Success(p1 as CommonResponse<NotificationResponse>)

    operator fun invoke(response: NotificationResponse): NotificationStateHolder.NotificationState =
        NotificationStateHolder.NotificationState.SuccessFromDB(response)
}
