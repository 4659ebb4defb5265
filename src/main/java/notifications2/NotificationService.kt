/*
 * Declares notification operations as RxJava Single results: marking read, fetching through a
 * Request wrapper, inserting, clearing and reading stored notifications. NotificationRepository
 * sends posts and fetches to ApiService and the rest to NotificationDao.
 */
package notifications2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse

import io.reactivex.Single

interface NotificationService {

    fun postCommonRequest(request: Request<Any?>): Single<CommonResponse<Any>>

    fun fetchNotifications(request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>>

    fun insertNotification(response: NotificationResponse): Single<Long>

    fun clearNotifications(): Single<Int>

    fun observeNotifications(): Single<NotificationResponse>

}
