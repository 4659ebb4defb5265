/*
 * Declares people-filter data operations as RxJava Singles: saving, reading and clearing stored
 * filters, and fetching filtered people with a wrapped request. Implementations decide where each
 * one reads or writes.
 */
package people.datasource

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.Completable
import io.reactivex.Single

interface PeopleRepository {

    fun savePeopleFilter(peopleFilterResponse: PeopleFilterResponse): Single<Long>

    fun observePeopleFilter(): Single<PeopleFilterResponse>

    fun clearPeopleFilters(): Single<Int>

    fun fetchFilteredPeople(getFilterPeople: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>>

}
