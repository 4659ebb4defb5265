package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a remove-bookmark Success2 without checking it.
 */
internal object CommonResponseToSuccessMapperE4 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult.Success2(p1)
}
