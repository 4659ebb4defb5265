package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as an analytics save Success without checking it.
 */
internal object CommonResponseToSuccessMapperE3 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        ExhibitorAnalyticsStore.SaveState.Success(p1 as CommonResponse<Any>)
}
