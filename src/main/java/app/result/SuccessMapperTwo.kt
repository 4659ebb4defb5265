package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse

/**
 * Wraps any CommonResponse in the notification Success state.
 */
object SuccessMapperTwo : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = NotificationStateHolder.NotificationState.Success(response as CommonResponse<NotificationResponse>)
}
