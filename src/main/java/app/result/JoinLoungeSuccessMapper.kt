package app.result

import com.torritra.models.common.CommonResponse

/**
 * Accepts a CommonResponse of any payload type as SuccessJoinLounge.
 */
internal object JoinLoungeSuccessMapper : (CommonResponse<*>) -> LoungeStore.LoungeState {
    override fun invoke(response: CommonResponse<*>): LoungeStore.LoungeState = LoungeStore.LoungeState.SuccessJoinLounge(response)
}
