/*
 * Sends AnalyticsDownloadState values to the WeldeTecViewModel: loading for Idle,
 * analyticsDownloadResponse for Success, and an Error for Failure. No result is persisted, and
 * there is no cached branch.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.error.Error
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/**
 * [ExhibitorDataObserver]
 * A state observer for results when downloading analytics data
 */
class ExhibitorDataObserver(private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.AnalyticsDownloadState) -> Unit {
    /**
     * This function uses a block body, so the when is a statement here rather than the returned
     * value, and invoke returns Unit explicitly.
     */
    override fun invoke(state: ExhibitorAnalyticsStore.AnalyticsDownloadState) {
        when (state) {

            is ExhibitorAnalyticsStore.AnalyticsDownloadState.Idle -> viewModel.loading.postValue(true)

            is ExhibitorAnalyticsStore.AnalyticsDownloadState.Success -> {
                // The response is posted as received, whatever its error field holds.
                viewModel.analyticsDownloadResponse.postValue(state.response)
            }
            is ExhibitorAnalyticsStore.AnalyticsDownloadState.Failure -> {
                val error = Error()
                try {
                    // Only an HttpException yields a code and message; any other throwable leaves
                    // the posted Error with its constructor values.
                    error.code = (state.throwable as HttpException).code().toString()
                    error.message = (state.throwable as HttpException).message()
                } catch (ex: Exception) {
                }
                viewModel.error.postValue(error)
            }
        }
    }
}
