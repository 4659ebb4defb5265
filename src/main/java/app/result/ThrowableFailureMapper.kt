package app.result

/** Throwable → SurveySaveResult.Failure */
val ThrowableFailureMapper: (Throwable) -> Any = {
    SurveyRepository.SurveySaveResult.Failure(it)
}
