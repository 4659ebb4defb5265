/*
 * Wraps a session response in MySessionResult.Success, unchanged. Errors for the same result type
 * go through ThrowableToMySessionFailure instead.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse

object CommonResponseToMySessionSuccess :
    (CommonResponse<MySessionResponse>) -> MySessionResultRepository.MySessionResult.Success {
    override fun invoke(response: CommonResponse<MySessionResponse>): MySessionResultRepository.MySessionResult.Success {
        return MySessionResultRepository.MySessionResult.Success(response)
    }

}
