package app.result

import com.torritra.models.common.CommonResponse

/** Maps a CommonResponse to an exhibitor detail success state. */
object ExhibitorDetailSuccessMapper : (CommonResponse<*>) -> Any {
    /**
     * Any CommonResponse is accepted because the type argument is a star projection.
     */
    override fun invoke(response: CommonResponse<*>) = ExhibitorDetailStateHolder.ExhibitorDetailState.Success2(response = response)
}
