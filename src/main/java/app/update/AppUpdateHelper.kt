/*
 * Dismisses any dialog fragment found under AppUpdateSheet.TAG in the activity's fragment manager.
 */
package app.update

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.AppUpdateSheet

/**
 * Readies a screen for the app-update check: an update sheet left from an earlier check is
 * closed, so the answer to the new check shows at most one sheet.
 */
object AppUpdateHelper {
    /**
     * Allowing state loss lets this dismiss even after the activity has saved its state.
     */
    fun prepare(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag(AppUpdateSheet.TAG) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }
}
