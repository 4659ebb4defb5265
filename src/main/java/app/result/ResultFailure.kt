/*
 * PeopleDetailResult failure; toString prints Failure(...) instead of the default
 * ResultFailure(...).
 */
package app.result

data class ResultFailure(val throwable: Throwable) : ProfileDetailsRepository.PeopleDetailResult() {
    override fun toString() = "Failure(throwable=$throwable)"
}
