/*
 * Toasts the outcome of a reception fragment request: the success message when the response has no
 * error, otherwise the error message.
 */
package ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse

class ResponseToastHandler2(val fragment: ReceptionFragment) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // toString on a null message yields the text null, so a missing message still produces
            // a toast.
            val successMessage = response.success?.message.toString()
            AppHelper.showToastDefault(fragment.requireActivity(), successMessage, fragment.requireActivity().window.decorView as ViewGroup)
        } else {
            val errorMessage = response.error?.message.toString()
            AppHelper.showToastDefault(fragment.requireActivity(), errorMessage, fragment.requireActivity().window.decorView as ViewGroup)
        }
    }
}
