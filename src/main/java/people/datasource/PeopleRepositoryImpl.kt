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
     * Reads the stored filters through the DAO; an empty table makes it fail.
     */
    override fun observePeopleFilter(): Single<PeopleFilterResponse> =
        dao.getPeopleFilters()

    /**
     * Clears the stored filters through the DAO; emits how many rows went.
     */
    override fun clearPeopleFilters(): Single<Int> =
        dao.deletePeopleFilters()

    override fun fetchFilteredPeople(getFilterPeople: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>> =
        api.fetchAttendeeFilters(getFilterPeople)

}
