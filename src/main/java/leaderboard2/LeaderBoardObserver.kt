/*
 * Turns each leaderboard repository result into updates on the LeaderBoardViewModel's loading,
 * leaderBoardResponse and error holders. invoke is the single entry point and is called once per
 * result. Idle marks loading, the two success cases publish a CommonResponse, and Failure
 * publishes an Error. A network success with rows and no error also hands those rows to the
 * repository's observeRankOf on the IO scheduler.
 */
package leaderboard2

import app.result.LeaderBoardRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 and implementing Function1 lets an instance be passed wherever a
 * one-argument function of a result is expected.
 */
class LeaderBoardObserver(private val viewModel: LeaderBoardViewModel) :
    Lambda<Unit>(1), Function1<LeaderBoardRepository.LeaderBoardResult,Unit> {
    override fun invoke(data: LeaderBoardRepository.LeaderBoardResult) {
        when (data) {
            is LeaderBoardRepository.LeaderBoardResult.Idle -> {
                viewModel.loading.value = true
            }
            is LeaderBoardRepository.LeaderBoardResult.Success -> {
                val rows = data.leaderBoardResponse.success?.data
                if (data.leaderBoardResponse.error == null && rows != null) {
                    // The save runs only when there is no error and success holds data. Its
                    // result is ignored.
                    viewModel.leaderBoardUseCase.repository.observeRankOf(rows).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                }
                // This runs even when the response carries an error, so observers must check the
                // error field themselves.
                viewModel.leaderBoardResponse.value = data.leaderBoardResponse
            }
            is LeaderBoardRepository.LeaderBoardResult.SuccessFromDb -> {
                // Wraps the raw LeaderBoardResponse from the database in the same
                // CommonResponse/Success shape that a network result has, so observers read a
                // single type.
                val commonResponse= CommonResponse<LeaderBoardResponse>()
                val success = Success<LeaderBoardResponse>()
                success.data = data.leaderBoardResponse
                commonResponse.success = success
                viewModel.leaderBoardResponse.value = commonResponse
            }
            is LeaderBoardRepository.LeaderBoardResult.Failure -> {
                val rateLimitExceededResponse = com.torritra.models.error.Error()
                // Only an HttpException fills code and message. Any other throwable fails the cast
                // and is caught, and an Error with unset fields is still published.
                try {
                    val retrofitError = (data.throwable as HttpException)
                    rateLimitExceededResponse.code = retrofitError.code().toString()
                    rateLimitExceededResponse.message = retrofitError.message()
                } catch (ignored: Exception) {
                }

                viewModel.error.value = rateLimitExceededResponse
            }
        }
    }

}
