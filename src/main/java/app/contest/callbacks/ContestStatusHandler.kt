/*
 * Translates ContestDetailResult states into ContestViewModel fields. Loading sets
 * progressLiveData to true, success puts the response on contestDetailLiveData, and failure builds
 * an Error for errorLiveData. As a function-typed class, it can be passed wherever a
 * (ContestDetailResult) -> Unit callback is taken.
 */
package app.contest.callbacks

import app.result.ContestRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ContestStatusHandler(private val viewModel: ContestViewModel) : (ContestRepository.ContestDetailResult) -> Unit {
    override fun invoke(state: ContestRepository.ContestDetailResult) {
        when (state) {
            is ContestRepository.ContestDetailResult.ContestDetailLoading -> {
                viewModel.progressLiveData.value = true
            }
            is ContestRepository.ContestDetailResult.ContestDetailSuccess -> {
                viewModel.contestDetailLiveData.value = state.response
            }
            is ContestRepository.ContestDetailResult.ContestDetailFailure -> {
                val error = Error()
                // HttpException is tested first; since it is itself an Exception, swapping the
                // branches would send HTTP failures down the empty-code path.
                when (val ex = state.throwable) {
                    is HttpException -> {
                        error.code = ex.code().toString()
                        error.message = ex.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = ex.message
                    }
                }
                viewModel.errorLiveData.value = error
            }
        }
    }
}
