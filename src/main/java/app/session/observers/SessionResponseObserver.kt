/*
 * Maps session results onto SessionViewModel state. It sets the loading flag, saves and publishes
 * network responses, rewraps database responses as a CommonResponse, publishes main-stage
 * responses to mainStageResult, and turns failures into an Error on sessionError. Each handled
 * type has its own branch, and an exception while building the error is caught and dropped.
 */
package app.session.observers

import app.result.SessionRepository.SessionResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.SessionResponse
import com.torritra.viewmodels.session.SessionViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class SessionResponseObserver(private val viewModel: SessionViewModel) : (SessionResult) -> Unit {
  override fun invoke(result: SessionResult) {
        when (result) {
            is SessionResult.SessionLoading -> viewModel.loading.value = true
            is SessionResult.Success -> {
                // The data goes to saveSession before the response is published, even when the
                // response or its data is null.
                viewModel.saveSession(result.sessionResponse?.success?.data)
                viewModel.sessionUpdateResult.value = result.sessionResponse
            }
            is SessionResult.SuccessFromDB -> {
                val commonResponse = CommonResponse<SessionResponse>()
                val success = Success<SessionResponse>()
                success.data = result.sessionResponse
                commonResponse.success = success
                viewModel.sessionUpdateResult.value = commonResponse
            }
            is SessionResult.SuccessFetchMainStage -> viewModel.mainStageResult.value = result.sessionResponse
            is SessionResult.Failure -> try {
                // Exceptions raised while building or posting this Error are swallowed by the
                // surrounding try.
                val error = Error()
                // Only HTTP failures carry a code; any other throwable is posted with its message
                // alone.
                val t = result.throwable
                if (t is HttpException) { error.code = t.code().toString(); error.message = t.message() }
                else error.message = t?.message ?: t.toString()
                viewModel.sessionError.value = error
            } catch (ignored: Exception) { }
        }
    }
}
