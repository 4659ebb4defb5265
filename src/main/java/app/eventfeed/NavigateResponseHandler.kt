package app.eventfeed

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

/**
 * Stores the navigate result used later when FeedAdapter is built, and hands it to one already built (the feed's
 * answer can come first; its poll rows take votes only with the result).
 */
class NavigateResponseHandler(private val fragment: EventFeedFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val data = result as CommonResponse<*>?
        if (fragment.isAdded && data!!.error == null) {
            fragment.navigateResponse = if(data.success!=null)data.success!!.data as NavigateCallResponse ?else null
            fragment.feedsAdapter?.run { navigateResponse = fragment.navigateResponse; notifyDataSetChanged() }
        }
    }
}
