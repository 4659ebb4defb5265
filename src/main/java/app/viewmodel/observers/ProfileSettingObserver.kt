/*
 * Routes industry-list request states into a ProfileSettingViewModel. Loading raises the loading
 * flag, and Success writes the response into one of three lists, chosen by the fromRequest tag
 * given at construction. Failure builds an Error from the throwable and places it in
 * viewModel.error. One observer per tag lets a single result type feed several lists.
 */
package app.viewmodel.observers

import com.torritra.models.error.Error
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.ProfileRepository

class ProfileSettingObserver(private val viewModel : ProfileSettingViewModel, private val fromRequest: String) : (ProfileRepository.IndustryListResult) -> Unit {

    override fun invoke(result: ProfileRepository.IndustryListResult) {
        when (result) {
            is ProfileRepository.IndustryListResult.IndustryListLoading -> {
                viewModel.loading.value = true
            }
            is ProfileRepository.IndustryListResult.Success -> {
                // fromRequest selects which list the same response fills; for example
                // "LOOKING_FOR_LIST" writes industryListSecondary. Any other string matches no
                // branch, so that success changes nothing in the view model.
                when (fromRequest) {
                    "INDUSTRY_LIST" -> viewModel.industryList.value = result.industryListResponse
                    "LOOKING_FOR_LIST" -> viewModel.industryListSecondary.value = result.industryListResponse
                    "INTERESTS_LIST" -> viewModel.industryListForEvent.value = result.industryListResponse
                }
            }
            is ProfileRepository.IndustryListResult.Failure -> {
                val error = Error()
                // HTTP failures keep their status code as a string, for example a 404 becomes
                // "404". Other exceptions get an empty code. Any other throwable leaves both
                // fields as the constructor set them.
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
