/*
 * Routes each exhibitor-analytics state to the WeldeTecViewModel. Idle sets loading to true. Fresh
 * results are stored through weldeTecUseCase and posted on analyticsResponse. Cached results are
 * wrapped into a CommonResponse and posted on the same field. Failures are converted into an Error
 * on the error channel. Because the when is the expression body, it must cover every
 * ExhibitorAnalyticsState subtype, so a new state type needs a branch here.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class AnalyticsObserver(private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.ExhibitorAnalyticsState) -> Unit {
    override fun invoke(state: ExhibitorAnalyticsStore.ExhibitorAnalyticsState) = when (state) {

        is ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Idle -> viewModel.loading.postValue(true)

        is ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Success -> {
            // Saves to the local store only for error-free responses; a null success or data is
            // not saved, and the post below still runs.
            if (state.response.error == null) state.response.success?.data?.let {
                viewModel.weldeTecUseCase.saveExhibitorAnalyticsResponse(it)
            }
            viewModel.analyticsResponse.postValue(state.response)
        }
        is ExhibitorAnalyticsStore.ExhibitorAnalyticsState.SuccessFromDb -> {
            // WHEN THE VALUE IS TAKEN FROM CACHE
            val res = CommonResponse<ExhibitorAnalyticsResponse>()
            // The cached model becomes Success.data inside a new CommonResponse, so
            // analyticsResponse receives the same wrapper for cache and network.
            val success = Success<ExhibitorAnalyticsResponse>().apply {
                this.data = state.response
            }
            res.success = success
            viewModel.analyticsResponse.postValue(res)
        }
        is ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Failure -> {
            val error = Error()
            try {
                // This only succeeds for an HttpException. For other throwables the cast fails
                // inside the try, nothing is reported, and an Error without an HTTP code or
                // message still goes out.
                error.code = (state.throwable as HttpException).code().toString()
                error.message = (state.throwable as HttpException).message()
            } catch (ex: Exception) {
            }
            viewModel.error.postValue(error)
        }
    }
}
