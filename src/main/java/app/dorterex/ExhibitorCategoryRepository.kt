/*
 * Implements ExhibitorCategoryDataSource with no logic of its own. The remote fetch goes to
 * ApiService, and saving, reading and clearing go to ExhibitorCategoryDao.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.ExhibitorCategoryDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorCategoryRepository(
    val api: ApiService,
    val dao: ExhibitorCategoryDao
) : ExhibitorCategoryDataSource {

    /**
     * The Long emitted here is whatever insertExhibitorCategories emits. The Int from
     * clearCategories likewise comes straight from deleteExhibitorCategories.
     */
    override fun saveCategories(response: ExhibitorCategoryListResponse): io.reactivex.Single<Long> =
        dao.insertExhibitorCategories(response)

    override fun clearCategories(): io.reactivex.Single<Int> =
        dao.deleteExhibitorCategories()

    /**
     * The request is passed through unchanged. The CommonResponse wrapper is not unwrapped, so
     * saving the payload through saveCategories is left to the caller.
     */
    override fun fetchCategories(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorCategoryListResponse>> =
        api.fetchExhibitorCategories(request)

    override fun getCachedCategories(): io.reactivex.Single<ExhibitorCategoryListResponse> =
        dao.getExhibitorCategories()
}
