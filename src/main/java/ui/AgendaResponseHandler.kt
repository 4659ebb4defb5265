/*
 * Response callback that, while the fragment is attached, empties its speaker list and then passes
 * the tag and response to handleSessionFilterResponse.
 */
package ui

import com.torritra.models.common.CommonResponse

class AgendaResponseHandler(private val fragment: SessionViewPagerFragment, private val tag: String) : (CommonResponse<*>) -> Unit {
    override fun invoke(res: CommonResponse<*>) {
        if (fragment.isAdded) {
            fragment.speakersList.clear()
            fragment.handleSessionFilterResponse(tag, res)
        }
    }
}
