/*
 * Acts as a one-argument callback on a CommonResponse: when the response carries an error, it
 * shows the message CommonHelpers derives from it as a toast over the host activity's decor view.
 */
package app.belvavia

import android.view.ViewGroup
import app.util2.AppHelper
import app.torritra.callbacks.CommonHelpers
import com.torritra.models.common.CommonResponse
import kotlin.jvm.internal.Lambda

class ErrorMessageToast(private val fragment: ExhibitorMembersSheet) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error != null) {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                CommonHelpers.getErrorMessage(response),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
