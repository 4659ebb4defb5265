/*
 * Handles clicks on the feed detail screen in one of two modes fixed at construction. Mode 0 opens
 * the likes bottom sheet when the post has likes, and any other mode posts the typed comment.
 * Posting records an analytics event with tag details and hides the keyboard. It then sends a
 * FeedRequest through the activity's view model and, on the first comment only, starts observing
 * the comments response.
 */
package app.feed

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.torritra.callbacks.CommonHelpers
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.ui.activity.feed.FeedDetailActivity
import app.ui.LikesBottomSheetFragment2
import org.json.JSONObject

/**
 * Click handler for the feed detail screen: opens the likes sheet or posts a comment.
 */
class FeedDetailClickListener(val activity: FeedDetailActivity, val mode: Int) :
    View.OnClickListener {

    /**
     * Only the likes mode is named, and every other mode value falls through to posting a comment.
     */
    object Mode {
        const val SHOW_LIKE_USERS = 0
    }

    override fun onClick(view: View?) {
        when (mode) {
            Mode.SHOW_LIKE_USERS -> {
                // A null feed item or a like count of zero counts as no likes, so the sheet stays
                // closed.
                if ((activity.feedItem?.likeCount ?: 0) > 0) {
                    LikesBottomSheetFragment2.Factory.newInstance(
                        activity.feedItem?.id,
                        false,
                        activity.navigateResponse
                    ).show(
                        activity.supportFragmentManager,
                        LikesBottomSheetFragment2.TAG
                    )
                }
            }

            else -> {
                // The length check counts raw text, so whitespace-only input passes here and is
                // tracked, then dropped after trimming below.
                if (activity.binding4?.inputText?.text != null && (activity.binding4?.inputText?.text?.length
                        ?: 0) > 0
                ) {
                    val ampBundle: Bundle = Bundle()
                    var ampResult: JSONObject? =
                        CommonHelpers.createJsonObject(
                            "action",
                            "comment"
                        )
                    ampResult?.put(
                        "post id",
                        activity.feedItem?.id
                    )
                    // Mentions fall back to an empty list, so addAll below always receives a list.
                    var mentionText = activity.binding4?.inputText?.editTextView?.getMentionText()
                        ?: arrayListOf<MetaBlocks>()
                    // has tag is Y only when metaBlocksEntity is non-null and non-empty, and only
                    // then are the entities attached.
                    if (activity.binding4?.inputText?.editTextView?.metaBlocksEntity == null || (activity.binding4?.inputText?.editTextView?.metaBlocksEntity?.isEmpty())!!) {
                        ampResult?.put("has tag", "N")
                    } else {
                        ampResult?.put("has tag", "Y")
                        ampResult?.put(
                            "entity tagged",
                            activity.binding4?.inputText?.editTextView?.metaBlocksEntity
                        )
                    }
                    AnalyticsTracker().trackEvent(
                        activity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        "FeedDetailActivity",
                        ampBundle,
                        ampResult
                    )
                    // Hide the soft keyboard
                    activity.binding4?.actionButton?.let { actionView ->
                        val inputMethodManager =
                            actionView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is hidden through the action button's window token and
                        // stays up if that button is absent.
                        inputMethodManager.hideSoftInputFromWindow(actionView.windowToken, 0)
                    }
                    val comment = activity.binding4?.inputText?.text.toString().trim()
                    if (comment.isNotEmpty()) {

                        // The comment and mentions are wrapped as a FeedRequest in a Payload in a
                        // Request, the form addComment takes.
                        val request = FeedRequest(
                            feedId = activity.feedItem?.id,
                        )
                        request.feedComment = comment
                        request.metaBlocks.addAll(mentionText)
                        val payload = Payload(
                            request
                        )
                        val requestObject = Request(payload)

                        activity.feedViewModel.addComment(requestObject)

                        // isCommentsVisible makes the comments observer register once; without it
                        // each posted comment would add another FeedResponseObserver that handles
                        // every response again.
                        if (!activity.isCommentsVisible) {
                            activity.isCommentsVisible = true
                            activity.feedViewModel.commentsItemResponse.observe(
                                activity,
                                FeedResponseObserver(
                                    activity,
                                    1
                                )
                            )
                        }
                    }
                }

            }
        }


    }
}
