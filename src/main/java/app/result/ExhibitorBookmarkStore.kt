package app.result

import app.dorterex.ExhibitorBookmarkDataSource
import app.dorterex.ExhibitorBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse

/**
 * Takes the repository class but stores it typed as ExhibitorBookmarkDataSource for callers.
 */
class ExhibitorBookmarkStore(repository: ExhibitorBookmarkRepository) {

    val repository: ExhibitorBookmarkDataSource = repository

    /**
     * Success carries the API envelope and SuccessFromDB only the payload; data class equality
     * compares these fields.
     */
    sealed class ExhibitorBookmarkResult {
        object Loading : ExhibitorBookmarkResult()

        // --- API Success ---
        data class Success(val ExhibitorBookmarkResponse: CommonResponse<ExhibitorBookmarkResponse>) : ExhibitorBookmarkResult()

        // --- DB Success ---
        data class SuccessFromDB(val ExhibitorBookmarkResponse: ExhibitorBookmarkResponse) : ExhibitorBookmarkResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : ExhibitorBookmarkResult()
    }
}
