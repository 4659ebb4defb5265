package app.result

import app.dorterex.ExhibitorCategoryDataSource
import app.dorterex.ExhibitorCategoryRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

class ExhibitorCategoryFlow(
    repository: ExhibitorCategoryRepository
) {

    /**
     * Exposed only through the data source interface, so callers cannot reach repository members
     * outside it.
     */
    val dataSource: ExhibitorCategoryDataSource = repository

    sealed class ExhibitorCategoryState {
        /**
         * Initial state before any request, distinct from an empty successful result.
         */
        object ExhibitorCategoryIdle                                                                               : ExhibitorCategoryState()
        data class Success       (val exhibitorCategoryListResponse: CommonResponse<ExhibitorCategoryListResponse>) : ExhibitorCategoryState()
        /**
         * Holds the bare list with no CommonResponse wrapper, unlike Success; callers must handle
         * both shapes.
         */
        data class SuccessFromDB (val exhibitorCategoryListResponse: ExhibitorCategoryListResponse)                 : ExhibitorCategoryState()
        data class Failure       (val throwable: Throwable)                                                         : ExhibitorCategoryState()
    }
}
