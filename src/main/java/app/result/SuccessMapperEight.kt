package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse in the live status Success2 state.
 */
object SuccessMapperEight : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = LiveStatusStateHolder.LiveStatusState.Success2(response)
}
