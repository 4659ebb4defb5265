/*
 * Starts a calendar sync and reports its progress through LiveData. The repository result becomes
 * a stream of SyncResult states: Idle first, then Success or Failure. The stream is subscribed on
 * the io scheduler and observed on the main thread, so the consumer lambda runs on the main thread
 * and can set LiveData values directly. A failure is turned into an Error with a code and a
 * message before it is handed on. Each subscription is kept in the view model's composite.
 */
package com.torritra.viewmodels.calendarsync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.util2.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.disposables.CompositeDisposable
import app.result.SyncRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions

class CalendarSyncViewModel(
    private val calendarSyncUseCase: SyncRepository
) : ViewModel() {
    val syncResponse = MutableLiveData<CommonResponse<Any>>()
    val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    val error = SingleLiveEvent<Error>()

    fun syncCalendar(
        request: Request<Any>
    ) {
        val consumer: (SyncRepository.SyncResult) -> Unit = { result ->
            when (result) {
                is SyncRepository.SyncResult.Idle -> {
                    // Idle reaches the consumer only through startWith, before any response, so it
                    // stands for a sync that is in progress.
                    loading.value = true
                }
                is SyncRepository.SyncResult.Success -> {
                    syncResponse.value = result.syncResponse
                }
                is SyncRepository.SyncResult.Failure -> {
                    val error = Error()
                    // An HttpException keeps its status as the code, so a 404 reply gives code
                    // "404" and the HTTP status message. Any other Exception gets an empty code
                    // and its own message. A Throwable that is not an Exception leaves the Error
                    // with its fields as constructed.
                    when (result.throwable) {
                        is HttpException -> {
                            error.code = result.throwable.code().toString()
                            error.message = result.throwable.message()
                        }
                        is Exception -> {
                            error.code = ""
                            error.message = result.throwable.message
                        }
                    }
                    this.error.k(error)
                }
            }
        }

        // Emits the loading state first, then either the response or the failure
        val observer = calendarSyncUseCase.repository.execute(request)
            .toObservable()
            .map<SyncRepository.SyncResult>(SyncRepository.SyncResult::Success)
            .onErrorReturn(SyncRepository.SyncResult::Failure)
            .startWith(SyncRepository.SyncResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // The observer is a Disposable, so adding it here lets the composite cancel the sync.
        // Upstream errors are already turned into Failure, so only an exception thrown inside the
        // consumer reaches ON_ERROR_MISSING, which reports it to the RxJava plugins.
        disposables.add(observer)
    }
}
