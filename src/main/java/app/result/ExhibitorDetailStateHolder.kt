/*
 * Turns an exhibitor booth lookup into a stream of UI states. The get call picks either the server
 * fetch or the local read. It maps the value to a success state and turns any error into a Failure
 * item through ExhibitorDetailFailureMapper, so subscribers do not get an error signal. Idle is
 * placed before the outcome. The holder keeps no state of its own besides the repository it reads
 * from.
 */
package app.result

import app.dorterex.ExhibitorDetailDataSource
import app.dorterex.ExhibitorDetailRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Observable

class ExhibitorDetailStateHolder(
    repository: ExhibitorDetailRepository
) {

    /**
     * The repository is stored under its data-source interface; within this class, only
     * fetchDetail and getDetail are called on it.
     */
    val repository: ExhibitorDetailDataSource = repository

    /**
     * Network success keeps the wrapper; database success holds the bare response.
     */
    sealed class ExhibitorDetailState {
        object Idle : ExhibitorDetailState()
        data class Success(val exhibitorDetailResponse: CommonResponse<ExhibitorDetailResponse>) :
            ExhibitorDetailState()

        data class SuccessFromDb(val exhibitorDetailResponse: ExhibitorDetailResponse) :
            ExhibitorDetailState()

        data class Failure(val throwable: Throwable) : ExhibitorDetailState()
    }

    /**
     * Idle first, then the booth from the server (fromServer) or the one cached under boothId, or a
     * failure.
     */
    fun get(boothId: Int, request: Request<ExhibitorListRequest>, fromServer: Boolean): Observable<ExhibitorDetailState> =
        if (fromServer) {
            // In the server branch, request chooses the booth and boothId is not used; startWith
            // is applied last but its Idle item is emitted before the fetch result.
            repository.fetchDetail(request).toObservable()
                .map<ExhibitorDetailState> { ExhibitorDetailState.Success(it) }
                .onErrorReturn(ExhibitorDetailFailureMapper)
                .startWith(ExhibitorDetailState.Idle)
        } else {
            // In the local branch, request is not used; the cast widens each item to
            // ExhibitorDetailState so that onErrorReturn and startWith can add Failure and Idle to
            // the same stream.
            repository.getDetail(boothId).toObservable()
                .map { ExhibitorDetailSuccessMapper(it) as ExhibitorDetailState }
                .onErrorReturn(ExhibitorDetailFailureMapper)
                .startWith(ExhibitorDetailState.Idle)
        }
}
