/*
 * Declares the contract for the exhibitor list. It pairs a remote fetch wrapped in CommonResponse
 * with local save, read and clear of one ExhibitorListResponse.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse

interface ExhibitorListDataSource {
    fun clearList(): io.reactivex.Single<Int>

    fun saveList(response: ExhibitorListResponse): io.reactivex.Single<Long>

    fun getCachedList(): io.reactivex.Single<ExhibitorListResponse>

    fun fetchExhibitorList(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorListResponse>>
}
