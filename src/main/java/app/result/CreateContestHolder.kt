package app.result

import app.api.contest.ContestResponseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem

class CreateContestHolder(val repository: ContestResponseApi) {


    /**
     * Outcome of creating a contest. Success keeps the whole CommonResponse wrapper, not only the
     * created contest payload.
     */
    sealed class CreateContestResult {
        data class Success(val responseContestItem: CommonResponse<CreateResponseContest>) :
            CreateContestResult()

        object CreateContestLoading : CreateContestResult()
        data class Failure(val throwable: Throwable) :
            CreateContestResult()
    }

    /**
     * Outcome of loading one contest item. It starts at ContestItemIdle and, unlike creation, has
     * no loading variant.
     */
    sealed class ContestItemResult {
        object ContestItemIdle : ContestItemResult()
        data class Success(val responseContestItem: CommonResponse<ResponseContestItem>) :
            ContestItemResult()

        data class Failure(val throwable: Throwable) :
            ContestItemResult()
    }

}
