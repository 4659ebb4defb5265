/*
 * Wraps a bare ExhibitorAnalyticsResponse, not a CommonResponse envelope, in the SuccessFromDb
 * case of ExhibitorAnalyticsState, as a stateless function object.
 */
package app.result

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse

internal object ExhibitorAnalyticsMapper :
    (ExhibitorAnalyticsResponse) -> ExhibitorAnalyticsStore.ExhibitorAnalyticsState {
    override fun invoke(response: ExhibitorAnalyticsResponse): ExhibitorAnalyticsStore.ExhibitorAnalyticsState {
        return ExhibitorAnalyticsStore.ExhibitorAnalyticsState.SuccessFromDb(response)
    }
}
