/*
 * Pairs the language data source with the state type that reports a language load.
 */
package api.result

import app.survey.SurveyRepository
import api.service.LanguageApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages
import javax.inject.Inject

/**
 * Holds the injected SurveyRepository, exposed as LanguageApi.
 */
class LanguagesUseCase @Inject constructor(
    repository: SurveyRepository
) {
    val repository: LanguageApi = repository

    /**
     * Loading is one shared object, while Success and Failure carry the response or the error.
     */
    sealed class LanguagesState {
        object Loading : LanguagesState()
        data class Success(val userLanguages: CommonResponse<Languages>) :
            LanguagesState()

        data class Failure(val throwable: Throwable) : LanguagesState()
    }
}
