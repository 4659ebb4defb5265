package app.result

import app.result.ExhibitorCategoryRepository.ExhibitorCategoryState
import com.torritra.models.common.CommonResponse

/**
 * Wraps a fresh category response in the success state, as opposed to the cached-success state.
 */
object ExhibitorCategorySuccessMapper : (CommonResponse<ExhibitorCategoryResponse>) -> ExhibitorCategoryState {
    override fun invoke(t: CommonResponse<ExhibitorCategoryResponse>): ExhibitorCategoryState =
        ExhibitorCategoryState.ExhibitorCategorySuccess(t)
}
