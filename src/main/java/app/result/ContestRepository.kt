package app.result

import app.api.contest.ContestApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse

/**
 * The injected BriefcaseRepository is used only as a ContestApi.
 */
class ContestRepository(repository: BriefcaseRepository) {

    val repository: ContestApi = repository

    /**
     * Each contest call has its own sealed result so a screen can match exhaustively on loading,
     * success and failure.
     */
    sealed class ContestResult {
        object ContestLoading : ContestResult()
        data class Success(val contestResponse: CommonResponse<ContestResponse>) : ContestResult()
        data class Failure(val throwable: Throwable) : ContestResult()
    }

    /**
     * Detail for a single contest, separate from the list result so both can be observed
     * independently.
     */
    sealed class ContestDetailResult {
        object ContestDetailLoading : ContestDetailResult()
        data class Success(val contestDetailResponse: CommonResponse<ContestDetailResponse>) : ContestDetailResult()
        data class Failure(val throwable: Throwable) : ContestDetailResult()
    }

    sealed class EntryContestResult {
        object EntryContestLoading : EntryContestResult()
        data class Success(val contestResponse: CommonResponse<EntryContestResponse>) : EntryContestResult()
        data class Failure(val throwable: Throwable) : EntryContestResult()
    }

    /**
     * Response contest listing results, emitted by fetchResponseContest.
     */
    sealed class ResponseContestResult {
        object ResponseContestLoading : ResponseContestResult()
        data class Success(val responseContestResponse: CommonResponse<ResponseContestResponse>) : ResponseContestResult()
        data class Failure(val throwable: Throwable) : ResponseContestResult()
    }

    /**
     * Quiz contest listing results; fetchContest emits these rather than ContestResult.
     */
    sealed class QuizContestResult {
        object QuizContestLoading : QuizContestResult()
        data class Success(val contestResponse: CommonResponse<QuizContestResponse>) : QuizContestResult()
        data class Failure(val throwable: Throwable) : QuizContestResult()
    }

    /**
     * Result of submitting one quiz answer, whose payload is a single QuizContestItem.
     */
    sealed class QuizAnswerResult {
        object QuizAnswerLoading : QuizAnswerResult()
        data class Success(val quizAnswerResponse: CommonResponse<QuizContestItem>) : QuizAnswerResult()
        data class Failure(val throwable: Throwable) : QuizAnswerResult()
    }

    // ─── fetchContest ──────────────────────────────────────────────────

    fun fetchContest(request: Request, isPtr: Boolean) =
        repository.getQuizContests(request, isPtr).c()
            .map(QuizContestSuccessMapper)
            .onErrorReturn(QuizContestFailureMapper)
            .c(QuizContestResult.QuizContestLoading)

    // ─── fetchResponseContest ──────────────────────────────────────────

    fun fetchResponseContest(request: Request, isPtr: Boolean) =
        repository.getResponseContests(request, isPtr).c()
            .map(ResponseContestSuccessMapper)
            .onErrorReturn(ResponseContestFailureMapper)
            .c(ResponseContestResult.ResponseContestLoading)
}
