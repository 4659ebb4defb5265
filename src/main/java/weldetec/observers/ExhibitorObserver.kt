/*
 * Turns exhibitor data states into view model updates. Idle sets loading to true. An error-free
 * network Success with data is saved through weldeTecUseCase before being posted on
 * exhibitorResponse. A cached ExhibitorResponse is wrapped in a CommonResponse and posted on the
 * same field. A Failure becomes an Error on the shared error channel. Saving happens before
 * posting, so the stored copy is written before observers of exhibitorResponse are notified.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/**
 * [ExhibitorObserver]
 * A state observer for results when fetching exhibitor data
 */
class ExhibitorObserver(private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.ExhibitorDataState) -> Unit {
    override fun invoke(state: ExhibitorAnalyticsStore.ExhibitorDataState) = when (state) {

        is ExhibitorAnalyticsStore.ExhibitorDataState.Idle -> viewModel.loading.postValue(true)

        is ExhibitorAnalyticsStore.ExhibitorDataState.Success -> {
            // Persists only error-free responses; a null success or data is not persisted, but
            // exhibitorResponse is still posted.
            if (state.response.error == null) state.response.success?.data?.let {
                viewModel.weldeTecUseCase.saveExhibitorResponse(it)
            }
            viewModel.exhibitorResponse.postValue(state.response)
        }
        is ExhibitorAnalyticsStore.ExhibitorDataState.SuccessFromDb -> {
            // WHEN THE VALUE IS TAKEN FROM CACHE
            val res = CommonResponse<ExhibitorResponse>()
            // The cached model is wrapped twice, first as Success.data and then as
            // CommonResponse.success, matching the shape of a network result.
            val success = Success<ExhibitorResponse>().apply {
                this.data = state.response
            }
            res.success = success
            viewModel.exhibitorResponse.postValue(res)
        }
        is ExhibitorAnalyticsStore.ExhibitorDataState.Failure -> {
            val error = Error()
            try {
                // These lines rely on the throwable being an HttpException; any other type throws
                // at the cast, the catch ignores it, and the Error carries no HTTP details.
                error.code = (state.throwable as HttpException).code().toString()
                error.message = (state.throwable as HttpException).message()
            } catch (ex: Exception) {
            }
            viewModel.error.postValue(error)
        }
    }
}
