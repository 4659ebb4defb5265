/*
 * Declares how exhibitor categories are fetched remotely and kept locally. The remote fetch wraps
 * its result in CommonResponse, while the local read returns the bare
 * ExhibitorCategoryListResponse.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

interface ExhibitorCategoryDataSource {

    fun saveCategories(response: ExhibitorCategoryListResponse): io.reactivex.Single<Long>

    /**
     * Emits an Int, unlike saveCategories, which emits a Long.
     */
    fun clearCategories(): io.reactivex.Single<Int>

    fun fetchCategories(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorCategoryListResponse>>

    fun getCachedCategories(): io.reactivex.Single<ExhibitorCategoryListResponse>
}
