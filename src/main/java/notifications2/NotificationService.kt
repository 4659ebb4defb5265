package notifications2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse

import il.k_2

/**
 * Network calls and local Room-style storage behind one contract, so callers need not know which
 * source answers.
 */
interface NotificationService {

    fun postCommonRequest(request: Request<Any?>): k_2<CommonResponse<Any>>

    fun fetchNotifications(request: Request<NotificationRequest>): k_2<CommonResponse<NotificationResponse>>

    /**
     * Returns the stored row id wrapped in the reactive type d.
     */
    fun insertNotification(response: NotificationResponse): k_2<Long>

    fun getUnreadCount(): k_2<Int>

    fun observeNotifications(): k_2<NotificationResponse>

}
