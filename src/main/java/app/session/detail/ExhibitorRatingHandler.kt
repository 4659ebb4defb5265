/*
 * Handles the reply to an exhibitor rating request on the session detail screen. On success it
 * reveals captionText3 in the bottom panel and shows the success message as a 3000 ms toast at the
 * top of the window. On failure it shows the message that CommonHelpers derives from the response,
 * in the same kind of toast.
 */
package app.session.detail

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class ExhibitorRatingHandler(val activity: SessionDetailActivity) : Function1<CommonResponse<*>, Unit> {

    override fun invoke(commonResponse: CommonResponse<*>) {
        if (commonResponse.error == null) {
            // A missing success data object leaves response null even though error
            // is null; the value is not used afterwards.
            val response = commonResponse.success?.data as ExhibitorRatingResponse?
            activity.binding.includedBottom.captionText3.visibility = View.VISIBLE
            // A null success message gives an empty toast text instead of skipping the toast.
            AppHelper.showToastDefault(
                AppHelper.instance,
                activity,
                commonResponse.success?.message ?: "",
                activity.window.decorView as ViewGroup, 3000, false, Gravity.TOP
            )
        } else {
            // The decor view cast assumes the window's root view is a ViewGroup, as it is for an
            // activity window.
            AppHelper.showToastDefault(
                AppHelper.instance,
                activity,
                CommonHelpers.getErrorMessage(commonResponse),
                activity.window.decorView as ViewGroup, 3000, false, Gravity.TOP
            )
        }
    }
}
