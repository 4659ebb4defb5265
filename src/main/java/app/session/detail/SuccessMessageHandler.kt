/*
 * Sets the question header state to true when a response has no error and a non-empty success
 * message; any other response is ignored.
 */
package app.session.detail

import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class SuccessMessageHandler(val activity: SessionDetailActivity) : Function1<CommonResponse<*>, Unit> {

    override fun invoke(commonResponse: CommonResponse<*>) {
        if (commonResponse.error == null) {
            if (commonResponse.success?.message != null &&
                commonResponse.success?.message?.isNotEmpty() == true
            ) {
                activity.updateQuestionHeader(true)
            }
        }
    }
}
