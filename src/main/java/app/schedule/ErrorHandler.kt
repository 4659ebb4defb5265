/*
 * Forwards a non-null load error to the fragment activity's error display; a null error is
 * ignored.
 */
package app.schedule

import app.util2.AppHelper

/**
 * Shows an error reported while loading meetings.
 */
internal class ErrorHandler(private val fragment: MeetingsFragment) : Function1<com.torritra.models.error.Error?, Unit> {
    override fun invoke(error: com.torritra.models.error.Error?) {
        error?.let {
            AppHelper.showErrorMessage(fragment.requireActivity(), it, "", false)
        }
    }
}
