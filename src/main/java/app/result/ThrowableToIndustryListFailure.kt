/*
 * Wraps an error in IndustryListResult.Failure, the error case of
 * CommonResponseToIndustryListSuccess.
 */
package app.result

object ThrowableToIndustryListFailure : (Throwable) -> ProfileRepository.IndustryListResult.Failure {
    override fun invoke(throwable: Throwable): ProfileRepository.IndustryListResult.Failure {
        return ProfileRepository.IndustryListResult.Failure(throwable)
    }

}
