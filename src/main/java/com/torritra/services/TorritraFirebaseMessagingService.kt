/*
 * Receives FCM messages and does nothing visible unless the stored IsLoggedIn flag is true. Title,
 * body, context, id and event id come straight from the data map, while contextId and link are
 * pulled from a JSON string under custom. A context starting with SCAN_LEAD_MSG sends the body to
 * EventBus subscribers. Any other message becomes a high-priority notification whose tap fires a
 * one-shot intent carrying the parsed values. Each notification takes its id, PendingIntent
 * request code and, on API 26 and later, its channel id from the current time. New FCM tokens are
 * saved to preferences under DeviceToken.
 */
package com.torritra.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torritra.models.scan_lead.TalsaRiaNotification
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.geckocon24.R
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject
import app.util2.AppPrefs.AppPrefsProvider
import org.greenrobot.eventbus.EventBus

/**
 * Turns FCM data messages into a tapped-through system notification for logged-in users, or
 * forwards scan-lead messages to EventBus without showing anything.
 */
class TorritraFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "TorritraFirebaseMessagingService"

    /**
     * Set from the app_name string each time a notification is built, and used as the channel's
     * user-visible name.
     */
    private var appName: String = ""

    /**
     * Looked up on first use in the API 26+ branch and kept for later messages, but only for
     * creating channels; posting uses a separate lookup.
     */
    private var notificationManager: NotificationManager? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.from)
        Log.e(TAG, "RemoteMessage -> $remoteMessage")

        // Check if message contains a data payload.

        var strACTION: String? = ""
        // Every field starts empty, so a message without a data payload, or lacking a key, still
        // gets blank text rather than null.
        var strTITLE = ""
        var strCONTEXT = ""
        var strID = ""
        var strBODY = ""
        var strCONTEXT_ID = ""
        var strLink = ""
        var strEventID = ""
        if (remoteMessage.data.isNotEmpty()) {
            Log.e(TAG, "Message data payload Data: ")
            Log.e(TAG, "Message data payload Notification: " + remoteMessage.data)

            // Each key is read with getOrDefault and a null default, so a missing key gives null,
            // which the elvis operator turns into an empty string.
            val map = remoteMessage.data as ArrayMap<*, *>
            strTITLE = map.getOrDefault("title", null) as String? ?: ""
            strACTION = map.getOrDefault("action", null) as String?
            strBODY = map.getOrDefault("body", null) as String? ?: ""
            strCONTEXT = map.getOrDefault("context", null) as String? ?: ""
            strID = map.getOrDefault("id", null) as String? ?: ""
            strEventID = map.getOrDefault("event_id", null) as String? ?: ""
            // custom holds a JSON object string; for example {"contextId":"7","link":"x"} sets
            // strCONTEXT_ID to 7 and strLink to x.
            val custom = map.getOrDefault("custom", null) as String?
            try {
                if (custom != null) {
                    // JSONObject throws JSONException when the text is not a JSON object, and the
                    // outer catch absorbs it.
                    val json = JSONObject(custom)
                    if (json.has("contextId")) strCONTEXT_ID = json.getString("contextId")
                    // The inner catch keeps a contextId that was already read even when reading
                    // the link fails.
                    try {
                        if (json.has("link")) strLink =
                            json.getString("link")
                    } catch (_ignored: JSONException) {
                        strLink = ""
                    }
                }
            } catch (_ignored: JSONException) {
                // A malformed custom payload leaves the context id and link empty
            }

            Log.e(TAG, "Message data payload Notification1 $map")
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.e(TAG, "Message data Notification2 Body: ${it.body}")
        }

        // The !! assumes the provider returns an instance. For a logged-out user the payload is
        // still parsed and logged, but nothing is shown or posted.
        val prefManager = AppPrefsProvider.getInstance(this)!!
        val isFromLogin = prefManager.getBoolean("IsLoggedIn", false)
        if (isFromLogin) {

            // The match ignores case, so a context such as scan_lead_msg_x is also sent as an
            // event instead of being shown.
            if ( strCONTEXT.startsWith("SCAN_LEAD_MSG",true)) {
                try {
                    // Only the body reaches TalsaRiaNotification; the title, ids and link are
                    // dropped on this path.
                    EventBus.getDefault().post(TalsaRiaNotification(strBODY))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // An empty context leaves this as an Intent with no component; only a non-empty
                // context points it at ViewAllNavigationActivity.
                var intent = Intent()
                if (strCONTEXT.isNotEmpty()) {
                    intent = Intent(this, ViewAllNavigationActivity::class.java)
                }
                // Every extra is set even when its value is empty, so a receiver finds empty
                // strings rather than missing keys.
                intent.putExtra("camefrom", "TorritraFirebaseMessagingService")
                intent.putExtra("CONTEXT", strCONTEXT)
                intent.putExtra("ID", strID)
                intent.putExtra("CONTEXT_ID", strCONTEXT_ID)
                intent.putExtra("event_id", strEventID)
                intent.putExtra("link", strLink)

                appName = resources.getString(R.string.app_name)

                val calendar: Calendar = Calendar.getInstance()
                val curTionTime: Long = calendar.timeInMillis
                // toInt keeps the low 32 bits of the millisecond clock, so 4294967297 becomes 1
                // and the value can be negative. Because it changes every millisecond, separate
                // messages get separate notifications, request codes and channels instead of
                // replacing one another.
                val notificationId = curTionTime.toInt()

                val pendingIntent: PendingIntent
                // FLAG_IMMUTABLE exists only from API 23 and is required when targeting API 31 and
                // later. FLAG_ONE_SHOT lets the intent fire once.
                pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                }else{
                    PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT)
                }

                val strChannelID = notificationId.toString()

                val defaultSoundUri: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                lateinit var notificationBuilder: NotificationCompat.Builder
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationName: CharSequence = appName
                    val notificationDescription: String = ""
                    val mImportance: Int = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel: NotificationChannel?
                    val notificationChannelID: String = strChannelID + notificationDescription

                    if (notificationManager == null) {
                        notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    }
                    // A new channel is created for each message because its id comes from the
                    // clock. Adding the empty description leaves the id equal to strChannelID,
                    // which the builder below must use for the notification to land in this
                    // channel.
                    notificationChannel =
                        NotificationChannel(notificationChannelID, notificationName, mImportance)
                    notificationChannel.enableLights(true)
                    notificationChannel.enableVibration(true)
                    notificationChannel.lightColor = Color.parseColor("#0dbaf2")
                    notificationChannel.setShowBadge(true)
                    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    notificationManager?.createNotificationChannel(notificationChannel)
                    notificationBuilder = NotificationCompat.Builder(this, strChannelID)

                    notificationBuilder.setSmallIcon(com.torritra.geckocon24.R.drawable.notification_icon)
                    // The launcher bitmap is decoded from resources again for every message.
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), com.torritra.geckocon24.R.mipmap.ic_launcher))
                    // Title and body are parsed as HTML, so tags in the payload become styling and
                    // entities are unescaped. The legacy-mode overload needs API 24, which this
                    // branch guarantees.
                    notificationBuilder.setContentTitle(Html.fromHtml(strTITLE, Html.FROM_HTML_MODE_LEGACY))
                    notificationBuilder.setContentText(Html.fromHtml(strBODY, Html.FROM_HTML_MODE_LEGACY))
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setSound(defaultSoundUri)
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    notificationBuilder.setContentIntent(pendingIntent)
                } else {
                    // Before API 26 channels do not exist, so the channel id goes unused and
                    // priority/sound come from the builder.
                    notificationBuilder = NotificationCompat.Builder(this, strChannelID)
                    notificationBuilder.setSmallIcon(com.torritra.geckocon24.R.drawable.notification_icon)
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), com.torritra.geckocon24.R.mipmap.ic_launcher))
                    // The single-argument fromHtml is deprecated from API 24 but behaves like the
                    // legacy mode used above.
                    notificationBuilder.setContentTitle(Html.fromHtml(strTITLE))
                    notificationBuilder.setContentText(Html.fromHtml(strBODY))
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setSound(defaultSoundUri)
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    notificationBuilder.setContentIntent(pendingIntent)
                }

                // Posting under the time-based id shows each message as its own notification, and
                // setAutoCancel removes it when tapped.
                manager.notify(notificationId, notificationBuilder.build())
            }
        }
    }

    /**
     * FCM calls this when it issues or rotates a token; here the token is only stored locally
     * under DeviceToken.
     */
    override fun onNewToken( token: String) {
        val prefManager = AppPrefsProvider.getInstance(this)!!
        prefManager.putString("DeviceToken", token)
    }

}
