/*
 * Puts the session screen into picture-in-picture when the user presses the recent-apps or home
 * key. Both paths require four conditions: the activity does not finish on stop, the stream is not
 * YouTube unless pageLimit is 1, the start time has passed, and PiP is not hidden. The recent-apps
 * path also requires a non-zero navigation mode.
 */
package app.session.detail

import errorhandling.ErrorHandler
import app.util2.SystemDialogListener
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionAutoStarter(
    private val activity: SessionDetailActivity
) : SystemDialogListener {
    override fun onRecentApps() {
        val resources = activity.resources
        // This reads the platform integer config_navBarInteractionMode. A missing resource
        // (identifier 0) counts as mode 0, and any non-zero mode sets isGestureMode.
        val identifier = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        val isGestureMode = (if (identifier > 0) resources.getInteger(identifier) else 0) != 0

        if (isGestureMode &&
            !activity.finishOnStop &&
            (activity.pageLimit == 1 || !activity.liveStreamVideoType.equals(SessionLiveStreamVideoType.YOUTUBE.toString())) &&
            activity.startTimeMillis <= ErrorHandler.currentTimeMillis() &&
            !activity.hidePip
        ) {
            activity.enterPipMode(false)
        }
    }

    override fun onHomeKey() {
        // These four values are the same conditions checked in onRecentApps, here without the
        // navigation mode check.
        val stopped = !activity.finishOnStop
        val pageLimit = activity.pageLimit == 1 ||
                !activity.liveStreamVideoType.equals(SessionLiveStreamVideoType.YOUTUBE.toString())
        val valid = activity.startTimeMillis <= ErrorHandler.currentTimeMillis()
        val pipEnabled = !activity.hidePip

        if (stopped && pageLimit && valid && pipEnabled) {
            activity.enterPipMode(false)
        }
    }
}
