/*
 * Maps a CommonResponse holding a LoungeResponse to LoungeState.Success2, passing the response
 * through unchanged as a function object.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeResponse

internal object CommonResponseToSuccessMapperD : (CommonResponse<LoungeResponse>) -> LoungeStore.LoungeState {
    override fun invoke(response: CommonResponse<LoungeResponse>): LoungeStore.LoungeState {
        return LoungeStore.LoungeState.Success2(response)
    }
}
