package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse

/**
 * Wraps any CommonResponse in the live status Success state.
 */
object SuccessMapperEight : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = LiveStatusStateHolder.LiveStatusState.Success(response as CommonResponse<LiveStatusCallResponse>)
}
