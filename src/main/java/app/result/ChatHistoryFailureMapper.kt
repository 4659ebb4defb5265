/*
 * Wraps a Throwable in a QualaRioAnalyticsResult Failure value.
 */
package app.result

internal object ChatHistoryFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        QualaRioAnalyticsRepository.QualaRioAnalyticsResult.Failure(p1)
}
