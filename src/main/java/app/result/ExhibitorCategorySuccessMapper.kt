/*
 * Wraps a CommonResponse of ExhibitorCategoryListResponse in ExhibitorCategorySuccess, a different
 * variant from the one ExhibitorCategoryListSuccessMapper builds from an unwrapped list.
 */
package app.result

import app.result.ExhibitorCategoryFlow.ExhibitorCategoryState
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

object ExhibitorCategorySuccessMapper : (CommonResponse<ExhibitorCategoryListResponse>) -> ExhibitorCategoryState {
    override fun invoke(t: CommonResponse<ExhibitorCategoryListResponse>): ExhibitorCategoryState =
        ExhibitorCategoryState.ExhibitorCategorySuccess(t)
}
