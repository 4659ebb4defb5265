package app.result

import app.result.ExhibitorTagRepository.ExhibitorTagState
import com.torritra.models.common.CommonResponse

/**
 * Wraps a fresh tag response in the success state, as opposed to the cached-success state.
 */
object ExhibitorTagSuccessMapper : (CommonResponse<ExhibitorTagResponse>) -> ExhibitorTagState {
    override fun invoke(t: CommonResponse<ExhibitorTagResponse>): ExhibitorTagState =
        ExhibitorTagState.ExhibitorTagSuccess(t)
}
