/*
 * Wraps any throwable in the general survey failure result, keeping the error.
 */
package app.result

private val GeneralSurveyFailureMapper: (Throwable) -> GeneralSurveyRepository.GeneralSurveyResult =
    { throwable ->
        GeneralSurveyRepository.GeneralSurveyResult.Failure(throwable)
    }
