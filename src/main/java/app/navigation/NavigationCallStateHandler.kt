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
                viewModel.isLoading.k(true)
            }
            is NavigateRepository.NavigateResult.Success2 -> {
                if (state.response.error == null) {
                    // Throws if a response without error has no success data.
                    val data = state.response.success?.data!!
                    // Replace the stored response with the fresh one
                    val repository = viewModel.navigateRepository
                    // The old row is deleted before the insert so only the latest response
                    // remains.
                    repository.dao.deleteNavigateCallResponse()
                    android.support.v4.media.b_2.o(
                        repository.dao.insertNavigateCallResponse(data).d(io.reactivex.schedulers.Schedulers.io()),
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    )
                }
                // Posted even when the response carries an error, so observers must check it.
                viewModel.navigateResponse.k(state.response)
            }
            is NavigateRepository.NavigateResult.SuccessFromDb -> {
                // Cached data is wrapped in a CommonResponse so observers handle one shape for
                // both sources.
                val response = CommonResponse<NavigateCallResponse>()
                val success = Success<NavigateCallResponse>()
                success.data = state.response
                response.success = success
                viewModel.navigateResponse.k(response)
            }
            is NavigateRepository.NavigateResult.Failure -> {
                viewModel.error.k(state.error)
            }
        }
    }
}
