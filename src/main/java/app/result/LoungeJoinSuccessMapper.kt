package app.result

import com.torritra.models.common.CommonResponse

/** Maps a CommonResponse to an active user success state. */
object LoungeJoinSuccessMapper : (CommonResponse<*>) -> Any {
    /**
     * Accepts any CommonResponse type argument; the payload type is not checked here.
     */
    override fun invoke(response: CommonResponse<*>) = ExhibitorAnalyticsStore.ActiveUserState.Success2(response = response)
}
