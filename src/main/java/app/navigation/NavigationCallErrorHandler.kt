/*
 * Routes tag-settings results into the navigation call view model. Success publishes the tag
 * settings, Loading raises the loading flag, and Failure publishes the failure to the error field.
 */
package app.navigation

import app.result.NavigateRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class NavigationCallErrorHandler(private val viewModel: NavigationCallViewModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws for null or for any value that is not a TagSettingsResult.
        val state = p1 as NavigateRepository.TagSettingsResult
        when (state) {
            is NavigateRepository.TagSettingsResult.Success -> {
                viewModel.tagSettingsResponse.value = (state.tagSettings)
            }
            is NavigateRepository.TagSettingsResult.Failure -> {
                // The failure is posted to the view model's error below, so observers
                // see tag-settings failures.
                val error = Error()
                val throwable = state.throwable
                when (throwable) {

                    is HttpException -> {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = throwable.message
                    }
                }
                // Observers of error receive the raw throwable, HttpException included.
                viewModel.error.value = throwable
            }
            is NavigateRepository.TagSettingsResult.Loading -> {
                // Only Loading touches isLoading here, and Success and Failure leave it unchanged.
                viewModel.isLoading.value = true
            }
        }
    }
}
