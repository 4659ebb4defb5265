/*
 * Reacts to a session-detail response by refreshing the activity's user-interaction view model and
 * then sending an empty string to the callback, without reading the response's content.
 */
package app.listeners2

import app.callback.StringValueCallback
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionDetailResponseHandler(
    private val activity: SessionDetailActivity,
    private val callback: StringValueCallback
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as CommonResponse<*>?
        activity.userInteractionViewModel.refresh()
        callback.onStringValueChanged("")
    }
}
