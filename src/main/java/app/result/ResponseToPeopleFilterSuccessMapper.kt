package app.result

import com.torritra.models.common.CommonResponse

/**
 * Any CommonResponse becomes a people filter Success state.
 */
object ResponseToPeopleFilterSuccessMapper : (CommonResponse<*>) -> PeopleFilterStore.PeopleFilterState.Success {
    override fun invoke(it: CommonResponse<*>)= PeopleFilterStore.PeopleFilterState.Success(it)
}
