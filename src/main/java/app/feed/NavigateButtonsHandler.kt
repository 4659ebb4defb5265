/*
 * Applies community feature settings to the post composer's type buttons. It stores the
 * NavigateCallResponse on the activity and disables the button for each photo, video, poll or
 * intro type that is not allowed. When plain posts are not allowed but exactly one of those four
 * types is, it clicks that type's button so the composer opens in it. The allowed checks all run
 * after navigationResponse has been assigned.
 */
package app.feed

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Handle navigation buttons response for feed creation
 */
class NavigateButtonsHandler(private val activity: FeedCreateActivity) :
    Function1<Any?, Unit> {
    /**
     * Invoke the navigation response handler
     * This handles the navigation response for creating a feed
     */
    override fun invoke(p1: Any?) {
        val response = p1 as CommonResponse<*>
        if (response.error == null) {
            activity.navigationResponse = response.success?.data as NavigateCallResponse?
            if (activity.navigationResponse?.communityFunctionality != null) {
                // Disable buttons based on allowed features.....
                if (!FeedCreateActivity.isPhotoAllowed(activity)) {
                    // Going by the checks that guard them, retryButton stands for photo,
                    // exportButton for video, filterButton for poll and sortButton for intro.
                    activity.binding?.retryButton?.applyEnabledState(false)
                }
                if (!FeedCreateActivity.isVideoAllowed(activity)) {
                    activity.binding?.exportButton?.applyEnabledState(false)
                }
                if (!FeedCreateActivity.isPollAllowed(activity)) {
                    activity.binding?.filterButton?.applyEnabledState(false)
                }
                if (!FeedCreateActivity.isIntroAllowed(activity)) {
                    activity.binding?.sortButton?.applyEnabledState(false)
                }
                // Example: with posts, polls, intros and videos disallowed but photos allowed,
                // retryButton is clicked. With two or more types allowed, or none, nothing is
                // clicked and the user chooses.
                if (!FeedCreateActivity.isPostAllowed(activity)) {
                    if (FeedCreateActivity.isPhotoAllowed(activity) && !FeedCreateActivity.isPollAllowed(activity) && !FeedCreateActivity.isIntroAllowed(activity) && !FeedCreateActivity.isVideoAllowed(activity)) {
                        // performClick runs the button's own click handling, as if the user had
                        // tapped it.
                        activity.binding?.retryButton?.performClick()
                    } else {
                        if (!FeedCreateActivity.isPhotoAllowed(activity) && FeedCreateActivity.isPollAllowed(activity) && !FeedCreateActivity.isIntroAllowed(activity) && !FeedCreateActivity.isVideoAllowed(activity)) {
                            activity.binding?.filterButton?.performClick()
                        } else {
                            if (!FeedCreateActivity.isPhotoAllowed(activity) && !FeedCreateActivity.isPollAllowed(activity) && FeedCreateActivity.isIntroAllowed(activity) && !FeedCreateActivity.isVideoAllowed(activity)) {
                                activity.binding?.sortButton?.performClick()
                            } else {
                                if (!FeedCreateActivity.isPhotoAllowed(activity) && !FeedCreateActivity.isPollAllowed(activity) && !FeedCreateActivity.isIntroAllowed(activity)
                                    && FeedCreateActivity.isVideoAllowed(activity)
                                ) {
                                    activity.binding?.exportButton?.performClick()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
