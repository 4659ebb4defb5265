/*
 * Receives a CommonResponse and stores its success data on the sheet's navigateCallResponse, but
 * only while the sheet is added and the response has no error.
 */
package app.belvavia

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import kotlin.jvm.internal.Lambda

class NavigateResponseHandler(private val fragment: DorteRexProfileSheet) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        // The isAdded check drops responses that arrive after the sheet has left its activity.
        if (fragment.isAdded && response.error == null) {
            val success = response.success
            // A success with no data keeps the
            // earlier navigateCallResponse.
            val callResponse: NavigateCallResponse? = success?.data as NavigateCallResponse?
            if (callResponse != null) fragment.navigateCallResponse = callResponse
        }
    }
}
