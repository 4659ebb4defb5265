package notifications2

import service.ApiService
import com.torritra.database.NotificationDao
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse

/**
 * Each method forwards to one source: posts and fetches go to the API, clearing and observation
 * go to the DAO.
 */
class NotificationRepository(
    val api: ApiService,
    val database: NotificationDao
) : NotificationService {

    override fun postCommonRequest(request: Request<Any?>) =
        api.markNotificationsRead(request)

    /**
     * Reads only from the local store; fresh server data shows up here only after
     * insertNotification stores it.
     */
    override fun observeNotifications() =
        database.getNotifications()

    override fun clearNotifications() = database.deleteNotifications()

    override fun insertNotification(response: NotificationResponse) =
        database.insertNotifications(response)

    override fun fetchNotifications(request: Request<NotificationRequest>) =
        api.fetchNotifications(request)

}
