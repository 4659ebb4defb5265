package app.result

/**
 * Maps any thrown error into the team member failure state unchanged.
 */
private val TeamMemberFailureMapper: (Throwable) -> TeamMemberStore.TeamMemberState =
    { throwable ->
        TeamMemberStore.TeamMemberState.Failure(throwable)
    }
