package app.result

/**
 * Wraps any throwable in the people-detail failure state of the profile details repository.
 */
object ThrowableToPeopleDetailFailure :
    Function1<Throwable, ProfileDetailsRepository.PeopleDetailResult.PeopleDetailFailure> {

    override fun invoke(it: Throwable): ProfileDetailsRepository.PeopleDetailResult.PeopleDetailFailure {
        return ProfileDetailsRepository.PeopleDetailResult.PeopleDetailFailure(it)
    }
}
