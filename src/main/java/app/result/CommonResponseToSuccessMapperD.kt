package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse as LoungeState.Success2, without inspecting its payload.
 */
internal object CommonResponseToSuccessMapperD : (CommonResponse<*>) -> LoungeStore.LoungeState {
    override fun invoke(response: CommonResponse<*>): LoungeStore.LoungeState {
        return LoungeStore.LoungeState.Success2(response)
    }
}
