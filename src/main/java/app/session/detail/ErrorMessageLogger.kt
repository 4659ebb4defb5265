package app.session.detail

import com.torritra.models.common.CommonResponse

/**
 * Reads the error message without using it; an error with no message is tolerated.
 */
object ErrorMessageLogger : (CommonResponse<*>) -> Unit {
    override fun invoke(commonResponse: CommonResponse<*>) {
        if (commonResponse.error != null) {
            commonResponse.error?.message
        }
    }
}
