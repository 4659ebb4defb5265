package app.result

/**
 * Wraps a Throwable in FeedSource's PreviewLinkResult Failure, usable in onErrorReturn.
 */
object ThrowableToPreviewLinkFailureMapper : (Throwable) -> FeedSource.PreviewLinkResult.Failure {
    override fun invoke(it: Throwable)= FeedSource.PreviewLinkResult.Failure(it)
}
