/*
 * Wraps each contest call from the repository in one Rx pipeline and routes its outcome to
 * LiveData on the main thread. The load-based calls (lists, details and quiz) go through `load`,
 * which emits a loading state, then a success or failure wrapper. Each call's `when` block sends
 * loading to `progressLiveData`, success to that call's own LiveData, and failure to the shared
 * `errorLiveData` through `toError`. `deleteContest` and `submit` subscribe to the service
 * directly and emit no loading state. Response-list results pass through `handleContestResponse`,
 * whose companion wrapper lets outside code apply the same routing.
 */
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import app.result.ContestRepository.ContestDetailResult
import app.result.ContestRepository.QuizAnswerResult
import app.result.ContestRepository.QuizContestResult

/**
 * Loads contests, their entries, responses and quizzes, and acts on entries. Each result type is
 * routed to its own LiveData, and every failure goes to the shared errorLiveData.
 */
class ContestViewModel internal constructor(
    private val contestUseCase: ContestRepository
) : ViewModel() {
    /**
     * Every subscription that `load`, `deleteContest` and `submit` start is added here.
     */
    val disposableComposite = CompositeDisposable()
    /** The contest calls and this model's subscriptions, for the observers that run a call themselves. */
    val contestRepository get() = contestUseCase.repository
    /**
     * Returns the same instance as `disposableComposite`, so subscriptions that outside observers
     * add are held together with this model's own.
     */
    val compositeDisposable get() = disposableComposite

    /**
     * Set to true each time a load-based call emits its loading state; `deleteContest` and
     * `submit` never write it.
     */
    val progressLiveData = MutableLiveData<Boolean>()
    val contestLiveData = MutableLiveData<CommonResponse<ContestResponse>>()
    val entryContestLiveData = MutableLiveData<CommonResponse<EntryContestResponse>>()
    val responseContestLiveData = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val quizContestLiveData = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val contestDetailLiveData = MutableLiveData<CommonResponse<ContestDetailResponse>>()
    /**
     * Filled only when `handleContestResponse` runs with `isUpdateable` true.
     * `fetchResponseContests` passes false, so its results land in `responseContestLiveData`
     * instead.
     */
    val responseContestUpdateLiveData = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val quizContestListLiveData = MutableLiveData<CommonResponse<QuizContestResponse>>()
    /**
     * Shared by `fetchQuizOptions` and `submitQuizAnswers`, so an observer sees the latest of the
     * two calls without knowing which one produced it.
     */
    val quizContestItemLiveData = MutableLiveData<CommonResponse<QuizContestItem>>()
    val errorLiveData = MutableLiveData<Error>()

    /**
     * Both of these are written only by the direct service calls, with no loading state before
     * them.
     */
    val deleteResultLiveData = MutableLiveData<CommonResponse<Any>>()
    val genericResultLiveData = MutableLiveData<CommonResponse<Any>>()

    /** Runs a call: its loading state first, then its success or failure, handed to the handler. */
    private fun <T : Any, S : Any> load(call: Single<T>, loading: S, success: (T) -> S, failure: (Throwable) -> S, handler: (S) -> Unit) {
        // `onErrorReturn` turns an error into the failure wrapper, so the stream completes
        // normally and the onNext-only `subscribe` never receives an error. `startWith` puts the
        // loading state first. For example, a 404 `HttpException` reaches the handler as Loading,
        // then `failure(e)`. The call runs on the IO scheduler, and the handler runs on the main
        // thread, so it can assign `.value`.
        disposableComposite.add(call.toObservable().map { success(it) }.onErrorReturn { failure(it) }.startWith(loading)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { handler(it) })
    }

    /**
     * For an `HttpException`, the code is the HTTP status as text (404 becomes "404") and the
     * message is the status message. Any other `Exception` gets an empty code and its own message.
     * A `Throwable` that is not an `Exception` matches neither branch, and the `Error` is returned
     * as constructed.
     */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        when (throwable) {
            is HttpException -> {
                error.code = throwable.code().toString()
                error.message = throwable.message()
            }
            is Exception -> error.apply {
                this.code = ""
                this.message = throwable.message
            }
        }
        return error
    }

    /** A page of one tab's contests (contests/list), to contestLiveData. */
    fun fetchContests(requestModel: Request<ContestRequest>) = load(contestUseCase.repository.getContests(requestModel),
        ContestResult.ContestLoading, { ContestResult.ContestSuccess(it) }, { ContestResult.ContestFailure(it) }) {
        // The result is a sealed set of three states, so each emission takes exactly one of these
        // branches.
        when (it) {
            is ContestResult.ContestLoading -> progressLiveData.value = true
            is ContestResult.ContestSuccess -> contestLiveData.value = it.response
            is ContestResult.ContestFailure -> errorLiveData.value = toError(it.throwable)
        }
    }

    /** The responses to a topic contest, or the comments on an entry (contests/response/list). */
    fun fetchResponseContests(requestModel: Request<ContestRequest>) = load(contestUseCase.repository.getResponseContests(requestModel, true),
        ResponseContestResult.ResponseContestLoading, { ResponseContestResult.ResponseContestSuccess(it) }, { ResponseContestResult.ResponseContestFailure(it) }) {
        // Passing false sends a success to `responseContestLiveData`, not to the update stream.
        handleContestResponse(it, false)
    }

    /** A page of an entry contest's entries (contests/entry/list), to entryContestLiveData. */
    fun submitResponse(requestModel: Request<ContestRequest>) = load(contestUseCase.repository.getEntryContest(requestModel),
        EntryContestResult.EntryContestLoading, { EntryContestResult.EntryContestSuccess(it) }, { EntryContestResult.EntryContestFailure(it) }) {
        when (it) {
            is EntryContestResult.EntryContestLoading -> progressLiveData.value = true
            is EntryContestResult.EntryContestSuccess -> entryContestLiveData.value = it.response
            is EntryContestResult.EntryContestFailure -> errorLiveData.value = toError(it.throwable)
        }
    }

    /** A quiz contest's questions (contests/quiz/list), to quizContestListLiveData. */
    fun fetchQuizContests(requestModel: Request<ContestRequest>) = load(contestUseCase.repository.getQuizContests(requestModel, true),
        QuizContestResult.QuizContestLoading, { QuizContestResult.QuizContestSuccess(it) }, { QuizContestResult.QuizContestFailure(it) }) {
        when (it) {
            is QuizContestResult.QuizContestLoading -> progressLiveData.value = true
            is QuizContestResult.QuizContestSuccess -> quizContestListLiveData.value = it.response
            is QuizContestResult.QuizContestFailure -> errorLiveData.value = toError(it.throwable)
        }
    }

    /** The user's own quiz result for the contest, to quizContestItemLiveData. */
    fun fetchQuizOptions(requestModel: Request<ContestRequest>) = quizAnswer(contestUseCase.repository.getQuizContestItem(requestModel))

    /** Sends the quiz's answers (contests/submit-quiz); the result goes to quizContestItemLiveData. */
    fun submitQuizAnswers(requestModel: Request<ContestRequest>) = quizAnswer(contestUseCase.service.submitContestQuiz(requestModel))

    /**
     * Both quiz calls return the same `Single` type, so they share this one pipeline and the same
     * target LiveData.
     */
    private fun quizAnswer(call: Single<CommonResponse<QuizContestItem>>) = load(call,
        QuizAnswerResult.QuizAnswerLoading, { QuizAnswerResult.QuizAnswerSuccess(it) }, { QuizAnswerResult.QuizAnswerFailure(it) }) {
        when (it) {
            is QuizAnswerResult.QuizAnswerLoading -> progressLiveData.value = true
            is QuizAnswerResult.QuizAnswerSuccess -> quizContestItemLiveData.value = it.response
            is QuizAnswerResult.QuizAnswerFailure -> errorLiveData.value = toError(it.throwable)
        }
    }

    /** The contest's details (contests/contest-details), to contestDetailLiveData. */
    fun fetchContestDetail(requestModel: Request<ContestRequest>) = load(contestUseCase.repository.getContestDetail(requestModel),
        ContestDetailResult.ContestDetailLoading, { ContestDetailResult.ContestDetailSuccess(it) }, { ContestDetailResult.ContestDetailFailure(it) }) {
        when (it) {
            is ContestDetailResult.ContestDetailLoading -> progressLiveData.value = true
            is ContestDetailResult.ContestDetailSuccess -> contestDetailLiveData.value = it.response
            is ContestDetailResult.ContestDetailFailure -> errorLiveData.value = toError(it.throwable)
        }
    }

    /** Deletes the user's own entry (contests/feed/delete), to deleteResultLiveData. */
    fun deleteContest(requestModel: Request<ContestRequest>) = disposableComposite.add(contestUseCase.service.deleteContestFeed(requestModel)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ deleteResultLiveData.value = it }, { errorLiveData.value = toError(it) }))

    /** Reports an entry (contests/report, event "report"), to genericResultLiveData. */
    fun submit(requestModel: Request<ContestRequest>, event: String) = disposableComposite.add(contestUseCase.service.reportContest(requestModel)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ genericResultLiveData.value = it }, { errorLiveData.value = toError(it) }))

    override fun onCleared() {

    }

    companion object {
        /** The same handling for a caller outside this class, which hands the model in. */
        @JvmName("handleContestResponseOf")
        fun handleContestResponse(viewModel: ContestViewModel, result: ResponseContestResult, isUpdateable: Boolean) =
            viewModel.handleContestResponse(result, isUpdateable)

        // A successful result goes to the update stream when isUpdateable is set.
        private fun ContestViewModel.handleContestResponse(
            it: ResponseContestResult,
            isUpdateable: Boolean,
        ) {
            // Loading and failure are handled as in the other calls. Only a success depends on the
            // flag.
            when (it) {
                is ResponseContestResult.ResponseContestLoading -> progressLiveData.value = true
                is ResponseContestResult.ResponseContestSuccess -> {

                    // With `isUpdateable` true, the result goes to
                    // `responseContestUpdateLiveData`. Otherwise it goes to
                    // `responseContestLiveData`, which `fetchResponseContests` uses.
                    if (isUpdateable) responseContestUpdateLiveData.value =
                        it.response
                    else responseContestLiveData.value = it.response
                }
                is ResponseContestResult.ResponseContestFailure -> {

                    // Builds the `Error` with the same rules as `toError`: the HTTP status code,
                    // or an empty code with the exception's message.
                    val error = Error()
                    when (it.throwable) {
                        is HttpException -> {
                            // The status code is stored as a string, such as "500" for a server
                            // error.
                            error.code = it.throwable.code().toString()
                            error.message = it.throwable.message()
                        }
                        is Exception -> error.apply {
                            // A throwable that is neither an `HttpException` nor an `Exception`
                            // skips both branches, and the bare `Error` is still posted below.
                            this.code = ""
                            this.message = (it.throwable as Exception).message
                        }
                    }
                    // Posted after the `when`, so every failure reaches `errorLiveData`, whichever
                    // branch matched.
                    errorLiveData.value = error
                }
            }
        }

    }

}
