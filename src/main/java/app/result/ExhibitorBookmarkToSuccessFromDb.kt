/*
 * Wraps a bare ExhibitorBookmarkResponse, with no CommonResponse around it, in the bookmark
 * result's SuccessFromDb case, unchanged.
 */
package app.result

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse

object ExhibitorBookmarkToSuccessFromDb :
    Function1<ExhibitorBookmarkResponse, ExhibitorBookmarkStore.ExhibitorBookmarkResult.SuccessFromDb> {
    override fun invoke(
        it: ExhibitorBookmarkResponse,
    ): ExhibitorBookmarkStore.ExhibitorBookmarkResult.SuccessFromDb {
        return ExhibitorBookmarkStore.ExhibitorBookmarkResult.SuccessFromDb(it)
    }
}
