/*
 * Shows a top-gravity toast over the activity's decor view after an update response: the success
 * string when the response has no error, or the error's message otherwise.
 */
package app.profile2

import android.view.Gravity
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import kotlin.jvm.internal.Lambda

class UpdateResultHandler2(private val fragment: InterestsFragment) : Lambda<Unit>(1),
    Function1<CommonResponse<Any>?, Unit> {
    override fun invoke(response: CommonResponse<Any>?) {
        // A null response matches neither branch, so no toast is shown for it.
        if (response != null && response.error == null) {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000, false, Gravity.TOP
            )
        } else if (response?.error != null) {
            // A null error message shows an empty toast text.
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                response.error?.message ?: "",
                fragment.requireActivity().window.decorView as ViewGroup,
                3000, false, Gravity.TOP
            )
        }
    }
}
