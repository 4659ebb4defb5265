/*
 * Acts as a callback on a CommonResponse: when the response carries an error, it resolves a
 * message and shows it as a toast over the sheet's activity window.
 */
package app.belvavia

import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse

class CommonResponseHandler(@JvmField val sheet: ExhibitorMembersSheet) :
    (CommonResponse<*>)->Unit {
    override fun invoke(commonResponse: CommonResponse<*>) {
        if (commonResponse.error != null) {
            val errorMessage =
                CommonHelpers.getErrorMessage(commonResponse)

            // requireActivity throws if the sheet is detached when the response arrives.
            AppHelper.showToastDefault(
                sheet.requireActivity(),
                errorMessage,
                sheet.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
