/*
 * Keeps the post button, character counter and feed type in step with the post-creation text box.
 * onTextChanged first cancels the activity's pending keyboardRunnable, then enables posting by the
 * rule for the current feed type; types that match no rule leave the button alone.
 * afterTextChanged then updates the counter, reschedules keyboardRunnable for URL-like discussion
 * text, and turns an emptied link post back into a discussion.
 */
package app.feed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.feed.FeedCreateActivity

class FeedTextWatcher(
    private val activity: FeedCreateActivity
) : TextWatcher {

    override fun beforeTextChanged(strInput: CharSequence?, startIndex: Int, removeLen: Int, addLen: Int) {
    }

    override fun afterTextChanged(editableInput: Editable?) {
        // The counter counts down from 1000, so 240 typed characters show 760.
        val remainingCount = 1000 - (editableInput?.length ?: 0)
        activity.binding?.emptyTitleText?.text = remainingCount.toString()

        val currentFeedType = activity.feedType

        // Discussion text starting with http is treated as a possible link. A valid URL schedules
        // the run, while text that fails the check changes nothing.
        if (currentFeedType.equals(FeedType.DISCUSSION.toString(), ignoreCase = true)) {
            val inputText = editableInput.toString()

            val isUrl = inputText.startsWith("http") || inputText.startsWith("https")

            if (!isUrl) {
                activity.linkPreview = null
                activity.feedType = FeedType.DISCUSSION.toString()
            } else if (URLUtil.isValidUrl(editableInput.toString())) {
                activity.pendingTimestamp = System.currentTimeMillis()

                // Every onTextChanged removes this callback and runs before afterTextChanged, so
                // only the last edit within debounceDelayMs leads to a run.
                activity.mainHandler.postDelayed(activity.keyboardRunnable, activity.debounceDelayMs)
            }

        } else if (currentFeedType.equals(FeedType.LINKS.toString(), ignoreCase = true)) {
            // This runs after onTextChanged, so the switch back to discussion only affects the
            // post button from the next edit.
            if (editableInput.toString().isEmpty()) {
                activity.binding?.filterLayout?.visibility = View.GONE
                activity.feedType = FeedType.DISCUSSION.toString()
            }
        }
    }

    override fun onTextChanged(strInput: CharSequence?, startIndex: Int, removeLen: Int, addLen: Int) {

        activity.mainHandler.removeCallbacks(activity.keyboardRunnable)

        val currentFeedType = activity.feedType

        when {
            currentFeedType.equals(FeedType.DISCUSSION.toString(), ignoreCase = true) -> {
                val inputText = strInput.toString().trim()
                // A missing navigationResponse, or any value other than YES in any letter case,
                // keeps posting disabled.
                val canPost = inputText.length > 0 && activity.navigationResponse?.communityFunctionality?.post.equals("YES", ignoreCase = true)
                activity.setPostButtonEnabled(canPost)
            }

            currentFeedType.equals(FeedType.LINKS.toString(), ignoreCase = true) -> {
                val inputText = strInput.toString().trim()
                val canPost = inputText.length > 0 && activity.linkPreview != null
                activity.setPostButtonEnabled(canPost)
            }

            currentFeedType.equals(FeedType.PHOTO.toString(), ignoreCase = true) || currentFeedType.equals(FeedType.VIDEO.toString(), ignoreCase = true) -> {
                val inputText = strInput.toString().trim()
                // Photo and video posts may go without text once a file name is recorded, but
                // never while an upload is running.
                val canPost = (inputText.length > 0 || activity.uploadedVideoName != null) && !activity.isUploading
                activity.setPostButtonEnabled(canPost)
            }

            currentFeedType.equals(FeedType.INTRO.toString(), ignoreCase = true) -> {
                val inputText = strInput.toString().trim()
                val canPost = inputText.length > 0
                activity.setPostButtonEnabled(canPost)
            }

            currentFeedType.equals(FeedType.POLLS.toString(), ignoreCase = true) -> {
                val inputText = strInput.toString().trim()
                activity.updatePostButtonState(inputText)
            }
        }
    }
}
