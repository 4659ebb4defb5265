package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.torritra.geckocon24.R

/** Registers the app's notification channel (Store.getAppChannel()) at start, so pushes have a channel to land in. */
object AppChannelInitializer {

    @JvmStatic
    fun initialize(context: Context, channelId: String, showBadge: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        channel.setShowBadge(showBadge)
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
}
