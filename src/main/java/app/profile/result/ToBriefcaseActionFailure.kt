/*
 * Wraps a throwable in a briefcase action Failure state, usable wherever a (Throwable) -> state
 * function is expected.
 */
package app.profile.result

object ToBriefcaseActionFailure : (Throwable) -> BriefcaseActionHolder.BriefcaseActionState {
    override operator fun invoke(
        throwable: Throwable,
    ): BriefcaseActionHolder.BriefcaseActionState {
        return BriefcaseActionHolder.BriefcaseActionState.Failure(
            throwable
        )
    }
}
