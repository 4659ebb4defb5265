/*
 * Holds a people repository behind its PeopleRepository interface and defines the states of a
 * people filter request, from Idle to success or failure.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse
import people.datasource.PeopleRepository
import people.datasource.PeopleRepositoryImpl

class PeopleFilterStore(repository: PeopleRepositoryImpl) {
    val repository: PeopleRepository = repository

    /** States of a people filter request. */
    sealed class PeopleFilterState {
        object Idle : PeopleFilterState()
        data class Success(val peopleFilterResponse: CommonResponse<PeopleFilterResponse>) : PeopleFilterState()
        /**
         * Holds the unwrapped PeopleFilterResponse, whereas Success carries it inside a
         * CommonResponse.
         */
        data class SuccessFromDb(val peopleFilterResponse: PeopleFilterResponse) : PeopleFilterState()
        data class Failure(val throwable: Throwable) : PeopleFilterState()
    }
}
