package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse in the notification Success2 state.
 */
object SuccessMapperTwo : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = NotificationStateHolder.NotificationState.Success2(response)
}
