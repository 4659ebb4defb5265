/*
 * Passes every AddContestCommentState unchanged to FeedViewModel.handleResult, together with this
 * handler's view model and a fixed false flag.
 */
package app.feed2

import com.torritra.viewmodels.feed.FeedViewModel
import app.result.FeedStore.AddContestCommentState

class FeedRefreshHandler(private val viewModel: FeedViewModel) :
    (AddContestCommentState) -> Unit {
    override fun invoke(state: AddContestCommentState) {
        FeedViewModel.handleResult(viewModel, state, false)
    }
}
