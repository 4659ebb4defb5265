/*
 * Sends exhibitor ratings and turns the ExhibitorRatingResult values from exhibitorRatingUseCase
 * into UI state. Both submitRating and submitExhibitorRating route every value, on the main
 * thread, to onRatingState, so they share loading, ratingResponse and rated. A Cached result is
 * wrapped into a CommonResponse. A Success result is published as it came, after its data is
 * stored locally whenever the response carries no error. The companion lets code outside the class
 * feed results into the same private path.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util2.SubjectHolder
import app.result.ExhibitorRatingHolder
import app.result.ExhibitorRatingHolder.ExhibitorRatingResult

class ExhibitorRatingViewModel(private val exhibitorRatingUseCase: ExhibitorRatingHolder) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val ratingResponse = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    val rated = SubjectHolder<Boolean>()

    fun submitRating(request: Request<ExhibitorListRequest>, fromApi: Boolean) {
        // The request and fromApi go to the use case unchanged.
        exhibitorRatingUseCase.submitRating(request, fromApi)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onRatingState(it) }
            .also { disposables.add(it) }
    }

    private fun onRatingState(result: ExhibitorRatingResult) {
        // The when covers each result subclass named here. Failure emits true on rated, so a true
        // on rated means the request failed.
        when (result) {
            is ExhibitorRatingResult.ExhibitorRatingLoading -> loading.value = true
            is ExhibitorRatingResult.ExhibitorRatingFailure -> rated.emit(true)
            is ExhibitorRatingResult.ExhibitorRatingCached -> {
                // Cached data arrives as a bare ExhibitorRatingResponse, so it is wrapped in
                // Success and CommonResponse. Observers then get the same type as on the server
                // path.
                val response = CommonResponse<ExhibitorRatingResponse>()
                val success = Success<ExhibitorRatingResponse>()
                success.data = result.data
                response.success = success

                ratingResponse.value = response
            }
            is ExhibitorRatingResult.ExhibitorRatingSuccess -> {
                // The save runs only when error is null. A response that carries an error is still
                // published below.
                if (result.data.error == null) {
                    val response = result.data.success?.data!!

                    // Keep a local copy of the fresh rating
                    exhibitorRatingUseCase.saveExhibitorRating(response)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                }

                // ratingResponse is set right away, without waiting for the local save to finish.
                ratingResponse.value = result.data
            }
        }
    }

    /**
     * Sends the booth's rating of a lead; the answer arrives like a rating's, in ratingResponse, and
     * a failure on rated.
     */
    fun submitExhibitorRating(request: Request<ExhibitorListRequest>) {
        exhibitorRatingUseCase.submitExhibitorRating(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onRatingState(it) }
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        /**
         * onRatingResult lets code outside the class push a result into the private onRatingState,
         * with the same effects as a value from either submit call.
         */
        fun onRatingResult(viewModel: ExhibitorRatingViewModel, state: ExhibitorRatingResult) =
            viewModel.onRatingState(state)
    }
}
