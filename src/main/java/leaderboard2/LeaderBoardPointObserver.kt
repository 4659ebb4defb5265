/*
 * Maps each leaderboard-points result onto LeaderBoardPointViewModel. A loading result sets the
 * loading flag, a success publishes the response, and a failure publishes an Error built from the
 * HTTP status code and message.
 */
package leaderboard2

import app.result.LeaderboardPointsRepository.LeaderboardPointsResult
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import kotlin.jvm.internal.Lambda

class LeaderBoardPointObserver( private val viewModel: LeaderBoardPointViewModel) :
    Lambda<Unit>(1), Function1<LeaderboardPointsResult,Unit> {
    override fun invoke(data: LeaderboardPointsResult) {
        // Result types other than the three handled fall to the empty else branch and change
        // nothing.
        when (data) {
            is LeaderboardPointsResult.LeaderboardPointsLoading -> {
                viewModel.loading.value = true
            }
            is LeaderboardPointsResult.LeaderboardPointsSuccess -> {
                if (data.response.error == null ) {
                    viewModel.leaderBoardPointResponse.value = data.response
                }
                // The response is published whether or not error is null, so observers receive
                // error responses too.
                viewModel.leaderBoardPointResponse.value = data.response

            }
            is LeaderboardPointsResult.LeaderboardPointsFailure -> {
                val rateLimitExceededResponse = com.torritra.models.error.Error()
                // A throwable that is not an HttpException fails the cast and is caught, leaving
                // code and message unset on the published Error.
                try {
                    val retrofitError = (data.throwable as HttpException)
                    rateLimitExceededResponse.code = retrofitError.code().toString()
                    rateLimitExceededResponse.message = retrofitError.message()
                } catch (ignored: Exception) {
                }

                viewModel.error.value = rateLimitExceededResponse
            }
            else -> {}
        }
    }
}
