/*
 * Wraps a CommonArrayResponse as FeedInterestState.Success. Type erasure leaves the cast to
 * UserResponseVo elements unchecked, so a wrong element type fails only where an element is read.
 */
package app.result

import com.torritra.models.common.CommonArrayResponse

/** Maps a remote CommonArrayResponse<T> into FeedInterestState.Success2. */
object CommonArrayResponseToSuccessMapper
  : (CommonArrayResponse<*>) -> FeedStore.FeedInterestState.Success {
  override fun invoke(response: CommonArrayResponse<*>): FeedStore.FeedInterestState.Success =
    FeedStore.FeedInterestState.Success(response as CommonArrayResponse<com.torritra.models.feeds.UserResponseVo>)
}
