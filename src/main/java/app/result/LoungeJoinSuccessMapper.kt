package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse

/** Maps a CommonResponse to an active user success state. */
object LoungeJoinSuccessMapper : (CommonResponse<ExhibitorAnalyticsActiveUserResponse>) -> ExhibitorAnalyticsStore.ActiveUserState {
    override fun invoke(response: CommonResponse<ExhibitorAnalyticsActiveUserResponse>) = ExhibitorAnalyticsStore.ActiveUserState.Success(response)
}
