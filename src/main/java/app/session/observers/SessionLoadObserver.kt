/*
 * Handles session results for the main-stage view. Loading sets the loading flag, and
 * SuccessFetchMainStage publishes its response to mainStageResult. A failure builds an Error from
 * its throwable, with an HTTP status or an empty code. Every other result type falls into the
 * empty else branch and has no effect.
 */
package app.session.observers

import app.result.SessionRepository.SessionResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.session.SessionViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class SessionLoadObserver(private val viewModel: SessionViewModel) : (SessionResult) -> Unit {
  override fun invoke(result: SessionResult) {
        when (result) {
            is SessionResult.SessionLoading -> viewModel.loading.value = true
            is SessionResult.SuccessFetchMainStage -> viewModel.mainStageResult.value = result.sessionResponse
            is SessionResult.Failure -> {
                val error = Error()
                when (val t = result.throwable) {
                    is HttpException -> { error.code = t.code().toString(); error.message = t.message() }
                    is Exception -> { error.code = ""; error.message = t.message }
                }
            }
            else -> {}
        }
    }
}
