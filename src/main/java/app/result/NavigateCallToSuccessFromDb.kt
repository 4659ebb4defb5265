/*
 * Wraps a bare NavigateCallResponse unchanged in NavigateResult.SuccessFromDB, the case that takes
 * the response itself rather than a CommonResponse.
 */
package app.result

import com.torritra.models.navigate.NavigateCallResponse

object NavigateCallToSuccessFromDb :
    Function1<NavigateCallResponse, NavigateRepository.NavigateResult.SuccessFromDB> {
    override fun invoke(
        it: NavigateCallResponse,
    ): NavigateRepository.NavigateResult.SuccessFromDB {
        return NavigateRepository.NavigateResult.SuccessFromDB(it)
    }
}
