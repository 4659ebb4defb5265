package app.result

/**
 * Stateless mapper storing the original throwable in the industry list failure result.
 */
object ThrowableToIndustryListFailure : (Throwable) -> ProfileRepository.IndustryListResult.IndustryListFailure {
    override fun invoke(throwable: Throwable): ProfileRepository.IndustryListResult.IndustryListFailure {
        return ProfileRepository.IndustryListResult.IndustryListFailure(throwable)
    }

}
