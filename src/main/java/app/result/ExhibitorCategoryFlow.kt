/*
 * Turns an exhibitor category request into a stream of ExhibitorCategoryState values that begins
 * with Idle. One method chooses between a server fetch and a cache read by its flag. Both paths
 * run the same chain over the single dataSource field: map the result to a state, replace an error
 * with a failure state, then put Idle in front.
 */
package app.result

import app.dorterex.ExhibitorCategoryDataSource
import app.dorterex.ExhibitorCategoryRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Observable
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

class ExhibitorCategoryFlow(
    repository: ExhibitorCategoryRepository
) {

    /**
     * The repository is held only through its data-source type, so only the data-source calls are
     * reachable here.
     */
    val dataSource: ExhibitorCategoryDataSource = repository

    sealed class ExhibitorCategoryState {
        object ExhibitorCategoryIdle                                                                               : ExhibitorCategoryState()
        data class ExhibitorCategorySuccess(val categoryListResponse: CommonResponse<ExhibitorCategoryListResponse>) : ExhibitorCategoryState()
        data class ExhibitorCategoryCachedSuccess(val response: ExhibitorCategoryListResponse) : ExhibitorCategoryState()
        data class ExhibitorCategoryFailure(val cause: Throwable) : ExhibitorCategoryState()
    }

    /**
     * Idle first, then the categories from the server (forRefresh) or from the cache, or a failure.
     */
    fun getExhibitorCategoryList(request: Request<ExhibitorListRequest>, forRefresh: Boolean): Observable<ExhibitorCategoryState> =
        if (forRefresh) {
            // Example: a server error yields Idle, then whatever the failure mapper makes of it,
            // then completion; the error does not reach the subscriber as an error signal.
            dataSource.fetchCategories(request).toObservable()
                .map<ExhibitorCategoryState>(ExhibitorCategorySuccessMapper)
                .onErrorReturn(ExhibitorCategoryFailureMapper)
                .startWith(ExhibitorCategoryState.ExhibitorCategoryIdle)
        } else {
            // The cache read takes no request, so the request argument goes unused on this path.
            dataSource.getCachedCategories().toObservable()
                .map<ExhibitorCategoryState>(ExhibitorCategoryListSuccessMapper)
                .onErrorReturn(ExhibitorCategoryFailureMapper)
                .startWith(ExhibitorCategoryState.ExhibitorCategoryIdle)
        }
}
