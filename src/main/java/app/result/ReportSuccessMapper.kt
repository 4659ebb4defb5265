/*
 * Wraps a CommonResponse holding an EntryContestResponse in the EntryContestSuccess result of
 * ContestRepository.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.EntryContestResponse

internal object ReportSuccessMapper :
    Function1<CommonResponse<EntryContestResponse>, Any> {
    override fun invoke(p1: CommonResponse<EntryContestResponse>): Any =
        ContestRepository.EntryContestResult.EntryContestSuccess(p1)
}
