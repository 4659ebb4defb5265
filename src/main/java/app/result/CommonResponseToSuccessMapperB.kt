/*
 * A stateless function object that puts any CommonResponse, of whatever payload type, unchanged
 * into FeedLikeResult.FeedLikeSuccess.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object CommonResponseToSuccessMapperB :
    (CommonResponse<*>) -> FeedLikeRepository.FeedLikeResult {
    override fun invoke(response: CommonResponse<*>): FeedLikeRepository.FeedLikeResult {
        return FeedLikeRepository.FeedLikeResult.FeedLikeSuccess(response)
    }
}
