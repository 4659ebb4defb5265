/*
 * Shows an Error passed as the callback value through AppHelper with an empty extra text; null
 * shows nothing, and other types throw.
 */
package app.callbacks

import com.torritra.models.error.Error
import com.torritra.search.SearchScreenActivity
import app.util2.AppHelper

class SearchErrorHandler(
    private val activity: SearchScreenActivity
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        ( data as Error? )?.let {
            AppHelper.instance.showErrorMessage(activity,it,"",false)
        }
    }
}
