package app.result

import app.dorterex.ExhibitorRemoveBookmarkDataSource
import app.dorterex.ExhibitorRemoveBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * The constructor takes the concrete repository, yet the public property exposes only the
 * data-source interface.
 */
class ExhibitorRemoveBookmarkStore(repository: ExhibitorRemoveBookmarkRepository) {

    val repository: ExhibitorRemoveBookmarkDataSource = repository

    /**
     * Loading is a singleton object; Success wraps the API envelope, SuccessFromDB the locally
     * stored payload, and Failure the throwable.
     */
    sealed class ExhibitorRemoveBookmarkResult {
        object Loading : ExhibitorRemoveBookmarkResult()

        // --- API Success ---
        data class Success(val ExhibitorRemoveBookmarkResponse: CommonResponse<ExhibitorRemoveBookmarkResponse>) : ExhibitorRemoveBookmarkResult()

        // --- DB Success ---
        data class SuccessFromDB(val ExhibitorRemoveBookmarkResponse: ExhibitorRemoveBookmarkResponse) : ExhibitorRemoveBookmarkResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : ExhibitorRemoveBookmarkResult()
    }
}
