package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Exhibitor categories pair a local cache with a remote fetch keyed by ExhibitorListRequest.
 */
interface ExhibitorCategoryDataSource {

    fun saveCategories(response: ExhibitorCategoryListResponse): il.d<Long>

    fun getCategoryCount(): il.k_2<Int>

    /**
     * Uses the same request type as the exhibitor list.
     */
    fun fetchCategories(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorCategoryListResponse>>

    fun getCachedCategories(): il.d<ExhibitorCategoryListResponse>
}
