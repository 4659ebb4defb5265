package ui

import com.torritra.models.common.CommonResponse

/**
 * Passes a filter response to the fragment while it is added.
 */
class ResponseCallback(
    private val fragment: SessionViewPagerFragment,
    private val tagName: String
) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        // Skipped when detached, because the handler needs the fragment's context and views.
        if (fragment.isAdded) {
            // The list is cleared first so the response replaces the old tags instead of adding to
            // them.
            fragment.tagsList.clear()
            fragment.handleFilterResponse(tagName, response)
        }
    }
}
