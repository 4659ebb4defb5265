/*
 * Wraps a CommonResponse of any payload type, without a cast, in
 * FeedLikeRepository.FeedLikeResult.FeedLikeSuccess for use as a map function.
 */
package app.result

import com.torritra.models.common.CommonResponse

/** Maps a remote CommonResponse<T> into FeedLikeResult.FeedLikeSuccess. */
object CommonResponseToSuccessMapper
  : (CommonResponse<*>) -> FeedLikeRepository.FeedLikeResult.FeedLikeSuccess {
  override fun invoke(response: CommonResponse<*>): FeedLikeRepository.FeedLikeResult.FeedLikeSuccess =
    FeedLikeRepository.FeedLikeResult.FeedLikeSuccess(response)
}
