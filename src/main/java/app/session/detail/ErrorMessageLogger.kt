package app.session.detail

import com.torritra.models.common.CommonResponse

/**
 * Reads the error message without using it, so it throws if an error has no message.
 */
object ErrorMessageLogger : (CommonResponse<*>) -> Unit {
    override fun invoke(commonResponse: CommonResponse<*>) {
        if (commonResponse.error != null) {
            commonResponse.error?.message!!
        }
    }
}
