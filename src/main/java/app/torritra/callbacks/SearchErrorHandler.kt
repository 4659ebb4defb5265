/*
 * Shows an error toast via ToastUtils when handed a non-null Error, and ignores null.
 */
package app.torritra.callbacks

import com.torritra.models.error.Error
import com.torritra.ui.activity.search.SearchActivity
import utils.ToastUtils

class SearchErrorHandler(private val activity: SearchActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val error = data as Error?
        if (error != null)
            ToastUtils.showErrorMessage(activity, error, "", false)
    }
}
