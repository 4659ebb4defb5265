/*
 * A one-argument function object that shows a non-null Error through AppHelper.showError on the
 * fragment's activity and ignores null.
 */
package app.profile2

import app.util2.AppHelper
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

internal class NotificationErrorHandler(
    private val notificationSettingsFragment: NotificationsSettingsFragment
) : Lambda<Unit>(1),
    Function1<Error?, Unit> {

    override fun invoke(error: Error?) {
        if (error != null) {
            AppHelper.showError(notificationSettingsFragment.requireActivity(), error, "")
        }
    }
}
