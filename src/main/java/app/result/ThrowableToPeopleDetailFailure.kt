/*
 * Wraps a Throwable unchanged in PeopleDetailResult.Failure, the error counterpart of
 * CommonResponseToPeopleDetailSuccess.
 */
package app.result

object ThrowableToPeopleDetailFailure :
    Function1<Throwable, ProfileDetailsRepository.PeopleDetailResult.Failure> {

    override fun invoke(it: Throwable): ProfileDetailsRepository.PeopleDetailResult.Failure {
        return ProfileDetailsRepository.PeopleDetailResult.Failure(it)
    }
}
