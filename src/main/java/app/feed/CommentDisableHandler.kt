/*
 * Handles a navigation-settings response on the feed detail screen by storing the returned
 * NavigateCallResponse on the activity and disabling the comment input when the community comment
 * setting is exactly "NO".
 */
package app.feed

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

class CommentDisableHandler(private val activity: FeedDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val successResponse = p1 as CommonResponse<*>
        if (successResponse.error == null) {
            // A null error is treated as success; a data value that is not a NavigateCallResponse
            // would throw here.
            activity.navigateResponse = successResponse.success?.data as NavigateCallResponse?
            if (activity.navigateResponse?.communityFunctionality != null) {
                // Disable the comment input when commenting is turned off
                if (activity.navigateResponse?.communityFunctionality?.comment.equals(
                        "NO",
                        false
                    )
                ) {
                    // Only disables the field, so a later response without "NO" leaves it as it
                    // was.
                    activity.binding4?.inputText?.editTextView?.isEnabled = false
                }
            }
        }
    }
}
