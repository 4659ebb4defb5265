/*
 * Shows the SOMETHING_WENT_WRONG string as a 3000 ms toast at the top of the session detail
 * window.
 */
package app.session.detail

import android.view.Gravity
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.ui.activity.session.SessionDetailActivity

class GenericErrorHandler(val activity: SessionDetailActivity) : Function1<Boolean?, Unit> {

    /**
     * The Boolean argument is ignored, so every call shows the toast, including one with null or
     * false.
     */
    override fun invoke(t: Boolean?) {
        AppHelper.showToastDefault(
            AppHelper.instance,
            activity,
            activity.getString(R.string.SOMETHING_WENT_WRONG),
            activity.window.decorView as ViewGroup,
            3000,
            false,
            Gravity.TOP
        )
    }
}
