/*
 * Wraps a contest response, still in its common wrapper, in the response-contest success result.
 */
package app.result

import com.torritra.models.common.CommonResponse

private val ResponseContestSuccessMapper: (CommonResponse<com.torritra.models.contest.ResponseContestResponse>) -> ContestRepository.ResponseContestResult =
    { response ->
        ContestRepository.ResponseContestResult.ResponseContestSuccess(response)
    }
