/*
 * Wraps a people-filter response in PeopleFilterStore's Success state;
 * ThrowableToPeopleFilterFailureMapper supplies the matching Failure for the same store.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

object ResponseToPeopleFilterSuccessMapper : (CommonResponse<PeopleFilterResponse>) -> PeopleFilterStore.PeopleFilterState.Success {
    override fun invoke(it: CommonResponse<PeopleFilterResponse>)= PeopleFilterStore.PeopleFilterState.Success(it)
}
