/*
 * Stores the navigate call's data on the activity when the response has no error. An error
 * response leaves the previous value untouched.
 */
package app.session.detail

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class NavigateResponseObserver(
    private val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {
    override fun invoke(p1: CommonResponse<*>) {
        if (p1.error == null) {
            activity.navigateResponse = (p1.success?.data as NavigateCallResponse?)!!
        }
    }
}
