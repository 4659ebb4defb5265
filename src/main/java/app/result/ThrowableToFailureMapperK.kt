/*
 * Wraps a Throwable in TemplateResult.Failure as a stateless function object.
 */
package app.result

internal object ThrowableToFailureMapperK : (Throwable) -> FeedSource.TemplateResult {
    override fun invoke(throwable: Throwable): FeedSource.TemplateResult {
        return FeedSource.TemplateResult.Failure(throwable)
    }
}
