/*
 * Wraps a successful contest entry response in ContestItemResult.ContestItemSuccess;
 * CreateContestHolder.postContestItem passes this object to map on its network stream.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem

internal object ContestItemSuccessMapper :
    (CommonResponse<ResponseContestItem>) -> CreateContestHolder.ContestItemResult {
    override fun invoke(response: CommonResponse<ResponseContestItem>): CreateContestHolder.ContestItemResult = CreateContestHolder.ContestItemResult.ContestItemSuccess(
            response
        )
}
