package com.torritra.viewmodels.people

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.RecommendationRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse

/**
 * Exposes recommendation results, loading state and errors as separate observable fields.
 */
class RecommendationViewModel(val recommendationUseCase:RecommendationRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val recommendationResult = s_2<CommonResponse<RecommendationResponse>>()
    val error = s_2<Error>()

    /**
     * Left empty, so nothing here releases the subscriptions held in disposables.
     */
    override fun onCleared() {
    }
}
