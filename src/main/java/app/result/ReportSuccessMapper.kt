package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response as an entry contest success, not a detail result.
 */
internal object ReportSuccessMapper :
    Function1<CommonResponse<Any>, Any> {
    override fun invoke(p1: CommonResponse<Any>): Any =
        ContestRepository.EntryContestResult.EntryContestSuccess(p1)
}
