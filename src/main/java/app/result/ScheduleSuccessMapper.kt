package app.result

import app.result.LocationRepository.ScheduleState
import com.torritra.models.common.CommonResponse

/**
 * Wraps the location confirmation response in Success2; the payload here is non-nullable.
 */
object ScheduleSuccessMapper : (CommonResponse<ConfirmLocationResponse>) -> ScheduleState {
    override fun invoke(t: CommonResponse<ConfirmLocationResponse>) =
        ScheduleState.Success2(t)
}
