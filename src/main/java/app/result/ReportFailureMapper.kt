/*
 * Wraps a Throwable in a ContestDetailFailure of ContestRepository.
 */
package app.result

internal object ReportFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        ContestRepository.ContestDetailResult.ContestDetailFailure(p1)
}
