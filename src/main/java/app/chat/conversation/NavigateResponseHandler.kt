package app.chat.conversation

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse

internal class NavigateResponseHandler(
    val fragment: ChatConversationFragment
) : (CommonResponse<NavigateCallResponse>) -> Unit {
    /**
     * On success, loads notes for targetId when set and observes the people-detail result with
     * PeopleDetailCallback.
     */
    override fun invoke(navigateResponse: CommonResponse<NavigateCallResponse>) {
        if (navigateResponse.error == null) {
            // Assumes a successful response always carries NavigateCallResponse data; a null
            // throws here.
            val data = navigateResponse.success?.data!!

            with(fragment) {
                val peopleDetail = PeopleDetailResponse()
                val requestBody = Payload(
                    peopleDetail
                )
                targetId?.let {
                    speakerViewModel.loadNotes(
                        requestBody,
                        it,
                        true
                    )
                }
                // Each call adds another observer to peopleDetailResult for this view lifecycle.
                speakerViewModel.peopleDetailResult.observe(
                    viewLifecycleOwner,
                    Observer(PeopleDetailCallback(data, fragment))
                )
            }
        }
    }
}
