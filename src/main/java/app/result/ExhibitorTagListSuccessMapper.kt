/*
 * Wraps a bare ExhibitorTagListResponse, not inside a CommonResponse, in
 * ExhibitorTagCachedSuccess, typed as the sealed base.
 */
package app.result

import app.result.ExhibitorTagFlow.ExhibitorTagState
import com.torritra.models.dorteRex.ExhibitorTagListResponse

object ExhibitorTagListSuccessMapper : (ExhibitorTagListResponse) -> ExhibitorTagState {
    override fun invoke(t: ExhibitorTagListResponse): ExhibitorTagState =
        ExhibitorTagState.ExhibitorTagCachedSuccess(t)
}
