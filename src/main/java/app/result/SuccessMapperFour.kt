package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse in the feed interests Success2 state.
 */
object SuccessMapperFour : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = FeedStore.InterestsState.Success2(response)
}
