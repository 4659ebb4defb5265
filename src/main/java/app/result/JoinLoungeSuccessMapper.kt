/*
 * Wraps a lounge join response, with its CommonResponse wrapper, in
 * LoungeStore.LoungeState.SuccessJoinLounge for use as a map function.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeJoinResponse

internal object JoinLoungeSuccessMapper : (CommonResponse<LoungeJoinResponse>) -> LoungeStore.LoungeState {
    override fun invoke(response: CommonResponse<LoungeJoinResponse>): LoungeStore.LoungeState = LoungeStore.LoungeState.SuccessJoinLounge(response)
}
