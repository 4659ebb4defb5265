/*
 * Hides the search screen's empty layout and, when the error model is non-null, passes it to
 * AppHelper's error message display; a null argument shows nothing.
 */
package app.torritra.callbacks

import android.view.View
import app.util2.AppHelper
import com.torritra.ui.activity.search.SearchActivity

class ErrorHandler(val activity: SearchActivity) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val mdl: com.torritra.models.error.Error? = p1 as com.torritra.models.error.Error?
        activity.binding.emptyLayout.root.visibility = View.GONE
        if (mdl != null) {
            AppHelper.instance.showErrorMessage(activity, mdl, "", false)
        }
    }
}
