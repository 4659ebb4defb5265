/*
 * Wraps a Throwable in EventBannerResult.Failure, holding it unchanged, as a stateless function
 * object.
 */
package app.result

internal object ThrowableToFailureMapperI :
    (Throwable) -> EventBannerHolder.EventBannerResult {
    override fun invoke(throwable: Throwable): EventBannerHolder.EventBannerResult {
        return EventBannerHolder.EventBannerResult.Failure(throwable)
    }
}
