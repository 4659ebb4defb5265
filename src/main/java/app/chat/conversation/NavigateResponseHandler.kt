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
            // A successful response without NavigateCallResponse data is skipped, so the earlier
            // observer and its data stay.
            val data = navigateResponse.success?.data ?: return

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
                // Each call replaces the earlier observer of peopleDetailResult for this view lifecycle.
                speakerViewModel.peopleDetailResult.removeObservers(viewLifecycleOwner)
                speakerViewModel.peopleDetailResult.observe(
                    viewLifecycleOwner,
                    Observer(PeopleDetailCallback(data, fragment))
                )
            }
        }
    }
}
