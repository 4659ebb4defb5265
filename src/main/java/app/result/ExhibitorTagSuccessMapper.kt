/*
 * Wraps a CommonResponse of ExhibitorTagListResponse in ExhibitorTagSuccess, a different variant
 * from the one ExhibitorTagListSuccessMapper makes from an unwrapped list.
 */
package app.result

import app.result.ExhibitorTagFlow.ExhibitorTagState
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse

object ExhibitorTagSuccessMapper : (CommonResponse<ExhibitorTagListResponse>) -> ExhibitorTagState {
    override fun invoke(t: CommonResponse<ExhibitorTagListResponse>): ExhibitorTagState =
        ExhibitorTagState.ExhibitorTagSuccess(t)
}
