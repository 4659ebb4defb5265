package app.belvavia

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import kotlin.jvm.internal.Lambda

class NavigateResponseHandler(private val fragment: DorteRexProfileSheet) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        // Results are dropped once the fragment is detached or when the response carries an error.
        if (fragment.isAdded && response.error == null) {
            val success = response.success
            // A success with no data fails the non-null assertion below instead of keeping the
            // earlier navigateCallResponse.
            val callResponse: NavigateCallResponse? = success?.data as NavigateCallResponse?
            fragment.navigateCallResponse = callResponse!!
        }
    }
}
