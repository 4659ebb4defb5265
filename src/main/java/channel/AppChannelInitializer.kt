/*
 * Creates one notification channel whose id and user-visible name are both the given string, with
 * default importance and the chosen badge setting.
 */
package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Registers the app's own notification channel at start, named by Store.getAppChannel(), for the
 * notifications that don't carry a channel of their own.
 */
object AppChannelInitializer {

    @JvmStatic
    fun initialize(context: Context, channel: String, showBadge: Boolean) {
        // Channels exist from Android 8; before that notifications need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Without a notification manager no channel is made; the call just returns.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Creating a channel whose id already exists only updates its name, so the badge setting
        // from the first creation is the one that stays.
        val appChannel = NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT)
        appChannel.setShowBadge(showBadge)
        manager.createNotificationChannel(appChannel)
    }
}
