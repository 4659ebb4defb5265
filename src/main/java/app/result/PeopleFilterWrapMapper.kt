/*
 * Wraps a bare PeopleFilterResponse, without a CommonResponse wrapper, in
 * PeopleFilterState.SuccessFromDb for use as a map function.
 */
package app.result

import com.torritra.models.people.PeopleFilterResponse

internal object PeopleFilterWrapMapper : (PeopleFilterResponse) -> PeopleFilterStore.PeopleFilterState {
    override fun invoke(response: PeopleFilterResponse): PeopleFilterStore.PeopleFilterState = PeopleFilterStore.PeopleFilterState.SuccessFromDb(response)
}
