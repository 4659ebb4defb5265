package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse

/**
 * Wraps any common response as an exhibitor bookmark Success without checking it.
 */
internal object CommonResponseToSuccessMapperE2 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        ExhibitorBookmarkStore.ExhibitorBookmarkResult.Success(p1 as CommonResponse<ExhibitorBookmarkResponse>)
}
