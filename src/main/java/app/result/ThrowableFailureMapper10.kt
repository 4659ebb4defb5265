/*
 * Wraps a Throwable unchanged in LeaderBoardResult.Failure, as a stateless function for error
 * mapping.
 */
package app.result

internal object ThrowableFailureMapper10 :
    Function1<Throwable, LeaderBoardRepository.LeaderBoardResult.Failure> {
    override fun invoke(p1: Throwable): LeaderBoardRepository.LeaderBoardResult.Failure =
        LeaderBoardRepository.LeaderBoardResult.Failure(p1)
}
