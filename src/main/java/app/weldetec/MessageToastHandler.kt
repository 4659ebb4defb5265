/*
 * Shows a CommonResponse's success message as a short Toast; a missing success part, a null
 * message or an empty message shows nothing.
 */
package app.weldetec

import android.widget.Toast
import com.torritra.models.common.CommonResponse

class MessageToastHandler(private val fragment: WeldeTecEngagementFragment) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        val activity = fragment.requireActivity()
        val message = response.success?.message
        if (!message.isNullOrEmpty()){
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
