/*
 * Reacts to the create-post API result for the post composer. On success it re-enables the post
 * button, logs a "create post" analytics event built from the feed type and tagged entities, then
 * broadcasts the created FeedsItem and closes the screen. On error it restores the buttons and
 * then either broadcasts a pending-moderation notice and closes, or shows the error. Both
 * broadcasts use the same action and are told apart by the boolean extra "ModeratorDataFeed".
 */
package app.feed

import android.content.Intent
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.util2.AppHelper
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedCreateActivity
import org.json.JSONObject

/**
 * Handle feed creation API response
 */
class FeedCreateResponseHandler(private val activity: FeedCreateActivity) :
    Function1<Any?, Unit> {
    /**
     * Invoke the feed creation response handler
     * This handles the success and error response from the feed creation API
     */
    override fun invoke(p1: Any?) {
        // p1 must be a CommonResponse<*>; any other type throws ClassCastException here rather than
        // being ignored.
        val response = p1 as CommonResponse<*>
        if (response.error == null) {
            val bundle = Bundle()
            val analyticsProperties = JSONObject()
            activity.setPostButtonEnabled(true)

            // Track analytics based on feed type
            if (activity.feedType.equals(FeedType.DISCUSSION.toString(), true)) {
                // Feed types match case-insensitively: DISCUSSION and LINKS report "text", PHOTO
                // and VIDEO report "media", and an unmatched type adds no "type" or "post id" key.
                analyticsProperties.put("type", "text")
                // When data is absent the id is null, and JSONObject.put with a null value removes
                // the key instead of storing null.
                analyticsProperties.put("post id", (response.success?.data as FeedsItem?)?.id)
            } else if (activity.feedType.equals(FeedType.LINKS.toString(), true)) {
                analyticsProperties.put("type", "text")
                analyticsProperties.put("post id", (response.success?.data as FeedsItem?)?.id)
            } else if (activity.feedType.equals(FeedType.PHOTO.toString(), true)) {
                analyticsProperties.put("type", "media")
                analyticsProperties.put("post id", (response.success?.data as FeedsItem?)?.id)
            } else if (activity.feedType.equals(FeedType.VIDEO.toString(), true)) {
                analyticsProperties.put("type", "media")
                analyticsProperties.put("post id", (response.success?.data as FeedsItem?)?.id)
            } else if (activity.feedType.equals(FeedType.INTRO.toString(), true)) {
                analyticsProperties.put("type", "intro")
                analyticsProperties.put("post id", (response.success?.data as FeedsItem?)?.id)
            } else if (activity.feedType.equals(FeedType.POLLS.toString(), true)) {
                analyticsProperties.put("type", "poll")
                analyticsProperties.put("post id", (response.success?.data as FeedsItem?)?.id)
            }

            // "has tag" is "N" for a null or empty tagged-entity list; otherwise the list itself
            // is added under "entity tagged".
            if (activity.binding?.searchInput?.metaBlocksEntity.isNullOrEmpty()) {
                analyticsProperties.put("has tag", "N")
            } else {
                analyticsProperties.put("has tag", "Y")
                analyticsProperties.put("entity tagged", activity.binding?.searchInput?.metaBlocksEntity as List<String>)
            }

            // The bundle stays empty, so all event data travels in analyticsProperties.
            AnalyticsTracker().trackEvent(
                activity,
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "create post",
                "FeedCreateActivity",
                bundle,
                analyticsProperties
            )

            activity.setUploadButtonDisabled(false)

            if (response.success != null) {
                // Data that is not a FeedsItem throws ClassCastException here instead of being
                // skipped.
                if (response.success?.data as FeedsItem? != null) {
                    if (activity.feedType.equals(FeedType.INTRO.toString(), true)) {
                        // For intro posts the activity's introType is copied onto the returned
                        // item before the broadcast, so receivers get it with the post.
                        val intent = activity.introType
                        (response.success?.data as FeedsItem?)?.introType = intent
                    }

                    val msgIntent = Intent()
                    msgIntent.action = "com.example.ACTION_SOMETHING"
                    msgIntent.putExtra("ModeratorDataFeed", false)
                    msgIntent.putExtra("CreateFeedData", response.success?.data as FeedsItem?)
                    msgIntent.putExtra(
                        "FeedMessage",
                        response.success?.message.toString()
                    )
                    // The broadcast goes out before onBackPressed, so a listening screen receives
                    // the new post as the composer closes.
                    activity.sendBroadcast(msgIntent)
                    activity.onBackPressed()
                }
            }

        } else {
            // The buttons are restored on every error so the user can try again.
            activity.setPostButtonEnabled(true)
            activity.setUploadButtonDisabled(false)

            // Handle moderator approval
            if (response.error?.code.equals("WAIT_MODERATOR_APPROVE", true)) {
                // A WAIT_MODERATOR_APPROVE code, matched case-insensitively, means the post went
                // to moderation, so the screen closes with ModeratorDataFeed set to true instead
                // of showing an error.
                val msgIntent = Intent()
                msgIntent.action = "com.example.ACTION_SOMETHING"
                msgIntent.putExtra("ModeratorDataFeed", true)
                msgIntent.putExtra("ModeratorMessage", response.error?.message)
                activity.sendBroadcast(msgIntent)
                activity.onBackPressed()
            } else {
                // The error is non-null in this branch, so the !! cannot fail.
                AppHelper.showError(
                    activity,
                    response.error!!,
                    response.error?.message.toString()
                )
            }
        }
    }
}
