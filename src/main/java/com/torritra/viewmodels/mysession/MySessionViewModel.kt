package com.torritra.viewmodels.mysession

import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.reactivex.disposables.CompositeDisposable as a_2
import app.result.MySessionResultRepository
import io.reactivex.internal.functions.Functions

/**
 * Same state flow as the meetings screen, but errors and responses are nullable here.
 */
class MySessionViewModel(private val mySessionUseCase: MySessionResultRepository) : ViewModel() {


    private val disposables = a_2()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<com.torritra.models.error.Error?>()
    val mySessionResponse =
        androidx.lifecycle.MutableLiveData<CommonResponse<MySessionResponse?>?>()

    override fun onCleared() {}
    fun fetchMySession(request: Request, isLoadData: Boolean) {
        // Starts with Loading, then the mapped result or the mapped error
        val source = if (!isLoadData) {
            m_2<MySessionResultRepository.MySessionState>(
                k_2(mySessionUseCase.repository.getMySessionDbChunk().e()) { MySessionResultRepository.MySessionState.Success(it) }
            ) { MySessionResultRepository.MySessionState.Failure(it) }
                .c(MySessionResultRepository.MySessionState.Loading)
        } else {
            // Invalidation happens immediately while the chain is assembled, not when the request
            // is subscribed.
            mySessionUseCase.repository.invalidateMySession()
            m_2<MySessionResultRepository.MySessionState>(
                k_2(mySessionUseCase.repository.getMySessionApiChunk(request).c()) { MySessionResultRepository.MySessionState.Success(it) }
            ) { MySessionResultRepository.MySessionState.Failure(it) }
                .c(MySessionResultRepository.MySessionState.Loading)
        }
        // Every terminal state resets the loading flag, so the UI cannot be left waiting after
        // success or failure.
        val compositeDisposable = io.reactivex.internal.observers.LambdaObserver<MySessionResultRepository.MySessionState> ({ mySessionResult ->
            when (mySessionResult) {
                is MySessionResultRepository.MySessionState.Loading -> {
                    isLoading.k(true)
                }
                is MySessionResultRepository.MySessionState.Success -> {
                    isLoading.k(false)
                    mySessionResponse.k(mySessionResult.response)
                }
                is MySessionResultRepository.MySessionState.Failure -> {
                    isLoading.k(false)
                    error.k(mySessionResult.error)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Kept in disposables so the request is tied to this view model's set of subscriptions.
        source
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .a(compositeDisposable)
        disposables.c(compositeDisposable)
    }
}
