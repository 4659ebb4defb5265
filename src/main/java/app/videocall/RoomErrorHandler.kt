/*
 * Error callback for room calls: it always dismisses the progress indicator, and it shows the
 * error through AppHelper only when one is passed, so null just closes the progress.
 */
package app.videocall

import com.torritra.models.error.Error
import com.torritra.ui.activity.videocall.VideoCallActivity
import kotlin.jvm.internal.Lambda
import app.util2.AppHelper

class RoomErrorHandler(@JvmField val activity: VideoCallActivity) : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(it: Error?): Unit {
        activity.dismissProgress()
        if (it != null) {
            AppHelper.instance.showErrorMessage(
                activity,
                it,
                "",
                false
            )
        }
    }
}
