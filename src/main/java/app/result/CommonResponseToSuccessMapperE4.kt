package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * Wraps any common response as a remove-bookmark Success without checking it.
 */
internal object CommonResponseToSuccessMapperE4 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult.Success(p1 as CommonResponse<ExhibitorRemoveBookmarkResponse>)
}
