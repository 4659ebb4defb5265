package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.result.LeaderBoardRepository

/**
 * Exposes the leaderboard as LiveData, read either from what the repository already holds or from
 * a fresh request.
 */
class LeaderBoardViewModel @Inject constructor(private val leaderBoardUseCase: LeaderBoardRepository) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val leaderBoardResponse = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * When withRequest is false, request is ignored and the repository's leaderBoard stream is
     * used.
     */
    fun fetchLeaderBoard(request: Request<Any?>?, withRequest: Boolean) {
        val fetchLeaderBoardResponse = (if(!withRequest) leaderBoardUseCase.repository.leaderBoard.toObservable()
        else {
            // The repository is cleared before getLeaderBoard, so a fresh request always starts
            // from an emptied repository.
            leaderBoardUseCase.repository.clear()
            leaderBoardUseCase.repository.getLeaderBoard(request).toObservable()
        }).map {
                if (it.isSuccessful) {
                    // A successful response is assumed to have a body. A null body throws, and
                    // onErrorReturn turns that into a Failure.
                    LeaderBoardRepository.LeaderBoardResult.Success(it.body()!!)
                } else {
                    // The error body is read as text and may be null, which gives a Throwable with
                    // no message.
                    LeaderBoardRepository.LeaderBoardResult.Failure(Throwable(it.errorBody()?.string()))
                }
            }
            .onErrorReturn { LeaderBoardRepository.LeaderBoardResult.Failure(it) }
            .startWith(LeaderBoardRepository.LeaderBoardResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                when (it) {
                    is LeaderBoardRepository.LeaderBoardResult.Success -> {
                        leaderBoardResponse.value = it.response
                    }
                    is LeaderBoardRepository.LeaderBoardResult.Idle -> {
                        loading.value = true
                    }
                    is LeaderBoardRepository.LeaderBoardResult.Failure -> {
                        val error = Error()
                        val exception = it.error
                        // HTTP failures keep their status code as text. Other exceptions get an
                        // empty code and their own message.
                        if (exception is HttpException) {
                            error.code = exception.code().toString()
                            error.message = exception.message()
                        } else if (exception is Exception) {
                            error.code = ""
                            error.message = exception.message
                        }
                        this.error.value = error
                    }
                }
            }
        disposables.add(fetchLeaderBoardResponse)
    }

    override fun onCleared() {
    }
}
