package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

/**
 * Wraps any common response as a navigate Success without checking it.
 */
internal object CommonResponseToSuccessMapperEa : (CommonResponse<*>) -> Any {

    override fun invoke(
        p1: CommonResponse<*>
    ) = NavigateRepository.NavigateResult.Success(p1 as CommonResponse<NavigateCallResponse>)
}
