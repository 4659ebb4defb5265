package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.ContestRepository
import app.result.ContestRepository.ContestResult
import app.result.ContestRepository.EntryContestResult
import app.result.ContestRepository.ResponseContestResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.LambdaObserver as ObserverWrapper
import io.reactivex.internal.functions.Functions

/**
 * Loads contests, loads response contests and submits entries. Each result type is routed to its
 * own LiveData, and every failure goes to the shared errorLiveData.
 */
class ContestViewModel internal constructor(
    private val contestUseCase: ContestRepository
) : ViewModel() {
    private val disposableComposite = DisposableComposite()

    val progressLiveData = MutableLiveData<Boolean>()
    val contestLiveData = MutableLiveData<CommonResponse<ContestResponse>>()
    val entryContestLiveData = MutableLiveData<CommonResponse<EntryContestResponse>>()
    val responseContestLiveData = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val quizContestLiveData = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val contestDetailLiveData = MutableLiveData<CommonResponse<ContestDetailResponse>>()
    val responseContestUpdateLiveData = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val quizContestListLiveData = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val quizContestItemLiveData = MutableLiveData<CommonResponse<QuizContestItem>>()
    val errorLiveData = MutableLiveData<Error>()

    fun fetchContests(requestModel: Request<ContestRequest>) {

        disposableComposite.add(
            contestUseCase.fetchActiveContests(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObserverWrapper<ContestResult>({
                    // Success replaces contestLiveData with the whole response. Loading only
                    // raises the progress flag.
                    when (it) {
                        is ContestResult.ContestLoading -> progressLiveData.value = true
                        is ContestResult.ContestSuccess -> contestLiveData.value = it.response
                        is ContestResult.ContestFailure -> {

                            val error = Error()
                            // HttpException is matched first so the HTTP status survives. Any
                            // other Exception gets an empty code and its own message.
                            when (it.throwable) {
                                is HttpException -> {
                                    error.code = it.throwable.code().toString()
                                    error.message = it.throwable.message()
                                }
                                is Exception -> error.apply {
                                    this.code = ""
                                    this.message = (it.throwable as Exception).message
                                }
                            }
                            errorLiveData.value = error

                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()) {
                }))
    }

    fun fetchResponseContests(requestModel: Request<ContestRequest>) {

        disposableComposite.add(
            contestUseCase.fetchResponseContests(requestModel, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObserverWrapper<ResponseContestResult>({
                    // Passing false sends a success to responseContestLiveData rather than the
                    // update stream.
                    handleContestResponse(it, false)
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()) {
                }))
    }

    fun submitResponse(requestModel: Request<ContestRequest>) {

        disposableComposite.add(
            contestUseCase.submitResponse(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObserverWrapper<EntryContestResult>({
                    // A submitted entry's response goes to entryContestLiveData. Failures use the
                    // same mapping as the other requests.
                    when (it) {
                        is EntryContestResult.EntryContestLoading -> progressLiveData.value = true
                        is EntryContestResult.EntryContestSuccess -> entryContestLiveData.value =
                            it.response
                        is EntryContestResult.EntryContestFailure -> {
                            val error = Error()
                            when (it.throwable) {
                                is HttpException -> {
                                    error.code = it.throwable.code().toString()
                                    error.message = it.throwable.message()
                                }
                                is Exception -> error.apply {
                                    this.code = ""
                                    this.message = (it.throwable as Exception).message
                                }
                            }
                            errorLiveData.value = error
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()) {
                }))
    }

    override fun onCleared() {

    }

    companion object {
        // A successful result goes to the update stream when isUpdateable is set.
        private fun ContestViewModel.handleContestResponse(
            it: ResponseContestResult,
            isUpdateable: Boolean,
        ) {
            when (it) {
                is ResponseContestResult.ResponseContestLoading -> progressLiveData.value = true
                is ResponseContestResult.ResponseContestSuccess -> {

                    // Fetches and updates share this handler and differ only in which stream
                    // receives a success.
                    if (isUpdateable) responseContestUpdateLiveData.value =
                        it.response
                    else responseContestLiveData.value = it.response
                }
                is ResponseContestResult.ResponseContestFailure -> {

                    val error = Error()
                    // Order matters here too: the HTTP branch must come before the Exception
                    // branch, or the status code is never read.
                    when (it.throwable) {
                        is HttpException -> {
                            error.code = it.throwable.code().toString()
                            error.message = it.throwable.message()
                        }
                        is Exception -> error.apply {
                            this.code = ""
                            this.message = (it.throwable as Exception).message
                        }
                    }
                    // The error stream is shared with every other request in this ViewModel, so
                    // one observer sees failures from all of them.
                    errorLiveData.value = error
                }
            }
        }

    }

}
