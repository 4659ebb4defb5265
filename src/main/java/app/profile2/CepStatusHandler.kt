/*
 * Reads a response object, takes its state-call payload and stores that payload's CEP flag as a
 * string on the given fragment; a null response leaves the flag unchanged.
 */
package app.profile2

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

class CepStatusHandler(val viewModel: ProfileHomeFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-null value of any other type fails this cast with a ClassCastException.
        val data: CommonResponse<*>? = p1 as CommonResponse<*>?

        if (data != null) {
            val stateCallResponse = data.success?.data as StateCallResponse?

            viewModel.isCepEnabled = stateCallResponse?.isCepEnabled.toString()
            if (stateCallResponse?.isCepEnabled == "1") {
                viewModel.isCepEnabled = stateCallResponse.isCepEnabled.toString()
            }
        }
    }
}
