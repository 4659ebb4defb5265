/*
 * Shows a non-null room error on the join sheet's activity through AppHelper, passing an empty
 * string and false; a null error is ignored.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

class RoomErrorHandler(private val fragment: JoinRoomSheet): Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(err: Error?) {
        if (err != null) {
            AppHelper.instance.showErrorMessage(fragment.requireActivity(), err, "", false)
        }
    }
}
