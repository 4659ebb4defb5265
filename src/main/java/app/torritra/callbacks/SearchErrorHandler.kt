package app.torritra.callbacks

import com.torritra.models.error.Error
import com.torritra.ui.activity.search.SearchActivity
import utils.ToastUtils

/**
 * Shows a toast for a non-null error; a null error is ignored.
 */
class SearchErrorHandler(private val activity: SearchActivity) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        if (error != null)
            ToastUtils.showErrorMessage(activity, error, "", false)
    }
}
