/*
 * Wraps a lounge people response, unchanged, in SuccessFromDbLoungePeople, passing it through the
 * named argument lounge.
 */
package app.result

import com.torritra.models.lounge.LoungePeopleResponse

object LoungePeopleResponseToLoungePeopleState :
    (LoungePeopleResponse) -> LoungeStore.LoungeState.SuccessFromDbLoungePeople {
    override fun invoke(response: LoungePeopleResponse): LoungeStore.LoungeState.SuccessFromDbLoungePeople {
        return LoungeStore.LoungeState.SuccessFromDbLoungePeople(lounge = response)
    }
}
