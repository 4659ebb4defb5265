/*
 * Declares the contract for exhibitor tags: a remote fetch wrapped in CommonResponse, plus local
 * save, read and clear of an ExhibitorTagListResponse.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

interface ExhibitorTagDataSource {

    fun clearTags(): io.reactivex.Single<Int>

    fun saveTags(response: ExhibitorTagListResponse): io.reactivex.Single<Long>

    fun fetchTags(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorTagListResponse>>

    fun getCachedTags(): io.reactivex.Single<ExhibitorTagListResponse>
}
