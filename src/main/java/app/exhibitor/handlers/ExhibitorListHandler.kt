/*
 * Callback that maps exhibitor list results onto ExhibitorListViewModel; it is the initial-load
 * counterpart of the refresh handler, which writes refreshedListResponse. Network successes are
 * saved via viewModel.saveExhibitors and published to exhibitorListResponse. Cached results are
 * wrapped in a CommonResponse, and failures become an Error model on the error field.
 */
package app.exhibitor.handlers

import app.result.ExhibitorListRepository.ExhibitorListResult as ExhibitorListState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ExhibitorListHandler(
    private val viewModel: ExhibitorListViewModel
) : (ExhibitorListState) -> Unit {

    override operator fun invoke(state: ExhibitorListState) {
        when (state) {
            is ExhibitorListState.Idle -> {
                viewModel.loading.value = true
            }

            is ExhibitorListState.Success -> {
                if (state.exhibitorListResponse.error == null) {
                    // A null success or data is not saved; the response is still published.
                    state.exhibitorListResponse.success?.data?.let { viewModel.saveExhibitors(it) }
                }
                // Published even when error is set, so observers must check error themselves.
                viewModel.exhibitorListResponse.value = state.exhibitorListResponse
            }

            is ExhibitorListState.SuccessFromDb -> {
                // Wraps the stored list so it arrives in the same envelope as a network success.
                val exhibitorListResponse = CommonResponse<ExhibitorListResponse>()
                val success = Success<ExhibitorListResponse>()
                success.data = state.response
                exhibitorListResponse.success = success
                viewModel.exhibitorListResponse.value = exhibitorListResponse
            }

            is ExhibitorListState.Failure -> {
                val error = Error()
                val cause = state.cause
                // For example, an HttpException with code 500 yields code "500"; any other
                // Exception contributes only its message.
                when (cause) {
                    is HttpException -> {
                        error.code = cause.code().toString()
                        error.message = cause.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = state.cause.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }
}
