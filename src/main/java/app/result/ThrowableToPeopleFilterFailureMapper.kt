package app.result

/**
 * Wraps a Throwable in PeopleFilterStore's Failure state, usable in onErrorReturn.
 */
object ThrowableToPeopleFilterFailureMapper : (Throwable) -> PeopleFilterStore.PeopleFilterState.Failure {
    override fun invoke(it: Throwable)= PeopleFilterStore.PeopleFilterState.Failure(it)
}
