package people.datasource

import app.service.ApiService
import com.torritra.database.PeopleFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import il.d
import il.k_2

class PeopleRepositoryImpl(
    private val api: ApiService,
    private val dao: PeopleFilterDao
) : PeopleRepository {

    /**
     * Returns the result of the DAO insert; the caller must save a response before observing it.
     */
    override fun savePeopleFilter(peopleFilterResponse: PeopleFilterResponse): k_2<Long> =
        dao.insertPeopleFilter(peopleFilterResponse)

    /**
     * Despite the name, this returns the DAO's delete call, so subscribing clears the stored
     * filters.
     */
    override fun observePeopleFilter(): k_2<PeopleFilterResponse> =
        dao.deletePeopleFilters()

    /**
     * Returns whatever the DAO's query of the stored filters gives; this class does no counting of
     * its own.
     */
    override fun countPeople(): k_2<Int> =
        dao.getPeopleFilters()

    override fun fetchFilteredPeople(getFilterPeople: Request<FilterRequest>): k_2<CommonResponse<PeopleFilterResponse>> =
        api.fetchAttendeeFilters(getFilterPeople)

}
