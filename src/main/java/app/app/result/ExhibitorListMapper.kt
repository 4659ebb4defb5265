package app.result

import com.torritra.models.dorteRex.ExhibitorListResponse

/**
 * Function object that wraps a list response into the success state without inspecting or altering
 * it.
 */
object ExhibitorListMapper : (ExhibitorListResponse) -> ExhibitorListStates.ExhibitorListResult.ExhibitorListSuccess {
    override fun invoke(response: ExhibitorListResponse) =
        ExhibitorListStates.ExhibitorListResult.ExhibitorListSuccess(response)
}
