/*
 * Maps a Throwable to ContestRepository's EntryContestFailure, passing the error through
 * unchanged, with nothing added.
 */
package app.result

internal object ThrowableFailureMapper5 :
    Function1<Throwable, ContestRepository.EntryContestResult.EntryContestFailure> {
    override fun invoke(p1: Throwable): ContestRepository.EntryContestResult.EntryContestFailure =
        ContestRepository.EntryContestResult.EntryContestFailure(p1)
}
