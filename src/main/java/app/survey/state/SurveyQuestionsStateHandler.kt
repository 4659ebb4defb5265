/*
 * Routes each survey question load result into SurveyQuestionsViewModel: Loading sets loading to
 * true, Success sets questionsResponse, and Failure builds an Error for the error field.
 */
package app.survey.state

import app.result.SurveyRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class SurveyQuestionsStateHandler(
    val viewModel: SurveyQuestionsViewModel
) : (Any) -> Unit {

    override fun invoke(`object`: Any) {

        // Passing anything other than a SurveyQuestionResult throws ClassCastException.
        val questionsData = `object` as SurveyRepository.SurveyQuestionResult

        when (questionsData) {
            is SurveyRepository.SurveyQuestionResult.Loading -> {
                viewModel.loading.value = true
            }
            is SurveyRepository.SurveyQuestionResult.Success -> {

                viewModel.questionsResponse.value = questionsData.surveyQuestionResponse
            }

            is SurveyRepository.SurveyQuestionResult.Failure -> {

                val error = Error()

                val myError = questionsData.error
                // HttpException gives its numeric status as a string and its reason message; other
                // Exceptions get an empty code and their message; other throwables post the Error
                // unfilled.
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
