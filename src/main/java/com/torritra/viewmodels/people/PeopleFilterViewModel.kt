package com.torritra.viewmodels.people

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.adapters.TypedDispatcher
import app.result.DispatchAdapter
import app.result.DispatchMapper
import app.result.IndexedDualMapper
import app.result.PeopleFilterStore
import app.result.PeopleFilterWrapMapper
import app.result.ResponseToSuccessMapper3
import app.result.ThrowableToFailureMapper2
import app.result.ThrowableToFailureMapperD
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.PeopleFilterResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.reactivex.internal.functions.Functions

class PeopleFilterViewModel(val peopleFilterUseCase:PeopleFilterStore) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading = s_2<Boolean>()
    val filterResult = s_2<CommonResponse<PeopleFilterResponse>>()
    val error = s_2<Error>()

    override fun onCleared() {
    }

    /**
     * Emits Idle first, which only sets loading to true; nothing in this method sets loading back
     * to false on success or failure.
     */
    fun loadFilters(request: Request<Any>, storeUpdate:Boolean) {
        // Without a store update the stored filters are read, otherwise they are requested again
        val filter =
            if (!storeUpdate) {
                val source = peopleFilterUseCase.repository
                    .getStoredPeopleFilters()
                    .e()
                m_2(k_2(source, DispatchAdapter(PeopleFilterWrapMapper, 21)), TypedDispatcher(ThrowableToFailureMapper2, 19))
                    .c(PeopleFilterStore.PeopleFilterState.Idle)
            } else {
                // The store is reset before the new request is built, so a refresh never reads
                // filters stored before it.
                peopleFilterUseCase.repository.resetPeopleFilterStore()
                val source = peopleFilterUseCase.repository.getPeopleFilters(request)
                    .c()
                m_2(k_2(source, DispatchMapper(ResponseToSuccessMapper3, 17)), IndexedDualMapper(ThrowableToFailureMapperD, 20))
                    .c(PeopleFilterStore.PeopleFilterState.Idle)
            }
        val connectableObservable = filter
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(TypedDispatcher({ filterState: PeopleFilterStore.PeopleFilterState ->
            when(filterState) {
                is PeopleFilterStore.PeopleFilterState.Success -> {
                    filterResult.k(filterState.response)
                }
                is PeopleFilterStore.PeopleFilterState.Failure -> {
                    // An Error is always posted on failure; when the throwable is neither an
                    // HttpException nor an Exception, its code and message stay at their defaults.
                    val err = Error()
                    if (filterState.throwable is HttpException) {
                        val error = filterState.throwable as HttpException
                        err.code = error.code().toString()
                        err.message = error.message()
                    } else if (filterState.throwable is Exception) {
                        // Non-HTTP exceptions carry an empty code so observers can tell them apart
                        // from HTTP status codes.
                        err.code = ""
                        err.message = (filterState.throwable as Exception).message
                    }
                    error.k(err)
                }
                PeopleFilterStore.PeopleFilterState.Idle -> {
                    loading.k(true)
                }
            }
            Unit
        }, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Each call adds a new subscription to disposables; earlier ones are not cancelled, so
        // repeated calls can post results out of order.
        connectableObservable.a(observer)
        disposables.c(observer)
    }
}
