/*
 * Shows a short toast with the response's text. The success message is used when error is null,
 * and the error message otherwise. A null or empty message shows no toast.
 */
package ui

import android.widget.Toast
import com.torritra.models.common.CommonResponse

class ResponseToastHandler(
    private val fragment: GroupChatFragment)
    : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The null check runs first, so length!! cannot throw here.
            if (response.success?.message != null && response.success?.message?.length!! > 0) {
                Toast.makeText(
                    fragment.requireActivity(),
                    response.success?.message ?: "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            if (response.error.message != null && response.error.message?.length!! > 0) {
                Toast.makeText(
                    fragment.requireActivity(),
                    response.error.message ?: "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
