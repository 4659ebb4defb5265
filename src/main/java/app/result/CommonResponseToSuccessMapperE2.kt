package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as an exhibitor bookmark Success2 without checking it.
 */
internal object CommonResponseToSuccessMapperE2 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        ExhibitorBookmarkStore.ExhibitorBookmarkResult.Success2(p1)
}
