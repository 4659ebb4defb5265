/*
 * Applies navigate-call results to the view model. An error-free network Success also replaces the
 * locally stored navigate calls in the background before its response is published. A result read
 * from the database is wrapped in a new CommonResponse, so observers see the same shape as a
 * network reply. Loading raises the loading flag, and Failure publishes the throwable.
 */
package app.navigation

import app.result.NavigateRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.navigation.NavigationCallViewModel

class NavigationCallStateHandler(private val viewModel: NavigationCallViewModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as NavigateRepository.NavigateResult
        when (state) {
            is NavigateRepository.NavigateResult.Loading -> {
                viewModel.isLoading.value = true
            }
            is NavigateRepository.NavigateResult.Success -> {
                // Storing is skipped when the response carries an error, but the response is still
                // published below.
                if (state.navigateCallResponse.error == null) {
                    // The !! throws when an error-free response has no success or no data, before
                    // anything is stored or published.
                    val data = state.navigateCallResponse.success?.data!!
                    // Replace the stored response with the fresh one
                    val repository = viewModel.navigationCallUseCase.api
                    // flatMap runs the save only after the clear succeeds. Both run on the io
                    // scheduler, and their results and errors are ignored.
                    repository.clearNavigateCalls()
                        .flatMap { repository.saveNavigateCall(data) }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe({}, {})
                }
                // Published at once, without waiting for the background save.
                viewModel.navigateResponse.value = state.navigateCallResponse
            }
            is NavigateRepository.NavigateResult.SuccessFromDB -> {
                val response = CommonResponse<NavigateCallResponse>()
                val success = Success<NavigateCallResponse>()
                success.data = state.navigateCallResponse
                response.success = success
                viewModel.navigateResponse.value = response
            }
            is NavigateRepository.NavigateResult.Failure -> {
                viewModel.error.value = state.throwable
            }
        }
    }
}
