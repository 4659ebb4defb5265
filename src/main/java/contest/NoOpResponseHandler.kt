package contest

import com.torritra.models.common.CommonResponse

/**
 * Handler that reads the response error and otherwise ignores the response.
 */
internal object NoOpResponseHandler : (CommonResponse<*>) -> Unit {
    override fun invoke(p1: CommonResponse<*>) {
        // The error is read but never acted on, so every outcome is ignored.
        p1.error
    }

}
