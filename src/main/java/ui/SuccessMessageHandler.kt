/*
 * Shows the response's success message as a toast over the reception fragment's window, and only
 * when the response has no error; if success or its message is null, toString() makes the toast
 * text "null".
 */
package ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse

class SuccessMessageHandler(private val fragment: ReceptionFragment) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            AppHelper.showToastMessage(
                fragment.requireActivity(),
                response.success?.message.toString(),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
