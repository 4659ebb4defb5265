/*
 * Handles a failed Q&A request. Whatever Boolean it receives, it makes the activity's theme layout
 * clickable and enabled again and shows the generic something-went-wrong toast over the window.
 */
package app.session.detail

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.ui.activity.session.SessionDetailActivity

class QnAErrorHandler(
    private val activity: SessionDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.themeLayout?.apply {
            isClickable = true
            isEnabled = true
        }
        AppHelper.instance.showToastDefault(
            activity,
            activity.getString(R.string.SOMETHING_WENT_WRONG),
            activity.window.decorView as ViewGroup,
            3000
        )
    }
}
