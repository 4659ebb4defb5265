/*
 * Wraps a bare SessionFilterResponse unchanged in SessionFilterResult.SuccessFromDB, the case that
 * takes the payload itself instead of a CommonResponse.
 */
package app.result

import com.torritra.models.session.SessionFilterResponse

object SessionFilterToSuccessFromDb :
    Function1<SessionFilterResponse, SessionFilterStore.SessionFilterResult.SuccessFromDB> {
    override fun invoke(
        it: SessionFilterResponse,
    ): SessionFilterStore.SessionFilterResult.SuccessFromDB {
        return SessionFilterStore.SessionFilterResult.SuccessFromDB(it)
    }
}
