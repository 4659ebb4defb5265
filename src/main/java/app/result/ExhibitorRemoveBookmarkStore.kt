/*
 * Produces states for removing an exhibitor bookmark, taken either from the server or from locally
 * stored removals. The repository is held as its ExhibitorRemoveBookmarkDataSource interface.
 * remove chooses the source by fromApi and emits Loading before anything else. Inline lambdas
 * catch errors by wrapping the Throwable in Failure, which ends the stream without an error
 * signal.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.common.Request
import app.dorterex.ExhibitorRemoveBookmarkDataSource
import app.dorterex.ExhibitorRemoveBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

class ExhibitorRemoveBookmarkStore(repository: ExhibitorRemoveBookmarkRepository) {

    val repository: ExhibitorRemoveBookmarkDataSource = repository

    sealed class ExhibitorRemoveBookmarkResult {
        object Loading : ExhibitorRemoveBookmarkResult()

        // --- API Success ---
        data class Success(val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : ExhibitorRemoveBookmarkResult()

        // --- DB Success ---
        data class SuccessFromDb(val response: ExhibitorRemoveBookmarkResponse) : ExhibitorRemoveBookmarkResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : ExhibitorRemoveBookmarkResult()
    }

    /**
     * Loading first, then the server's answer (fromApi) or the last stored removal, or a failure.
     */
    fun remove(request: Request<ExhibitorListRequest>, fromApi: Boolean): Observable<ExhibitorRemoveBookmarkResult> =
        if (fromApi) {
            // On the server path the request is sent and its CommonResponse is wrapped unchanged
            // in Success.
            repository.removeBookmark(request).toObservable()
                .map<ExhibitorRemoveBookmarkResult> { ExhibitorRemoveBookmarkResult.Success(it) }
                .onErrorReturn { ExhibitorRemoveBookmarkResult.Failure(it) }
                .startWith(ExhibitorRemoveBookmarkResult.Loading)
        } else {
            // On the local path the request is not passed on, and RemoveBookmarkToSuccessFromDb
            // builds the result from each stored item.
            repository.getRemovedBookmarks().toObservable()
                .map<ExhibitorRemoveBookmarkResult> { RemoveBookmarkToSuccessFromDb(it) }
                .onErrorReturn { ExhibitorRemoveBookmarkResult.Failure(it) }
                .startWith(ExhibitorRemoveBookmarkResult.Loading)
        }
}
