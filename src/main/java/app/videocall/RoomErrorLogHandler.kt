/*
 * Error callback for room calls that dismisses the progress indicator. For a non-null error it
 * also prints a log line and shows the error through AppHelper; null does nothing more.
 */
package app.videocall

import com.torritra.models.error.Error
import com.torritra.ui.activity.videocall.VideoCallActivity
import kotlin.jvm.internal.Lambda
import app.util2.AppHelper

class RoomErrorLogHandler(@JvmField val activity: VideoCallActivity) : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(p1: Error?): Unit {
        activity.dismissProgress()
        if (p1 != null) {
            println("Error Live room")
            AppHelper.instance.showErrorMessage(
                activity,
                p1,
                "",
                false
            )
        }
    }
}
