/*
 * Wraps any throwable as the survey question result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperDe : (Throwable) -> Any {

    override fun invoke(
        p1: Throwable
    ) = SurveyRepository.SurveyQuestionResult.Failure(p1)
}
