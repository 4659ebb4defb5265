/*
 * Wraps a bare ExhibitorCategoryListResponse, with no CommonResponse around it, in the
 * ExhibitorCategoryCachedSuccess variant, typed as the sealed base.
 */
package app.result

import app.result.ExhibitorCategoryFlow.ExhibitorCategoryState
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

object ExhibitorCategoryListSuccessMapper : (ExhibitorCategoryListResponse) -> ExhibitorCategoryState {
    override fun invoke(t: ExhibitorCategoryListResponse): ExhibitorCategoryState =
        ExhibitorCategoryState.ExhibitorCategoryCachedSuccess(t)
}
