package app.result

import app.callbacks.CallbackAdapter
import app.callbacks.ErrorAdapter
import app.callbacks.MapAdapter
import app.ui.DispatchAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Observable

class ExhibitorListRepository constructor(
    private val repository: ExhibitorListDataSource
) {
    sealed class ExhibitorListResult {
        object Idle : ExhibitorListResult()
        data class Success(val exhibitorListResponse: CommonResponse<ExhibitorListResponse>) : ExhibitorListResult()
        data class SuccessFromDB(val exhibitorListResponse: ExhibitorListResponse) : ExhibitorListResult()
        data class Failure(val throwable: Throwable) : ExhibitorListResult()
    }

    /**
     * Both branches emit Idle first, then one success or one failure value, never an error.
     */
    fun fetchExhibitorList(getList: Request, forRefresh: Boolean): Observable<Any> {
        return if (forRefresh) {
            // The cache is cleared before the request, so a failed refresh leaves no cached list
            // behind.
            repository.clearCachedList()
            repository.fetchExhibitorList(getList)
                .toObservable()
                .map(CallbackAdapter(ExhibitorListSuccessMapper))
                .onErrorReturn(DispatchAdapter(ExhibitorListFailureMapper))
                .startWith(ExhibitorListResult.Idle)
        } else {
            // Without refresh only the cache is read and no request is made.
            repository
                .getCachedList()
                .toObservable()
                .map(MapAdapter(ExhibitorListMapper))
                .onErrorReturn(ErrorAdapter(CachedExhibitorListFailureMapper))
                .startWith(ExhibitorListResult.Idle)
        }
    }
}
