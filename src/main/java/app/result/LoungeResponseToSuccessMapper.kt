/*
 * Wraps a LoungeResponse in LoungeStore's SuccessFromDb state, usable as a map function.
 */
package app.result

import com.torritra.models.lounge.LoungeResponse

object LoungeResponseToSuccessMapper : (LoungeResponse) -> LoungeStore.LoungeState.SuccessFromDb {
    override fun invoke(it: LoungeResponse)= LoungeStore.LoungeState.SuccessFromDb(it)
}
