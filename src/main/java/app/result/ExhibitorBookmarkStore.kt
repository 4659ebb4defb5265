/*
 * Produces exhibitor bookmark states for a caller to render, taken either from the server or from
 * local storage. The store holds its repository as the ExhibitorBookmarkDataSource interface, and
 * add picks the source by its fromApi flag. Both branches emit Loading first and turn errors into
 * a Failure item, so the stream ends without an error signal.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.common.Request
import app.dorterex.ExhibitorBookmarkDataSource
import app.dorterex.ExhibitorBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse

class ExhibitorBookmarkStore(repository: ExhibitorBookmarkRepository) {

    val repository: ExhibitorBookmarkDataSource = repository

    sealed class ExhibitorBookmarkResult {
        object Loading : ExhibitorBookmarkResult()

        // --- API Success ---
        data class Success(val response: CommonResponse<ExhibitorBookmarkResponse>) : ExhibitorBookmarkResult()

        // --- DB Success ---
        data class SuccessFromDb(val response: ExhibitorBookmarkResponse) : ExhibitorBookmarkResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : ExhibitorBookmarkResult()
    }

    /**
     * Loading first, then the server's answer (fromApi) or the last stored bookmark, or a failure.
     */
    fun add(request: Request<ExhibitorListRequest>, fromApi: Boolean): Observable<ExhibitorBookmarkResult> =
        if (fromApi) {
            // Only this branch sends the request; the server's CommonResponse is wrapped in
            // Success as it is.
            repository.getBookmarkList(request).toObservable()
                .map<ExhibitorBookmarkResult> { ExhibitorBookmarkResult.Success(it) }
                .onErrorReturn(ThrowableToExhibitorBookmarkFailure)
                .startWith(ExhibitorBookmarkResult.Loading)
        } else {
            // On the local path getBookmarks takes no request, and
            // ExhibitorBookmarkToSuccessFromDb turns each stored result into an
            // ExhibitorBookmarkResult.
            repository.getBookmarks().toObservable()
                .map<ExhibitorBookmarkResult>(ExhibitorBookmarkToSuccessFromDb)
                .onErrorReturn(ThrowableToExhibitorBookmarkFailure)
                .startWith(ExhibitorBookmarkResult.Loading)
        }
}
