/*
 * Wraps a feed report answer of any payload type unchanged in FeedReportSuccess; the star
 * projection lets any CommonResponse through without a cast.
 */
package app.result

import com.torritra.models.common.CommonResponse

object CommonResponseToFeedReportSuccess :
    Function1<CommonResponse<*>, FeedLikeRepository.FeedReportResult.FeedReportSuccess> {
    override fun invoke(
        it: CommonResponse<*>,
    ): FeedLikeRepository.FeedReportResult.FeedReportSuccess {
        return FeedLikeRepository.FeedReportResult.FeedReportSuccess(it)
    }
}
