/*
 * Handles the same ExhibitorListResult states as the initial-load handler but publishes to
 * refreshedListResponse, letting the view model tell a refresh apart from a first load. Successes
 * are saved through saveExhibitors before publishing. Stored results are wrapped in a
 * CommonResponse, and failures go to the shared error field.
 */
package app.exhibitor.handlers

import app.result.ExhibitorListRepository.ExhibitorListResult as ExhibitorListState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ExhibitorListRefreshHandler(private val viewModel: ExhibitorListViewModel) :
    (ExhibitorListState) -> Unit {

    override operator fun invoke(state: ExhibitorListState) {
        when (state) {
            is ExhibitorListState.Idle -> viewModel.loading.value = true
            is ExhibitorListState.Success -> {
                if (state.exhibitorListResponse.error == null) {
                    // A null success or data is not saved; the response is still published.
                    state.exhibitorListResponse.success?.data?.let { viewModel.saveExhibitors(it) }
                }
                // The response reaches observers whether or not it carries an error.
                viewModel.refreshedListResponse.value = state.exhibitorListResponse
            }

            is ExhibitorListState.SuccessFromDb -> {
                val exhibitorListResponse = CommonResponse<ExhibitorListResponse>()
                val success = Success<ExhibitorListResponse>()
                success.data = state.response
                exhibitorListResponse.success = success
                viewModel.refreshedListResponse.value = exhibitorListResponse
            }

            is ExhibitorListState.Failure -> {
                val error = Error()
                val cause = state.cause
                // HttpException contributes its status (for example, 503 becomes code "503") plus
                // the reason message; other exceptions give only their message.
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
                // Failures share error with the initial-load handler rather than a
                // refresh-specific field.
                viewModel.error.value = error
            }
        }
    }
}
