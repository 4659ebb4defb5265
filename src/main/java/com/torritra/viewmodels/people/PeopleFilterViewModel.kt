/*
 * Reads people filters and exposes them through loading, filterListResponse and errorResponse.
 * storeUpdate chooses between storage and the server. Both sources are mapped to a filter state,
 * errors become a state through ThrowableToFailureMapperD, and Idle is emitted first. A
 * main-thread subscriber sets the fields. The subscription is kept in disposables, which onCleared
 * clears.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.PeopleFilterStore
import app.result.PeopleFilterWrapMapper
import app.result.ResponseToPeopleFilterSuccessMapper
import app.result.ThrowableToFailureMapperD
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PeopleFilterViewModel(val peopleFilterUseCase:PeopleFilterStore) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading = s_2<Boolean>()
    val filterListResponse = MutableLiveData<CommonResponse<PeopleFilterResponse>>()
    val errorResponse = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
    }

    fun getPeopleFilters(request: Request<FilterRequest>, storeUpdate:Boolean) {
        // Without a store update the stored filters are read, otherwise they are requested again
        val filter: Observable<PeopleFilterStore.PeopleFilterState> =
            if (!storeUpdate) {
                peopleFilterUseCase.repository.observePeopleFilter()
                    .toObservable()
                    .map<PeopleFilterStore.PeopleFilterState>(PeopleFilterWrapMapper)
                    .onErrorReturn(ThrowableToFailureMapperD)
                    .startWith(PeopleFilterStore.PeopleFilterState.Idle)
            } else {
                // The clear call's Single is never subscribed, so the stored filters stay.
                peopleFilterUseCase.repository.clearPeopleFilters()
                peopleFilterUseCase.repository.fetchFilteredPeople(request)
                    .toObservable()
                    .map<PeopleFilterStore.PeopleFilterState>(ResponseToPeopleFilterSuccessMapper)
                    .onErrorReturn(ThrowableToFailureMapperD)
                    .startWith(PeopleFilterStore.PeopleFilterState.Idle)
            }
        // Both branches already carry onErrorReturn and startWith, so this shared tail only adds
        // the schedulers and the subscriber.
        filter
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filterState ->
                loading.value = false
                // loading is set false for every state before this when runs. For Idle it is first
                // set false and then true. For Success, SuccessFromDb and Failure it stays false.
                when (filterState) {
                    is PeopleFilterStore.PeopleFilterState.Success -> {
                        filterListResponse.value = filterState.peopleFilterResponse
                    }
                    is PeopleFilterStore.PeopleFilterState.SuccessFromDb -> {
                        // Stored filters are wrapped in a CommonResponse built from a Success
                        // holding them, so filterListResponse gets the same shape as a server
                        // answer.
                        filterListResponse.value = CommonResponse(Success<PeopleFilterResponse>().apply { data = filterState.peopleFilterResponse })
                    }
                    is PeopleFilterStore.PeopleFilterState.Failure -> {
                        val err = Error()
                        // An HTTP failure gives its status as text, for example 404 becomes code
                        // "404", together with the HTTP message. Any other Exception gives an
                        // empty code and its own message. A throwable that is not an Exception
                        // leaves err as Error() built it.
                        if (filterState.throwable is HttpException) {
                            val error = filterState.throwable
                            err.code = error.code().toString()
                            err.message = error.message()
                        } else if (filterState.throwable is Exception) {
                            err.code = ""
                            err.message = filterState.throwable.message
                        }
                        errorResponse.value = err
                    }
                    PeopleFilterStore.PeopleFilterState.Idle -> {
                        loading.value = true
                    }
                }
            }
            .also { disposables.add(it) }
    }
}
