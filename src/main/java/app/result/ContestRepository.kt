/*
 * Defines, for each kind of contest call, a sealed set of states: a single loading object, a
 * success holding the typed CommonResponse, and a failure holding the Throwable. The states follow
 * the same pattern SessionRepository uses, where a caller can map a response to the success case
 * and an error to the failure case. No requests are made in this class itself.
 */
package app.result

import app.api.contest.ContestApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import service.ApiService
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse

/**
 * The injected BriefcaseRepository is used only as a ContestApi; the contest actions it lacks
 * (submitting a quiz, reporting and deleting an entry) go to the ApiService.
 */
class ContestRepository(repository: BriefcaseRepository, val service: ApiService) {

    /**
     * This assignment compiles only because BriefcaseRepository is a ContestApi, and reading it
     * through this field exposes nothing but ContestApi members.
     */
    val repository: ContestApi = repository

    sealed class ContestResult {
        /**
         * As an object there is a single shared loading instance, so callers can match it with is
         * or by identity.
         */
        object ContestLoading : ContestResult()
        /**
         * Data classes compare by value, so two successes holding equal responses are equal.
         */
        data class ContestSuccess(val response: CommonResponse<ContestResponse>) : ContestResult()
        data class ContestFailure(val throwable: Throwable) : ContestResult()
    }

    /**
     * This uses the same three-case shape as ContestResult, with the success carrying a
     * ContestDetailResponse.
     */
    sealed class ContestDetailResult {
        object ContestDetailLoading : ContestDetailResult()
        data class ContestDetailSuccess(val response: CommonResponse<ContestDetailResponse>) : ContestDetailResult()
        data class ContestDetailFailure(val throwable: Throwable) : ContestDetailResult()
    }

    sealed class EntryContestResult {
        object EntryContestLoading : EntryContestResult()
        data class EntryContestSuccess(val response: CommonResponse<EntryContestResponse>) : EntryContestResult()
        data class EntryContestFailure(val throwable: Throwable) : EntryContestResult()
    }

    /**
     * The success case wraps a ResponseContestResponse.
     */
    sealed class ResponseContestResult {
        object ResponseContestLoading : ResponseContestResult()
        data class ResponseContestSuccess(val response: CommonResponse<ResponseContestResponse>) : ResponseContestResult()
        data class ResponseContestFailure(val throwable: Throwable) : ResponseContestResult()
    }

    sealed class QuizContestResult {
        object QuizContestLoading : QuizContestResult()
        data class QuizContestSuccess(val response: CommonResponse<QuizContestResponse>) : QuizContestResult()
        data class QuizContestFailure(val throwable: Throwable) : QuizContestResult()
    }

    /**
     * Unlike the other result types, the success case here wraps a single QuizContestItem rather
     * than a response type.
     */
    sealed class QuizAnswerResult {
        object QuizAnswerLoading : QuizAnswerResult()
        data class QuizAnswerSuccess(val response: CommonResponse<QuizContestItem>) : QuizAnswerResult()
        data class QuizAnswerFailure(val throwable: Throwable) : QuizAnswerResult()
    }

    /** Failure of a contest action, as ContestActionFailureMapper hands it on. */
    sealed class ContestActionResult {
        /**
         * There is no loading or success case, so a value of this type only ever reports that an
         * action failed.
         */
        data class Failure(val throwable: Throwable) : ContestActionResult()
    }
}
