/*
 * When the dismiss callback fires, logs an exit analytics event with the lounge source, table id,
 * table name and call duration, then finishes the video-call activity. onComplete does nothing.
 */
package com.torritra.ui.activity.videocall

import android.os.Bundle
import androidx.activity.p_2
import app.callback.LoadCallback
import app.torritra.callbacks.CommonHelpers
import com.torritra.analytics.AnalyticsEnum

class VideoCallActivityExitAction(val activity: VideoCallActivity) : LoadCallback {
    override fun onDismiss2() {
        println("Something here finish 12")

        val data = Bundle()
        val eventProperties = CommonHelpers.createJsonObject(
            "source",
            "lounge"
        )
        eventProperties.put("table id", activity.loungeId)
        // tableName is read through a safe call, so it is null when no lounge table is set.
        eventProperties.put("table name", activity.loungeTable?.tableName)
        // Adds the duration and hands back the analytics sender
        p_2.f(eventProperties, "duration", activity.callDurationText)
            .trackEvent(
                activity,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "exit from",
                "VideoCallActivity",
                data,
                eventProperties
            )

        // Finishing comes after trackEvent returns, so the activity is still live while it is used
        // for tracking.
        activity.finish()
    }

    override fun onComplete() {
    }
}
