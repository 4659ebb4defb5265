package app.api.contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import io.reactivex.Single

interface ContestApi {

    /**
     * Every call takes a Request wrapping ContestRequest and returns a Single of CommonResponse with
     * the matching payload type.
     */
    fun getContestDetail(request: Request<ContestRequest>) : Single<CommonResponse<ContestDetailResponse>>

    /**
     * showProgress is passed only to the response and quiz listings, letting callers choose
     * whether a progress indicator is shown.
     */
    fun getResponseContests(request:Request<ContestRequest>, showProgress: Boolean) :
            Single<CommonResponse<ResponseContestResponse>>

    fun getQuizContests(request:Request<ContestRequest>, showProgress: Boolean) :
            Single<CommonResponse<QuizContestResponse>>

    fun getContests(request: Request<ContestRequest>) : Single<CommonResponse<ContestResponse>>

    fun getQuizContestItem(request: Request<ContestRequest>) : Single<CommonResponse<QuizContestItem>>

    fun getEntryContest(request: Request<ContestRequest>) : Single<CommonResponse<EntryContestResponse>>

    /** A quiz contest's questions, as the contest list's observer asks for them. */
    fun getQuizContestList(request: Request<ContestRequest>, showProgress: Boolean) = getQuizContests(request, showProgress)

    /** An ended contest's winners: the response listing the repository serves without progress. */
    fun getContestWinners(request: Request<ContestRequest>, showProgress: Boolean) = getResponseContests(request, false)
}
