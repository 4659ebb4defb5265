/*
 * Wraps any throwable in the team member failure state; it is internal to the module.
 */
package app.result

internal val TeamMemberFailureMapper: (Throwable) -> TeamMemberStore.TeamMemberState =
    { throwable ->
        TeamMemberStore.TeamMemberState.Failure(throwable)
    }
