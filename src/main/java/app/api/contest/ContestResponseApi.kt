package app.api.contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import il.k_2

interface ContestResponseApi {

    /**
     * Reading sends a ContestRequest, while creating sends a full ResponseContestItem as the body.
     */
    fun getResponseContest(request: Request<ContestRequest>) :
            k_2<CommonResponse<ResponseContestItem>>

    fun createResponseContest(request: Request<ResponseContestItem>) :
            k_2<CommonResponse<CreateResponseContest>>
}
