package app.result

/**
 * Wraps a Throwable in EventBannerHolder's Failure result, usable in onErrorReturn.
 */
object ThrowableToEventBannerFailureMapper : (Throwable) -> EventBannerHolder.EventBannerResult.Failure {
    override fun invoke(it: Throwable)= EventBannerHolder.EventBannerResult.Failure(it)
}
