/*
 * Handles the result of a Q&A submission: a success shows nothing, while an error shows the
 * message extracted by CommonHelpers as a toast. In both cases the activity's theme layout is made
 * clickable and enabled again afterward.
 */
package app.session.detail

import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class QnAResultObserver(
    private val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            if (response.success?.message != null) {
                // No feedback is shown for a success message
            }
        } else {
            val error = CommonHelpers.getErrorMessage(response)
            AppHelper.instance.showToastDefault(
                activity,
                error,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
        // This runs after either branch, so the layout is re-enabled whether the response
        // succeeded or failed.
        activity.themeLayout?.apply {
            isClickable = true
            isEnabled = true
        }
    }
}
