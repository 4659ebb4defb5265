package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

/**
 * Exhibitor tags pair a local cache and count with a remote fetch.
 */
interface ExhibitorTagDataSource {

    fun getTagCount(): il.k_2<Int>

    fun saveTags(response: ExhibitorTagListResponse): il.d<Long>

    /**
     * Takes the same ExhibitorListRequest type as the other exhibitor calls.
     */
    fun fetchTags(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorTagListResponse>>

    fun getCachedTags(): il.d<ExhibitorTagListResponse>
}
