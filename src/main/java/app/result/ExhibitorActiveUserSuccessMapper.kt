/*
 * Wraps a bare active-user analytics response, with no CommonResponse envelope, in
 * ActiveUserState.SuccessFromDb and returns it as Any.
 */
package app.result

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse

object ExhibitorActiveUserSuccessMapper : (ExhibitorAnalyticsActiveUserResponse) -> Any {
    override fun invoke(response: ExhibitorAnalyticsActiveUserResponse): Any = ExhibitorAnalyticsStore.ActiveUserState.SuccessFromDb(response)
}
