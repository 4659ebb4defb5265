/*
 * Feeds each general survey result into SurveyViewModel: the Idle state, not a loading state, is
 * what sets loading to true, Success publishes the survey response, and Failure is converted to an
 * Error on the error field.
 */
package app.survey.state

import app.result.GeneralSurveyRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class SurveyStateHandler(
    val viewModel: SurveyViewModel
) : (Any) -> Unit {

    override fun invoke(`object`: Any)
    {
        // Any other argument type throws ClassCastException at this cast.
        val surveyData = `object` as GeneralSurveyRepository.GeneralSurveyResult

        when (surveyData) {
            is GeneralSurveyRepository.GeneralSurveyResult.Idle -> {
                viewModel.loading.value = true
            }
            is GeneralSurveyRepository.GeneralSurveyResult.Success -> {

                viewModel.surveyResponse.value = surveyData.generalSurveyResponse
            }

            is GeneralSurveyRepository.GeneralSurveyResult.Failure -> {

                val error = Error()

                val myError = surveyData.error
                // Same mapping as the other survey handlers: HTTP status as text, empty code for
                // plain exceptions.
                if (myError is HttpException) {
                    error.code = myError.code().toString()
                    error.message = myError.message()
                } else if (myError is Exception) {
                    error.code = ""
                    error.message = surveyData.error.message
                }
                viewModel.error.value = error
            }
        }
    }
}
