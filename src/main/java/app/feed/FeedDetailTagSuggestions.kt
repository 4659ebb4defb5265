/*
 * Fills the comment input's drop-down on the feed detail screen with tag suggestions when a
 * response holds a MutableList of them; other responses change nothing. A new adapter is stored as
 * mentionAdapter, the drop-down height is chosen from the list size, and the adapter is set on the
 * input, given stateCallResponse and shown.
 */
package app.feed

import adapters.TagSuggestionsAdapter
import android.view.ViewGroup
import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

class FeedDetailTagSuggestions(
    private val activity: FeedDetailActivity
) : (CommonResponse<TagSuggestionsResponse>) -> Unit {

    override fun invoke(response: CommonResponse<TagSuggestionsResponse>) {
        val tagList = response.success?.data?.data

        if (tagList is MutableList<*>) {

            val filteredList = response.success?.data?.data as MutableList<DataX>

            activity.mentionAdapter = TagSuggestionsAdapter(activity, filteredList)

            val listSize = response.success?.data?.data?.size ?: 0

            // More than five suggestions cap the drop-down at a fixed 600. Five or fewer, such as
            // 3, let it wrap its rows.
            if (listSize > 5) {
                activity.binding4?.inputText?.editTextView?.setDropDownHeight(600)
            } else {
                activity.binding4?.inputText?.editTextView?.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            activity.binding4?.inputText?.editTextView?.setAdapter(activity.mentionAdapter)
            activity.mentionAdapter?.stateCall = activity.stateCallResponse
            activity.binding4?.inputText?.editTextView?.showDropDown()
        }
    }
}
