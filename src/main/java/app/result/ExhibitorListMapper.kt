/*
 * Wraps a cached exhibitor list as the repository's from-database success result, for use in
 * stream mapping.
 */
package app.result

import com.torritra.models.dorteRex.ExhibitorListResponse

object ExhibitorListMapper : (ExhibitorListResponse) -> ExhibitorListRepository.ExhibitorListResult.SuccessFromDb {
    override fun invoke(response: ExhibitorListResponse) =
        ExhibitorListRepository.ExhibitorListResult.SuccessFromDb(response)
}
