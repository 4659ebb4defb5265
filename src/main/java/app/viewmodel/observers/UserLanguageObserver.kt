/*
 * Maps each languages request state to UserLanguageViewModel values: Loading sets the loading flag
 * and Success stores userLanguages in languagesResponse. Failure turns the throwable into an Error
 * for viewModel.error. A single call changes exactly one of those three values.
 */
package app.viewmodel.observers

import api.result.LanguagesUseCase
import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class UserLanguageObserver(private val viewModel : UserLanguageViewModel) : (LanguagesUseCase.LanguagesState) -> Unit {

    override fun invoke(result: LanguagesUseCase.LanguagesState) {
        when (result) {
            is LanguagesUseCase.LanguagesState.Loading -> {
                viewModel.loading.value = true
            }
            is LanguagesUseCase.LanguagesState.Success -> {
                viewModel.languagesResponse.value = result.userLanguages
            }
            is LanguagesUseCase.LanguagesState.Failure -> {
                val error = Error()
                // A status-code failure such as an HttpException with code 500 yields code "500"
                // and its message(). Other exceptions yield an empty code. A non-Exception
                // throwable yields an Error with its constructor values.
                when (result.throwable) {
                    is HttpException -> {
                        error.code = result.throwable.code().toString()
                        error.message = result.throwable.message()
                    }
                    // Normal Exception
                    is Exception -> {
                        error.code = ""
                        error.message = result.throwable.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }

}
