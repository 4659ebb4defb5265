/*
 * Loads leaderboard point values and exposes loading, the response and errors as LiveData.
 * setRequestPayload sends nothing when offline. When online, it maps the repository call to a
 * Loading, Success or Failure result, with Loading emitted first. The work runs on IO and results
 * are delivered on the main thread to a LeaderBoardPointObserver built around this view model,
 * which receives each result.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import android.content.Context
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import leaderboard2.LeaderBoardPointObserver
import javax.inject.Inject
import app.result.LeaderboardPointsRepository

/**
 * Holds leaderboard points state as LiveData.
 */
class LeaderBoardPointViewModel @Inject constructor(private val leaderBoardPointUseCase: LeaderboardPointsRepository) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val leaderBoardPointResponse = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val error = MutableLiveData<Error>()

    /** How many points each action earns (event/leaderboard/points), when there is a network. */
    fun setRequestPayload(context: Context, request: Request<LeaderBoardPointRequest>) {
        // Without a network this returns before anything is emitted, so loading and the other
        // LiveData keep their earlier values.
        if (!network.NetworkUtils.isNetworkAvailable(context)) return
        // onErrorReturn turns a failed call into a Failure item, so the stream completes normally
        // instead of reaching the subscriber as an error.
        disposables.add(leaderBoardPointUseCase.repository.fetchLeaderBoardPoints(request).toObservable()
            .map<LeaderboardPointsRepository.LeaderboardPointsResult> { LeaderboardPointsRepository.LeaderboardPointsResult.LeaderboardPointsSuccess(it) }
            .onErrorReturn { LeaderboardPointsRepository.LeaderboardPointsResult.LeaderboardPointsFailure(it) }
            .startWith(LeaderboardPointsRepository.LeaderboardPointsResult.LeaderboardPointsLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LeaderBoardPointObserver(this)::invoke))
    }

    /**
     * Clearing the subscriptions stops any fetch that is still running once the view model is
     * destroyed.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
