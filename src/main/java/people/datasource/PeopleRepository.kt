package people.datasource

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import il.d
import il.k_2

/**
 * Repository for the people filter: a cached copy in the local database and the filtered list from
 * the API.
 */
interface PeopleRepository {

    fun savePeopleFilter(peopleFilterResponse: PeopleFilterResponse): k_2<Long>

    fun observePeopleFilter(): k_2<PeopleFilterResponse>

    fun countPeople(): k_2<Int>

    /**
     * Goes to the network every time and does not write the result into the local cache.
     */
    fun fetchFilteredPeople(getFilterPeople: Request<FilterRequest>): k_2<CommonResponse<PeopleFilterResponse>>

}
