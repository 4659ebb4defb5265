/*
 * Adds an error alias for the throwable of three survey failure results, so handlers read all
 * three alike.
 */
package app.survey.state

/** error, the name the survey handlers read a failure's throwable by. */
internal val app.result.SurveyRepository.SurveyQuestionResult.Failure.error get() = throwable
internal val app.result.SurveyRepository.SurveySaveResult.Failure.error get() = throwable
internal val app.result.GeneralSurveyRepository.GeneralSurveyResult.Failure.error get() = throwable
