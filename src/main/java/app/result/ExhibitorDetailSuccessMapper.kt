/*
 * Wraps a bare ExhibitorDetailResponse in ExhibitorDetailState.SuccessFromDb and returns it typed
 * as Any.
 */
package app.result

import com.torritra.models.dorteRex.ExhibitorDetailResponse

object ExhibitorDetailSuccessMapper : (ExhibitorDetailResponse) -> Any {
    override fun invoke(response: ExhibitorDetailResponse): Any = ExhibitorDetailStateHolder.ExhibitorDetailState.SuccessFromDb(response)
}
