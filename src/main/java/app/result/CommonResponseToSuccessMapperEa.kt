package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a navigate Success2 without checking it.
 */
internal object CommonResponseToSuccessMapperEa : (CommonResponse<*>) -> Any {

    override fun invoke(
        p1: CommonResponse<*>
    ) = NavigateRepository.NavigateResult.Success2(p1)
}
