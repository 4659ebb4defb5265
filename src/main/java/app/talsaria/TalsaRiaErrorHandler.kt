/*
 * A non-null Error schedules a scanner restart on the activity and is then shown through
 * AppHelper, while null does nothing.
 */
package app.talsaria

import app.util2.AppHelper
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity

class TalsaRiaErrorHandler(private val activity: TalsaRiaActivity) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws for a non-null value of any other type.
        val error = p1 as com.torritra.models.error.Error?
        if (error != null) {
            TalsaRiaActivity.scheduleScannerRestart(activity)
            AppHelper.instance.showError(
                activity,
                error,
                ""
            )
        }
    }
}
