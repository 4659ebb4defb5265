/*
 * Maps a Throwable to TeamMemberState.Failure, the error counterpart of
 * ExhibitorTeamMemberSuccessMapper's SuccessFromDb.
 */
package app.result

internal object ThrowableFailureMapper14 :
    Function1<Throwable, TeamMemberStore.TeamMemberState.Failure> {
    override fun invoke(p1: Throwable): TeamMemberStore.TeamMemberState.Failure =
        TeamMemberStore.TeamMemberState.Failure(p1)
}
