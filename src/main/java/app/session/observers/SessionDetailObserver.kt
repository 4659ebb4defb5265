/*
 * Turns each session-detail repository result into view-model state. Loading sets the loading
 * flag, a network success publishes its response unchanged, a database success publishes a newly
 * built CommonResponse wrapper, and a failure becomes an Error posted to sessionDetailError. A
 * result matching none of these branches changes nothing.
 */
package app.session.observers

import app.result.SessionDetailRepository.SessionDetailResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailResponse
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class SessionDetailObserver(private val viewModel: SessionDetailViewModel) : (SessionDetailResult) -> Unit {
  override fun invoke(result: SessionDetailResult) {
      if (result is SessionDetailResult.SessionDetailLoading) {
          viewModel.loading.value = true
      } else if (result is SessionDetailResult.Success) {
          viewModel.sessionDetailResult.value = result.sessionDetailResponse
      } else if (result is SessionDetailResult.SuccessFromDB) {
          val response = CommonResponse<SessionDetailResponse>()
          val success = Success<SessionDetailResponse>()
          success.data = null
          response.success = success
          viewModel.sessionDetailResult.value = response
      } else if (result is SessionDetailResult.Failure) {
          val error = Error()
          val throwable = result.throwable
          // An HttpException gives the status code as a string plus the HTTP message, and any
          // other Exception gives an empty code and its message. A Throwable that is not an
          // Exception leaves the Error as constructed, but it is still posted.
          if (throwable is HttpException) {
              error.code = throwable.code().toString()
              error.message = throwable.message()
          } else if (throwable is Exception) {
              error.code = ""
              error.message = throwable.message
          }
          viewModel.sessionDetailError.value = error
      }
  }
}
