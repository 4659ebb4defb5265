/*
 * Forwards download states to the WeldeTecViewModel. Idle raises loading, a network Success is
 * posted on downloadResponse unchanged, a cached state posts a CommonResponse built here, and a
 * Failure posts an Error. Unlike the analytics observers, nothing is saved through weldeTecUseCase
 * on success.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/**
 * [DownloadObserver]
 * A state observer for download results
 */
class DownloadObserver(private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.DownloadState) -> Unit {
    override fun invoke(state: ExhibitorAnalyticsStore.DownloadState) = when (state) {

        is ExhibitorAnalyticsStore.DownloadState.Idle -> viewModel.loading.postValue(true)

        is ExhibitorAnalyticsStore.DownloadState.Success -> {
            viewModel.downloadResponse.postValue(state.response)
        }
        is ExhibitorAnalyticsStore.DownloadState.SuccessFromDb -> {
            // WHEN THE VALUE IS TAKEN FROM CACHE
            val res = CommonResponse<DownloadResponse>()
            // The cached state's own value is not read; data is set to null, so downloadResponse
            // receives a Success that carries no data.
            val success = Success<DownloadResponse>().apply {
                this.data = null
            }
            res.success = success
            viewModel.downloadResponse.postValue(res)
        }
        is ExhibitorAnalyticsStore.DownloadState.Failure -> {
            val error = Error()
            try {
                // The code and message are filled in only when the throwable is an HttpException;
                // otherwise the exception from the cast is swallowed and a bare Error is posted.
                error.code = (state.throwable as HttpException).code().toString()
                error.message = (state.throwable as HttpException).message()
            } catch (ex: Exception) {
            }
            viewModel.error.postValue(error)
        }
    }
}
