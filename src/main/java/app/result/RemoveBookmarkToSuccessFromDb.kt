/*
 * Wraps a bare ExhibitorRemoveBookmarkResponse unchanged in the remove bookmark result's
 * SuccessFromDb case; no CommonResponse is involved, unlike the mappers here that take one.
 */
package app.result

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

object RemoveBookmarkToSuccessFromDb :
    Function1<ExhibitorRemoveBookmarkResponse, ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult.SuccessFromDb> {
    override fun invoke(
        it: ExhibitorRemoveBookmarkResponse,
    ): ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult.SuccessFromDb {
        return ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult.SuccessFromDb(it)
    }
}
