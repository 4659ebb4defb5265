package app.result

import com.torritra.models.weldetec.ExhibitorResponse

/** Maps an ExhibitorResponse into a SuccessFromDb state for analytics data. */
object ExhibitorResponseToSuccessMapper
  : (ExhibitorResponse) -> ExhibitorAnalyticsStore.ExhibitorDataState.SuccessFromDb {
  // Only the payload is wrapped, with no CommonResponse envelope, matching the database-origin
  // success state.
  override fun invoke(response: ExhibitorResponse): ExhibitorAnalyticsStore.ExhibitorDataState.SuccessFromDb =
    ExhibitorAnalyticsStore.ExhibitorDataState.SuccessFromDb(response)
}
