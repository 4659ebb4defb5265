package people.datasource

import service.ApiService
import com.torritra.database.PeopleFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.Completable
import io.reactivex.Single

class PeopleRepositoryImpl(
    private val api: ApiService,
    private val dao: PeopleFilterDao
) : PeopleRepository {

    /**
     * Returns the result of the DAO insert; the caller must save a response before observing it.
     */
    override fun savePeopleFilter(peopleFilterResponse: PeopleFilterResponse): Single<Long> =
        dao.insertPeopleFilter(peopleFilterResponse)

    /**
     * Despite the name, this returns the DAO's delete call, so subscribing clears the stored
     * filters.
     */
    override fun observePeopleFilter(): Single<PeopleFilterResponse> =
        dao.deletePeopleFilters()

    /**
     * Returns whatever the DAO's query of the stored filters gives; this class does no counting of
     * its own.
     */
    override fun countPeople(): Single<Int> =
        dao.getPeopleFilters()

    override fun fetchFilteredPeople(getFilterPeople: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>> =
        api.fetchAttendeeFilters(getFilterPeople)

}
