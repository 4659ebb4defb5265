/*
 * Forwards each ResponseContestResult to ContestViewModel.handleContestResponse with this view
 * model and the flag set to true.
 */
package app.contest.callbacks

import app.result.ContestRepository
import com.torritra.viewmodels.contest.ContestViewModel

class ContestSelectionHandler(private val viewModel: ContestViewModel) : (ContestRepository.ResponseContestResult) -> Unit {
    override fun invoke(state: ContestRepository.ResponseContestResult) {
        ContestViewModel.handleContestResponse(viewModel, state, true)
    }
}
