/*
 * Gets recommendations from the use case and exposes them through loading, recommendationResult
 * and error. The use case takes isOnline and already returns a stream of result states. This view
 * model only applies the io and main-thread schedulers and sets the fields. Its subscription is
 * added to disposables, which are cleared before the base onCleared runs.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.RecommendationRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecommendationViewModel(val recommendationUseCase:RecommendationRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val recommendationResult = s_2<CommonResponse<RecommendationResponse>>()
    val error = s_2<Error>()

    /**
     * Stored recommendations reach recommendationResult in the same wrapper as a server answer.
     */
    fun fetchRecommendations(request: Request<RecommendationRequest>, isOnline: Boolean) {
        recommendationUseCase.fetchRecommendations(request, isOnline)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result !is RecommendationRepository.RecommendationResult.Idle) loading.value = false
                when (result) {
                    is RecommendationRepository.RecommendationResult.Idle -> loading.value = true
                    is RecommendationRepository.RecommendationResult.Success -> recommendationResult.value = result.recommendationResponse
                    is RecommendationRepository.RecommendationResult.SuccessFromDb ->
                        recommendationResult.value = CommonResponse(Success<RecommendationResponse>().apply { data = result.recommendationResponse })
                    is RecommendationRepository.RecommendationResult.Failure ->
                        error.value = Error().apply { message = result.throwable.message }
                }
            }
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
