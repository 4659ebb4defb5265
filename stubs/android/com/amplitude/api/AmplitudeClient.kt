// Stand-in for the Amplitude Android SDK (not served): keeps what the app logs (events with their
// properties, the user id and user properties, whether the app is in the foreground) in memory
// instead of uploading it.
package com.amplitude.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import org.json.JSONObject

class AmplitudeClient {

    /** One logged event as it would be uploaded. */
    class Event(val type: String, val properties: JSONObject?, val userId: String?, val time: Long)

    var apiKey: String? = null
        private set
    var userId: String? = null
        private set
    val userProperties = JSONObject()
    val events = mutableListOf<Event>()
    var inForeground = false
        private set
    private var foregroundTracking = false

    @Synchronized
    fun initialize(context: Context, apiKey: String): AmplitudeClient {
        // The context is not used here, while the Amplitude SDK uses it to set up its local event
        // store and device id.
        this.apiKey = apiKey
        return this
    }

    /** Follows the app's activities to know whether it is in the foreground; once per client. */
    @Synchronized
    fun enableForegroundTracking(app: Application): AmplitudeClient {
        if (foregroundTracking) return this
        foregroundTracking = true
        // These callbacks only record whether an activity is resumed, while the SDK's own
        // callbacks also start and end sessions on these events.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { inForeground = true }
            override fun onActivityPaused(activity: Activity) { inForeground = false }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        return this
    }

    /** Sets the identify's user properties; an empty identify sends nothing. */
    @Synchronized
    fun identify(identify: Identify) {
        if (identify.properties.length() == 0) return
        for (key in identify.properties.keys()) userProperties.put(key as String, identify.properties.get(key))
        events += Event("\$identify", null, userId, System.currentTimeMillis())
    }

    @Synchronized
    fun setUserId(userId: String?): AmplitudeClient {
        this.userId = userId
        return this
    }

    /** Logs an event; one without a type is dropped, as the SDK does. */
    @Synchronized
    fun logEvent(eventType: String?, eventProperties: JSONObject?) {
        if (eventType.isNullOrBlank()) return
        events += Event(eventType, eventProperties, userId, System.currentTimeMillis())
    }
}
