/*
 * A stateless function object that puts any CommonResponse, whatever its payload type, unchanged
 * into CreateContestResult.CreateContestSuccess.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object CommonResponseToSuccessMapper2 :
    (CommonResponse<*>) -> CreateContestHolder.CreateContestResult {
    override fun invoke(response: CommonResponse<*>): CreateContestHolder.CreateContestResult {
        return CreateContestHolder.CreateContestResult.CreateContestSuccess(response)
    }
}
