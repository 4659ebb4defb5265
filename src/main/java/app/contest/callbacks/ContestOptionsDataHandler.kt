/*
 * Passes each ContestFeedLikesResult, together with the view model given at construction, to
 * ContestOptionsViewModel.handleFeedResult, called through the class name.
 */
package app.contest.callbacks

import app.result.FeedLikeRepository
import com.torritra.viewmodels.contest.ContestOptionsViewModel

class ContestOptionsDataHandler(private val viewModel: ContestOptionsViewModel) : (FeedLikeRepository.ContestFeedLikesResult) -> Unit {
    override fun invoke(user: FeedLikeRepository.ContestFeedLikesResult) {
        ContestOptionsViewModel.handleFeedResult(viewModel, user)
    }
}
