/*
 * Handles a failed notification load while the sheet is attached: it clears the first-page flag,
 * hides leftRelative and shows the error when one is given.
 */
package app.notifications

import android.view.View
import app.util2.AppHelper
import com.torritra.models.error.Error

class NotificationErrorHandler(private val fragment: NotificationBottomSheet) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val errorObj = result as Error?
        if (fragment.isAdded) {
            fragment.isFirstPage = false
            fragment.layoutBottomSheetBinding.leftRelative.visibility = View.GONE
            if (errorObj != null) {
                AppHelper.showErrorMessage(fragment.requireActivity(), errorObj, "", false)
            }
        }
    }
}
