/*
 * Handles a people-detail result by hiding the conversation's container layout when
 * AppHelper.getGroupEnableStatus returns 0 for the navigation response, the user's non-null groups
 * and the value 1.
 */
package app.chat.conversation

import android.view.View
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse

class PeopleDetailCallback(
    private val response: NavigateCallResponse,
    private val fragment: ChatConversationFragment
) : (CommonResponse<PeopleDetailResponse>) -> Unit {

    override fun invoke(result: CommonResponse<PeopleDetailResponse>) {
        if (result.error == null) {
            // A success without data throws here; an error result leaves the layout untouched.
            val peopleDetailResponse = result.success?.data!!
            if (AppHelper.getGroupEnableStatus(
                    response,
                    peopleDetailResponse.userInfo?.groups?.filterNotNull(),
                    1
                ) == 0
            ) {
                fragment.fragmentBinding.containerLayout.visibility = View.GONE
            }
        }
    }
}
