/*
 * Wraps a contest common response in QuizContestSuccess.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object CommonResponseSuccessMapper6 :
    Function1<CommonResponse<Any>, ContestRepository.QuizContestResult.QuizContestSuccess> {
    /**
     * Because of type erasure, this cast to a QuizContestResponse payload is not checked at run
     * time; the suppression silences the compiler warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CommonResponse<Any>): ContestRepository.QuizContestResult.QuizContestSuccess =
        ContestRepository.QuizContestResult.QuizContestSuccess(p1 as CommonResponse<com.torritra.models.contest.QuizContestResponse>)
}
