package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a session filter Success2 without checking it.
 */
internal object CommonResponseToSuccessMapperDc : (CommonResponse<*>) -> Any {

    override fun invoke(
        p1: CommonResponse<*>
    ) = SessionFilterStore.SessionFilterResult.Success2(p1)
}
