package app.eventfeed

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

/**
 * Stores the navigate result used later when FeedAdapter is built.
 */
class NavigateResponseHandler(private val fragment: EventFeedFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val data = result as CommonResponse<*>?
        if (fragment.isAdded && data!!.error == null) {
            fragment.navigateResponse = if(data.success!=null)data.success!!.data as NavigateCallResponse ?else null
        }
    }
}
