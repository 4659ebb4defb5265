/*
 * Wraps any Throwable in SignedUrlResult.Failure and can be passed as a plain function value.
 */
package app.signedurl

object FailureMapper : (Throwable) -> SignedUrlSource.SignedUrlResult {
    override fun invoke(throwable: Throwable): SignedUrlSource.SignedUrlResult {
        return SignedUrlSource.SignedUrlResult.Failure(throwable)
    }
}
