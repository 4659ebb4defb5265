/*
 * Wraps a CommonResponse of Any in ExhibitorAnalyticsStore.UpdateState.Success, for use in a
 * stream's map.
 */
package app.result

import app.result.ExhibitorAnalyticsStore.UpdateState
import com.torritra.models.common.CommonResponse

object UpdateSuccessMapper : (CommonResponse<Any>) -> UpdateState {
    override fun invoke(t: CommonResponse<Any>) =
        UpdateState.Success(t)
}
