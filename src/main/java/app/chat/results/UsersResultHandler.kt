/*
 * Maps user-list load results onto UsersViewModel: Loading sets loading to true, Success publishes
 * the response data, and Failure publishes an Error.
 */
package app.chat.results

import app.result.UsersSource.UsersResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.chat.UsersViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

internal class UsersResultHandler(
    private val viewModel: UsersViewModel
) : (UsersResult) -> Unit {
    override fun invoke(result: UsersResult) {
        when (result) {
            is UsersResult.Loading -> {
                viewModel.loading.value = true
            }
            is UsersResult.Success -> {
                // Observers receive null when the response has no success part or no data.
                viewModel.usersResponse.value = result.usersResponse.success?.data
            }
            is UsersResult.Failure -> {
                // The Error is posted even when the throwable is not an Exception, and in that
                // case its code and message stay at the constructor's defaults.
                val err = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    err.code = throwable.code().toString()
                    err.message = throwable.message()
                } else if (throwable is Exception) {
                    err.code = ""
                    err.message = throwable.message
                }
                viewModel.error.value = err
            }
        }
    }
}
