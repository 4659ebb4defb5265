/*
 * Handles a like response for the feed sheet. It closes the sheet first. On success with data, it
 * passes the feed position and the success message to the feed callback. On error, it shows the
 * error through AppHelper.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse

class LikeResponseHandler(val fragment: FeedMoreBottomSheet) : Function1<CommonResponse<FeedLikeResponse>, Unit> {
    override fun invoke(commonResponse: CommonResponse<FeedLikeResponse>) {

        fragment.bottomSheet.dismiss()
        if (commonResponse.error == null) {
            if (commonResponse.success?.data != null) {
                // If the success message is null, toString() passes the text "null" to the
                // callback.
                fragment.feedCallback?.onIntStringReceived(fragment.feedPosition, commonResponse.success?.message.toString())
            }
        } else {
            AppHelper.showError(
                fragment.requireActivity(),
                commonResponse.error,
                commonResponse.error.message ?: ""
            )
        }
    }
}
