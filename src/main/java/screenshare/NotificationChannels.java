package screenshare;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationChannels {
    public static String ensureChannel(Application app) {
        // Below Android O notification channels do not exist, so an empty id is returned and
        // nothing is registered.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? "generic_noti" : "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering the same id again is allowed, so this can run on every call.
            NotificationChannel existing = new NotificationChannel("generic_noti", "Generic", NotificationManager.IMPORTANCE_NONE);
            existing.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(existing);
        }
        return channelId;
    }
}
