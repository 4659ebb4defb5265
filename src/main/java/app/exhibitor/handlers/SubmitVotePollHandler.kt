/*
 * Callback that applies vote submission results to SubmitVotePollViewModel. Loading sets the flag,
 * and a network success is saved through useCase.remote and published to submitVoteResponse. A
 * stored result is wrapped in a CommonResponse, and failure emits on submitted.
 */
package app.exhibitor.handlers

import app.result.SubmitVoteRepository.SubmitVoteResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel

class SubmitVotePollHandler(private val viewModel: SubmitVotePollViewModel) :
    (SubmitVoteResult) -> Unit {

    override fun invoke(result: SubmitVoteResult) {
        when (result) {
            is SubmitVoteResult.SubmitVoteLoading -> {
                viewModel.loading.value = true
            }
            is SubmitVoteResult.SubmitVoteSuccess -> {
                if (result.submitVoteResponse.error == null) {
                    // Requires data whenever error is null; !! throws otherwise.
                    val data = result.submitVoteResponse.success?.data!!
                    // Saved in the background with empty handlers, so save errors are silent.
                    viewModel.useCase.remote.saveSubmitVote(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.submitVoteResponse.value = result.submitVoteResponse
            }

            is SubmitVoteResult.SuccessFromDB -> {
                // Builds a response carrying only success, the same shape a network success has.
                viewModel.submitVoteResponse.setValue(
                    CommonResponse<SubmitVoteResponse>().apply {
                        success = Success<SubmitVoteResponse>().apply {
                            data = result.submitVoteResponse
                        }
                    }
                )
            }

            is SubmitVoteResult.SubmitVoteFailure -> {
                viewModel.submitted.emit(true)
            }
        }
    }
}
