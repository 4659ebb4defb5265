/*
 * Wraps a Throwable in ExhibitorAnalyticsStore's ShareEngagementState.Failure, passing the error
 * through without inspecting it.
 */
package app.result

internal object ThrowableFailureMapper13 :
    Function1<Throwable, ExhibitorAnalyticsStore.ShareEngagementState.Failure> {
    override fun invoke(p1: Throwable): ExhibitorAnalyticsStore.ShareEngagementState.Failure =
        ExhibitorAnalyticsStore.ShareEngagementState.Failure(p1)
}
