/*
 * Holds three lounge operations, each with its own response and error LiveData: the lounge itself,
 * the people at a table, and joining a table. All three share one loading field. Each call maps
 * its repository result to a LoungeState, turns errors into a failure state through
 * LoungeFailureMapper and emits Idle first. It runs on IO and hands the states on the main thread
 * to its own handler built around this view model.
 */
package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.result.CommonResponseToLoungePeopleMapper
import app.result.CommonResponseToSuccessMapperD
import app.result.JoinLoungeSuccessMapper
import app.result.LoungeFailureMapper
import app.result.LoungeResponseToSuccessMapper
import app.result.LoungeStore
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeRequest
import lounge.LoungeFetchHandler
import lounge.LoungePeopleHandler
import lounge.LoungeStatusHandler

/**
 * Holds the lounge, its people and join results in separate LiveData pairs.
 */
class LoungeViewModel @Inject constructor(val loungeUseCase: LoungeStore)
    : ViewModel() {


    val disposables = CompositeDisposable()
    /**
     * loading is shared by all three operations, so overlapping calls write to the same field.
     */
    val loading = MutableLiveData<Boolean>()
    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    val loungeError = MutableLiveData<Error>()

    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()

    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    /**
     * When withRequest is false (no network), the lounge stored by the last successful fetch is
     * read back and request is ignored.
     */
    fun fetchLounge(request: Request<LoungeRequest>, withRequest: Boolean) {
        // The cast widens the mapped value to LoungeState, so that onErrorReturn and startWith
        // with Idle fit the same stream type as the fetch branch.
        val fetchLoungeResponse = (if (!withRequest) loungeUseCase.repository.getLounge().toObservable()
            .map(LoungeResponseToSuccessMapper).map { it as LoungeStore.LoungeState }
        else {
            // When online, the server response is mapped to a success state by
            // CommonResponseToSuccessMapperD.
            loungeUseCase.repository.fetchLounge(request).toObservable().map(CommonResponseToSuccessMapperD)
        })
            .onErrorReturn(LoungeFailureMapper)
            .startWith(LoungeStore.LoungeState.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(LoungeFetchHandler(this))
        disposables.add(fetchLoungeResponse)
    }

    /**
     * A table with the people seated at it, as the call screen shows it.
     */
    fun fetchLoungePeople(request: Request<LoungeJoinRequest>) {
        // The people result is widened to LoungeState in the same way, so the shared failure
        // mapper and Idle start fit the stream.
        disposables.add(
            loungeUseCase.repository.fetchLoungePeople(request).toObservable()
                .map(CommonResponseToLoungePeopleMapper).map { it as LoungeStore.LoungeState }
                .onErrorReturn(LoungeFailureMapper)
                .startWith(LoungeStore.LoungeState.Idle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(LoungePeopleHandler(this))
        )
    }

    /**
     * Takes a seat at a table; a full table is refused with the server's message in joinError.
     */
    fun joinLounge(request: Request<LoungeJoinRequest>) {
        // The join result goes to LoungeStatusHandler, which is separate from the fetch and people
        // handlers.
        disposables.add(
            loungeUseCase.repository.joinLounge(request).toObservable()
                .map(JoinLoungeSuccessMapper)
                .onErrorReturn(LoungeFailureMapper)
                .startWith(LoungeStore.LoungeState.Idle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(LoungeStatusHandler(this))
        )
    }

    /**
     * clear() cancels all running lounge requests. The CompositeDisposable stays usable
     * afterwards, so new calls can still be added.
     */
    fun clear() {
        disposables.clear()
    }

    /**
     * super.onCleared() is not called here, unlike in the other view models.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
