/*
 * Produces exhibitor-list results as Observables, taken from the network when a refresh is
 * requested and from the cached copy otherwise. Each stream emits Idle first, then one mapped
 * value. Errors become an emitted value instead of terminating the stream. Saving goes straight to
 * the data source with no result mapping.
 */
package app.result

import app.dorterex.ExhibitorListDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Observable

class ExhibitorListRepository constructor(
    repository: app.dorterex.ExhibitorListRepository
) {
    /**
     * Exposed as the ExhibitorListDataSource interface, although the constructor receives the
     * concrete repository.
     */
    val repository: ExhibitorListDataSource = repository

    sealed class ExhibitorListResult {
        object Idle : ExhibitorListResult()
        data class Success(val exhibitorListResponse: CommonResponse<ExhibitorListResponse>) : ExhibitorListResult()
        data class SuccessFromDb(val response: ExhibitorListResponse) : ExhibitorListResult()
        data class Failure(val cause: Throwable) : ExhibitorListResult()
    }

    fun fetchExhibitorList(getList: Request<ExhibitorListRequest>, forRefresh: Boolean): Observable<ExhibitorListResult> {
        // Example: with forRefresh true and a failed fetch, subscribers see Idle, then the value
        // from ExhibitorListFailureMapper, then completion.
        return if (forRefresh) {
            // The clear call's Single is never subscribed, so nothing is cleared here.
            repository.clearList()
            repository.fetchExhibitorList(getList)
                .toObservable()
                .map<ExhibitorListResult> { ExhibitorListResult.Success(it) }
                .onErrorReturn(ExhibitorListFailureMapper)
                .startWith(ExhibitorListResult.Idle)
        } else {
            // On the cache path, ExhibitorListMapper maps the stored list and
            // ThrowableFailureMapper7 handles errors.
            repository
                .getCachedList()
                .toObservable()
                .map<ExhibitorListResult>(ExhibitorListMapper)
                .onErrorReturn(ThrowableFailureMapper7)
                .startWith(ExhibitorListResult.Idle)
        }
    }

    /**
     * Returns the data source's saveList result as is and produces no ExhibitorListResult.
     */
    fun saveExhibitors(response: ExhibitorListResponse) = repository.saveList(response)
}
