/*
 * Loads the user's sessions and exposes them through LiveData. fetchMySession picks a source,
 * either the stored sessions or a fresh fetch after clearing the store, and turns it into
 * MySessionResult values. On the main thread it maps each one onto isLoading, mySessionResponse or
 * error. The subscription is kept in a CompositeDisposable that onCleared clears.
 */
package com.torritra.viewmodels.mysession

import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.MySessionResultRepository
import com.torritra.models.mysession.MySessionRequest

class MySessionViewModel(private val mySessionUseCase: MySessionResultRepository) : ViewModel() {


    private val disposables = CompositeDisposable()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<com.torritra.models.error.Error?>()
    val mySessionResponse =
        androidx.lifecycle.MutableLiveData<CommonResponse<MySessionResponse?>?>()

    /**
     * Disposes the fetch subscriptions; the clear started in fetchMySession is not added to them.
     */
    override fun onCleared() { disposables.clear() }
    /**
     * isLoadData true clears the stored sessions and fetches from the server; false only reads
     * what is stored.
     */
    fun fetchMySession(request: Request<MySessionRequest>, isLoadData: Boolean) {
        // Starts with Loading, then the mapped result or the mapped error
        val source = if (!isLoadData) {
            mySessionUseCase.repository.observeMySession().toObservable()
                .map<MySessionResultRepository.MySessionResult> { MySessionResultRepository.MySessionResult.SuccessFromDB(it) }
                .onErrorReturn { MySessionResultRepository.MySessionResult.Failure(it) }
                .startWith(MySessionResultRepository.MySessionResult.MySessionLoading)
        } else {
            // Its result and errors are ignored, no scheduler is set on it here, and nothing makes
            // the fetch below wait for it.
            mySessionUseCase.repository.clearMySessions().subscribe({}, {})
            mySessionUseCase.repository.fetchMySessions(request).toObservable()
                .map<MySessionResultRepository.MySessionResult> { MySessionResultRepository.MySessionResult.Success(it) }
                .onErrorReturn { MySessionResultRepository.MySessionResult.Failure(it) }
                .startWith(MySessionResultRepository.MySessionResult.MySessionLoading)
        }
        val disposable = source
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { mySessionResult ->
                when (mySessionResult) {
                    is MySessionResultRepository.MySessionResult.MySessionLoading -> {
                        isLoading.value = true
                    }
                    is MySessionResultRepository.MySessionResult.Success -> {
                        isLoading.value = false
                        // The cast widens the data type to nullable; type erasure leaves it
                        // unchecked at runtime.
                        @Suppress("UNCHECKED_CAST")
                        mySessionResponse.value = mySessionResult.mySessionResponse as CommonResponse<MySessionResponse?>
                    }
                    is MySessionResultRepository.MySessionResult.SuccessFromDB -> {
                        isLoading.value = false
                        // A stored response is wrapped as the data of a new Success inside a
                        // CommonResponse, so observers get the same shape as a fetched answer.
                        mySessionResponse.value = CommonResponse(success = Success<MySessionResponse?>().apply { data = mySessionResult.mySessionResponse })
                    }
                    is MySessionResultRepository.MySessionResult.Failure -> {
                        isLoading.value = false
                        // Only the throwable's message is kept, and it can be null.
                        error.value = com.torritra.models.error.Error().apply { message = mySessionResult.throwable.message }
                    }
                }
            }
        disposables.add(disposable)
    }
}
