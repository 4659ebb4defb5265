/*
 * Turns a Throwable into PeopleFilterState.Failure, holding it unchanged, as a stateless function
 * object.
 */
package app.result

internal object ThrowableToFailureMapperD : (Throwable) -> PeopleFilterStore.PeopleFilterState {
    override fun invoke(throwable: Throwable): PeopleFilterStore.PeopleFilterState {
        return PeopleFilterStore.PeopleFilterState.Failure(throwable)
    }
}
