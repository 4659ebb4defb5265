/*
 * Fills the post-creation search box's drop-down with tag suggestions from a response. Only a
 * success whose inner data is a MutableList is used; any other response does nothing.
 */
package app.feed

import adapters.TagSuggestionsAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.feed.FeedCreateActivity

class FeedCreateTagSuggestions(
    private val activity: FeedCreateActivity
) : (CommonResponse<TagSuggestionsResponse>) -> Unit {

    override fun invoke(response: CommonResponse<TagSuggestionsResponse>) {
        val tagList = response.success?.data?.data
        if (tagList is MutableList<*>) {
            val filteredList = response.success?.data?.data as MutableList<DataX>

            // Each response gets a new adapter. It is stored on the activity and given its
            // stateCallResponse before it is set on the input and the drop-down opens.
            activity.tagSuggestionAdapter = TagSuggestionsAdapter(activity, filteredList)

            activity.tagSuggestionAdapter?.stateCall = activity.stateCallResponse

            activity.binding?.searchInput?.setAdapter(activity.tagSuggestionAdapter)

            activity.binding?.searchInput?.showDropDown()
        }
    }
}
