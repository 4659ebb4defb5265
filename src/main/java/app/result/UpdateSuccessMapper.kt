package app.result

import app.result.ExhibitorAnalyticsRepository.UpdateState
import com.torritra.models.common.CommonResponse

/**
 * Wraps the exhibitor analytics response in Success2; the payload here is non-nullable.
 */
object UpdateSuccessMapper : (CommonResponse<ExhibitorAnalytics>) -> UpdateState {
    override fun invoke(t: CommonResponse<ExhibitorAnalytics>) =
        UpdateState.Success2(t)
}
