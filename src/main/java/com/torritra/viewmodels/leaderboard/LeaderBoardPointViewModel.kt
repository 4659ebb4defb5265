package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.result.LeaderboardPointsRepository

/**
 * Holds leaderboard points state as LiveData. No method here fills these fields.
 */
class LeaderBoardPointViewModel @Inject constructor(private val leaderBoardPointUseCase: LeaderboardPointsRepository) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val leaderBoardPointResponse = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * The lifecycle hook runs when the owner is finally destroyed.
     */
    override fun onCleared() {
    }
}
