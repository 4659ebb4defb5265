/*
 * Caches a navigate reply on the booth dialog: a reply without an error replaces navigateResponse,
 * while an error reply leaves the earlier value in place.
 */
package app.belvavia

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

internal class StoreNavigateResponseCallback(private val parent: ExhibitorBoothViewMoreDialog) :
    Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        with(parent) {
            if (response.error == null) {
                // A success without data stores null.
                navigateResponse = response.success?.data as NavigateCallResponse?
            }
        }
    }
}
