/*
 * Wraps a navigate call response in NavigateResult.SuccessFromDB, exposed as Any.
 */
package app.result

import com.torritra.models.navigate.NavigateCallResponse

object NavigateCallMapper : (NavigateCallResponse) -> Any {
    override fun invoke(p1: NavigateCallResponse): Any = NavigateRepository.NavigateResult.SuccessFromDB(p1)
}
