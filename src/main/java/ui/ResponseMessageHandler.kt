/*
 * Shows a CommonResponse to the user for any Fragment. A success message that is non-null and
 * non-empty becomes a short Toast, and a set error becomes a three-second, top-aligned AppHelper
 * toast with text from CommonHelpers.getErrorMessage.
 */
package ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import com.torritra.models.common.CommonResponse
import app.util2.AppHelper
import app.torritra.callbacks.CommonHelpers
import androidx.fragment.app.Fragment

class ResponseMessageHandler(
    val fragment: Fragment
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {
        // A null or non-CommonResponse argument throws ClassCastException here.
        val commonResponse = response as CommonResponse<*>
        if (commonResponse.error == null) {
            if (commonResponse.success?.message != null) {
                // An empty success message shows nothing.
                if (commonResponse.success!!.message!!.isNotEmpty()) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        commonResponse.success?.message!!,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            val errorHandlingMsg: String = CommonHelpers.getErrorMessage(commonResponse)
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                errorHandlingMsg,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000,
                false, Gravity.TOP
            )
        }
    }
}
