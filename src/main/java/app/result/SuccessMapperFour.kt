package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.InterestsResponse

/**
 * Wraps any CommonResponse in the feed interests Success state.
 */
object SuccessMapperFour : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = FeedStore.InterestsState.Success(response as CommonResponse<InterestsResponse>)
}
