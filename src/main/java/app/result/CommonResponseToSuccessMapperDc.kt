package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse

/**
 * Wraps any common response as a session filter Success without checking it.
 */
internal object CommonResponseToSuccessMapperDc : (CommonResponse<SessionFilterResponse>) -> Any {

    override fun invoke(
        p1: CommonResponse<SessionFilterResponse>
    ) = SessionFilterStore.SessionFilterResult.Success(p1)
}
