/*
 * Shows leaderboard pages, either stored ones or fresh ones from the server, through LiveData.
 * fetchLeaderBoard and getPaginationData each build a stream of results. Both pass it to
 * subscribe, which adds the shared steps: failure mapping, a leading Idle, IO and main-thread
 * scheduling, and delivery to a LeaderBoardObserver wrapping this view model. Every subscription
 * is kept in disposables and cleared in onCleared.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.result.LeaderBoardRepository
import leaderboard2.LeaderBoardObserver

class LeaderBoardViewModel @Inject constructor(val leaderBoardUseCase: LeaderBoardRepository) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val leaderBoardResponse = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * When withRequest is false (no network), request is ignored and the leaderboard stored from
     * the last answer is shown. Otherwise the stored one is cleared and the page is requested
     * (event/leaderboard); LeaderBoardObserver stores the answer again.
     */
    fun fetchLeaderBoard(request: Request<LeaderBoardRequest>, withRequest: Boolean) {
        // flatMap starts the fetch only after the clear has finished. onErrorReturnItem(0) lets a
        // failed clear still go on to the fetch instead of failing the whole request.
        val results = if (!withRequest) leaderBoardUseCase.repository.observeLeaderBoard().toObservable()
            .map<LeaderBoardRepository.LeaderBoardResult> { LeaderBoardRepository.LeaderBoardResult.SuccessFromDb(it) }
        else leaderBoardUseCase.repository.clearLeaderBoard().onErrorReturnItem(0)
            .flatMap { leaderBoardUseCase.repository.fetchLeaderBoard(request) }.toObservable()
            .map<LeaderBoardRepository.LeaderBoardResult> { LeaderBoardRepository.LeaderBoardResult.Success(it) }
        // Both branches go through the same steps, so the caller sees Idle and then Success,
        // SuccessFromDb or Failure either way.
        subscribe(results)
    }

    /** A further page (event/leaderboard), added to the list; without network there is none. */
    fun getPaginationData(request: Request<LeaderBoardRequest>, withRequest: Boolean) {
        // When offline no Idle is emitted either, so the loading state does not change.
        if (!withRequest) return
        subscribe(leaderBoardUseCase.repository.fetchLeaderBoard(request).toObservable()
            .map<LeaderBoardRepository.LeaderBoardResult> { LeaderBoardRepository.LeaderBoardResult.Success(it) })
    }

    /**
     * Errors become a Failure item and Idle is emitted before any other result, so the observer
     * can turn loading on first.
     */
    private fun subscribe(results: io.reactivex.Observable<LeaderBoardRepository.LeaderBoardResult>) {
        disposables.add(results
            .onErrorReturn { LeaderBoardRepository.LeaderBoardResult.Failure(it) }
            .startWith(LeaderBoardRepository.LeaderBoardResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LeaderBoardObserver(this)::invoke))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
