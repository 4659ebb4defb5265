/*
 * Wraps a response with any payload type, without a cast, in the contest feed likes success state.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object CommonResponseToSuccessMapperE0 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        FeedLikeRepository.ContestFeedLikesResult.ContestFeedLikesSuccess(p1)
}
