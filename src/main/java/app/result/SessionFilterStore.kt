/*
 * Declares the result states for session filters and gives the store a dao view. dao is just the
 * repository under its SessionFilterApi type, and insert forwards to saveFilter, so
 * store.dao.insert(response) reaches the repository's saveFilter.
 */
package app.result

import app.session.repository.SessionFilterApi
import app.session.repository.SessionFilterRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse

class SessionFilterStore(repository: SessionFilterRepository) {

    val repository: SessionFilterApi = repository

    sealed class SessionFilterResult {
        object Loading : SessionFilterResult()

        // --- API Success ---
        data class Success(val sessionFilterResponse: CommonResponse<SessionFilterResponse>) : SessionFilterResult()

        // --- DB Success ---
        data class SuccessFromDB(val sessionFilterResponse: SessionFilterResponse) : SessionFilterResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : SessionFilterResult()
    }
}

/** The store's local side, as the filter observer writes through it. */
val SessionFilterStore.dao get() = repository
/**
 * insert adds no logic of its own and returns whatever saveFilter returns.
 */
fun SessionFilterApi.insert(response: SessionFilterResponse) = saveFilter(response)
