/*
 * Turns each survey save result into SurveyQuestionsViewModel updates: Loading raises the loading
 * flag, Success publishes the save response, and Failure becomes an Error posted to the error
 * field.
 */
package app.survey.state

import app.result.SurveyRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class SurveyQuestionsEventHandler(
    val viewModel: SurveyQuestionsViewModel
) : (Any) -> Unit {

    override fun invoke(`object`: Any) {

        // Throws ClassCastException for anything but a SurveySaveResult.
        val questionsData = `object` as SurveyRepository.SurveySaveResult

        when (questionsData) {
            is SurveyRepository.SurveySaveResult.Loading -> {
                viewModel.loading.value = true
            }
            is SurveyRepository.SurveySaveResult.Success -> {

                viewModel.saveResponse.value = questionsData.surveySaveResponse
            }

            is SurveyRepository.SurveySaveResult.Failure -> {

                val error = Error()

                val myError = questionsData.error
                // A status of 404 is stored as code "404"; other exceptions get an empty code, and
                // a non-Exception throwable posts the Error as constructed.
                if (myError is HttpException) {
                    error.code = myError.code().toString()
                    error.message = myError.message()
                } else if (myError is Exception) {
                    error.code = ""
                    error.message = questionsData.error.message
                }
                viewModel.error.value = error
            }
        }
    }
}
