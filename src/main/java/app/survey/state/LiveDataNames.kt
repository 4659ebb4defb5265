package app.survey.state

import androidx.lifecycle.MutableLiveData

/** k, the name this package's code sets a LiveData's value by. */
internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }

/** error, the name the survey handlers read a failure's throwable by. */
internal val app.result.SurveyRepository.SurveyQuestionResult.Failure.error get() = throwable
internal val app.result.SurveyRepository.SurveySaveResult.Failure.error get() = throwable
internal val app.result.GeneralSurveyRepository.GeneralSurveyResult.Failure.error get() = throwable
