/*
 * Shows an error result on the session detail sheet's activity, but only while the fragment is
 * attached and the error is non-null.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

class ErrorDisplayHandler(private val fragment: SessionDetailBottomSheet) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val data = result as Error?
        if (!fragment.isAdded) return
        if (data != null && fragment.isAdded) {
            AppHelper.showErrorMessage(fragment.requireActivity(), data, "", false)
        }
    }
}
